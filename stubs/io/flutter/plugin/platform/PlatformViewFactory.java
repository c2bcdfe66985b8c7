// Stand-in for Flutter's PlatformViewFactory (io.flutter.plugin.platform), a host that is not served here. No codec.
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
