// Stand-in for the map SDK's internal tt (com.tencent.mapsdk.internal), which no registry serves here.
// The owner of a map view, holding its finish listener.
package com.tencent.mapsdk.internal;

public class tt {
    public OnFinishListener finishListener;

    public static OnFinishListener a(tt owner) {
        return owner.finishListener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
