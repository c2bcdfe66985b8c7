/*
 * Callable that runs one of five static routines with three captured arguments, the routine being
 * chosen by kind each time call runs.
 */
package unnamed;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.OverSeaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object element1;
    public final Object element2;
    public final Object element3;

    public TaskCallable(Object element1, Object element2, Object element3, int kind) {
        this.kind = kind;
        this.element1 = element1;
        this.element2 = element2;
        this.element3 = element3;
    }

    @Override
    public final Object call() {
        // The captured objects are cast according to kind. Kind 0 expects cw, v0 and cw.a. Kinds 1
        // and 2 expect a js and a String, plus a ju or a Class. Kind 3 expects a qs, a List and an
        // ArrayList, and any other kind a tb, a Context and an OverSeaSource. A mismatch throws
        // ClassCastException from call.
        switch (kind) {
            case 0:
                return com.tencent.mapsdk.internal.gl.c((com.tencent.mapsdk.internal.cw) this.element1,
                        (com.tencent.mapsdk.internal.v0) this.element2, (com.tencent.mapsdk.internal.cw.a) this.element3);
            case 1:
                return com.tencent.mapsdk.internal.js.e((com.tencent.mapsdk.internal.js) this.element1,
                        (String) this.element2, (com.tencent.mapsdk.internal.ju) this.element3);
            case 2:
                return com.tencent.mapsdk.internal.js.d((com.tencent.mapsdk.internal.js) this.element1,
                        (String) this.element2, (Class) this.element3);
            case 3:
                return com.tencent.mapsdk.internal.qs.b((com.tencent.mapsdk.internal.qs) this.element1,
                        (List) this.element2, (ArrayList) this.element3);
            default:
                return com.tencent.mapsdk.internal.tb.a((com.tencent.mapsdk.internal.tb) this.element1,
                        (Context) this.element2, (OverSeaSource) this.element3);
        }
    }
}
