/*
 * A Chain that is failed from the start: the constructor wraps the cause in one TaskState with
 * code 2 and this chain as owner. getState and getFailure both return that one object, isReady is
 * false, and the remaining methods throw IllegalStateException.
 */
package unnamed;

public final class FailedChain implements Chain {
    public final TaskState nextTask;

    public FailedChain(Throwable cause) {
        this.nextTask = new TaskState(this, cause, 2);
    }

    @Override
    public final Request getRequest() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final TaskState getState() {
        return this.nextTask;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final TaskState getFailure() {
        return this.nextTask;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final Chain retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
