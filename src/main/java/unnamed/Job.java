package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job whose state (StringUtils.EMPTY at first, then its completion handler node, or a list of
 * them) is changed through stateUpdater.
 */
public class Job implements ParentJob {
   public static final AtomicReferenceFieldUpdater<Job, Object> stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(Job.class, Object.class, "state");

   private volatile Object state = StringUtils.EMPTY;
}
