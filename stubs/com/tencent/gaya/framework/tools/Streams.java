// Stand-in for the map SDK's Streams tools (com.tencent.gaya.framework.tools), which no registry serves here.
package com.tencent.gaya.framework.tools;

public final class Streams {
    private Streams() {}

    public interface Callback<T> {
        void callback(T value);
    }
}
