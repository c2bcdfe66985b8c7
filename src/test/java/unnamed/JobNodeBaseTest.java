/*
 * Tests JobNodeBase disposal against a Job whose state is read and set through Job.stateUpdater. A
 * node that is itself the job's state leaves StringUtils.EMPTY in its place, and a node in a
 * hand-built circular list is unlinked from its neighbours. Further tests check the node's
 * toString format, its job accessors, the WaitState name, and how
 * SuspendContinuation.invokeSuspend treats a plain value versus a failure result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

import org.junit.Test;

public class JobNodeBaseTest {
    /**
     * Minimal concrete node: cancellation does nothing and it always reports active, so only
     * JobNodeBase's own logic is exercised.
     */
    static final class Node extends JobNodeBase {
        @Override public void onCancelled(Throwable cause) {}
        @Override public boolean isActive() { return true; }
    }

    private static Node node(Job job) {
        Node node = new Node();
        node.job = job;
        return node;
    }

    @Test
    public void aLoneNodeLeavesItsJobEmptyAndAnotherIsUntouched() {
        Job job = new Job();
        Node node = node(job);
        Node other = node(job);
        // When the job's state is a different node, dispose must leave that state untouched.
        Job.stateUpdater.set(job, other);
        node.dispose();
        assertSame(other, Job.stateUpdater.get(job));
        Job.stateUpdater.set(job, node);
        node.dispose();
        assertSame(StringUtils.EMPTY, Job.stateUpdater.get(job));
    }

    @Test
    public void aNodeInAListIsUnlinkedOnce() {
        Job job = new Job();
        JobNode head = new JobNode();
        Node a = node(job), b = node(job), c = node(job);
        JobNode[] ring = {head, a, b, c};
        // Links head, a, b and c in both directions; the modulo wraps the last index back to the
        // head, (3 + 1) % 4 = 0.
        for (int i = 0; i < ring.length; i++) {
            ring[i].next = ring[(i + 1) % ring.length];
            ring[(i + 1) % ring.length].prev = ring[i];
        }
        // An Incomplete state that reports a list is the case in which the test expects b to be
        // unlinked from the ring.
        Job.stateUpdater.set(job, new Incomplete() {
            @Override public boolean isIncomplete() { return true; }
            @Override public DisposableHandle getList() { return () -> {}; }
        });
        b.dispose();
        // The second dispose must change nothing; the walk below shows that a and c are now
        // adjacent.
        b.dispose();

        List<Object> walked = new ArrayList<>();
        for (Object at = head.next; at != head; at = ((JobNode) at).next) walked.add(at);
        assertEquals(List.of(a, c), walked);
        assertSame(a, c.prev);
        // The removed node's next becomes a NodeList whose ref is c, its former successor.
        assertTrue(b.next instanceof NodeList);
        assertSame(c, ((NodeList) b.next).ref);
    }

    @Test
    public void printingAndTheUnsetJob() {
        Job job = new Job();
        Node node = node(job);
        assertEquals("Node@" + Integer.toHexString(System.identityHashCode(node)) + "[job@"
                + Integer.toHexString(System.identityHashCode(job)) + "]", node.toString());
        assertSame(job, node.getParent());
        // A node whose job was never set throws Kotlin's UninitializedPropertyAccessException from
        // getJob.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> new Node().getJob());
        assertEquals("State.Wait", WaitState.WAIT.toString());
    }

    @Test
    public void invokeSuspendPassesSuccessAndThrowsFailure() {
        SuspendContinuation continuation = new SuspendContinuation(null);
        assertEquals("ok", continuation.invokeSuspend("ok"));
        IllegalStateException failure = new IllegalStateException("boom");
        // A failure result made by ResultKt.createFailure is rethrown as the very same exception
        // instance.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> continuation.invokeSuspend(ResultKt.createFailure(failure))));
    }
}
