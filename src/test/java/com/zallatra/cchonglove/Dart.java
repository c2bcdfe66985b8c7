package com.zallatra.cchonglove;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/** Plays the Dart side of the channels in tests and in the start driver. */
public final class Dart {
    public static final String NOT_IMPLEMENTED = "<notImplemented>";

    private Dart() {}

    /** The answer of a method call: its value, "error:code" or NOT_IMPLEMENTED. */
    public static Object call(BinaryMessenger messenger, String channel, String method, Object arguments) {
        Object[] answer = new Object[1];
        messenger.invokeMethod(channel, method, arguments, new MethodChannel.Result() {
            @Override public void success(Object result) { answer[0] = result; }
            @Override public void error(String code, String message, Object details) { answer[0] = "error:" + code; }
            @Override public void notImplemented() { answer[0] = NOT_IMPLEMENTED; }
        });
        return answer[0];
    }

    /** Listens to an event channel; the returned list fills with the events as they come. */
    public static List<Object> listen(BinaryMessenger messenger, String channel) {
        List<Object> events = new ArrayList<>();
        messenger.listen(channel, null, new EventChannel.EventSink() {
            @Override public void success(Object event) { events.add(event); }
            @Override public void error(String code, String message, Object details) { events.add("error:" + code); }
            @Override public void endOfStream() { events.add("end"); }
        });
        return events;
    }
}
