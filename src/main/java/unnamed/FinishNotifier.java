/*
 * Runnable that, when run, calls onFinish on the object that tt.a returns for the captured owner,
 * and does nothing if tt.a returns null.
 */
package unnamed;

public final class FinishNotifier implements Runnable {
    public final com.tencent.mapsdk.internal.tt mapViewOwner;

    public FinishNotifier(com.tencent.mapsdk.internal.tt owner) {
        this.mapViewOwner = owner;
    }

    @Override
    public final void run() {
        if (com.tencent.mapsdk.internal.tt.a(this.mapViewOwner) != null) {
            com.tencent.mapsdk.internal.tt.a(this.mapViewOwner).onFinish();
        }
    }
}
