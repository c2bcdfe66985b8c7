// Stand-in for Flutter's PlatformViewRegistry (io.flutter.plugin.platform), a host that is not served here.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
