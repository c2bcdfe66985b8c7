// Stand-in for Flutter's PlatformView (io.flutter.plugin.platform), a host that is not served here.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
