// Stand-in for Flutter's DartExecutor (io.flutter.embedding.engine.dart), a host that is not served here:
// the engine's messenger.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor extends BinaryMessenger {
}
