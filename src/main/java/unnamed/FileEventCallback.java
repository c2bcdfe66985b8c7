/*
 * Adapts three static handlers to Streams.Callback, choosing one by kind and passing it the event
 * and path captured at construction together with the callback argument.
 */
package unnamed;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.framework.tools.Streams;

public final class FileEventCallback implements Streams.Callback {
    /**
     * Kinds 0 and 1 cast event to FileEventListener.Event, path to String and the argument to
     * FileEventListener. Any other kind reads event as w1, path as FileSharePrefer and the
     * argument as String, so the captured values must match kind or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object event;
    public final Object path;

    public FileEventCallback(int kind, Object event, Object path) {
        this.kind = kind;
        this.event = event;
        this.path = path;
    }

    @Override
    public final void callback(Object o) {
        switch(this.kind) {
            case 0:
                com.tencent.gaya.foundation.internal.m3.a((FileEventListener.Event) this.event, (String) this.path,
                        (FileEventListener) o);
                break;
            case 1:
                com.tencent.gaya.foundation.internal.u0.a((FileEventListener.Event) this.event, (String) this.path,
                        (FileEventListener) o);
                break;
            default:
                com.tencent.gaya.foundation.internal.w1.a((com.tencent.gaya.foundation.internal.w1) this.event,
                        (FileSharePrefer) this.path, (String) o);
        }
    }
}
