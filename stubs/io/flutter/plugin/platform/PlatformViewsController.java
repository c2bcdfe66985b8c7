// Stand-in for Flutter's PlatformViewsController (io.flutter.plugin.platform), a host that is not served here.
// createView plays the Dart side's request for a platform view of a registered type.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Context context;
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final PlatformViewRegistry registry = (viewTypeId, factory) -> factories.putIfAbsent(viewTypeId, factory) == null;

    public PlatformViewsController(Context context) {
        this.context = context;
    }

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** Dart side: creates a view of a registered type with its creation params; null for an unknown type. */
    public PlatformView createView(String viewTypeId, int viewId, Object params) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        return factory == null ? null : factory.create(context, viewId, params);
    }
}
