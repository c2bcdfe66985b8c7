package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   /**
    * Passes the result to kotlin.a.b, then returns it unchanged.
    */
   public final Object invokeSuspend(Object result) {
      kotlin.a.b(result);
      return result;
   }
}
