package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   /**
    * Throws a failed result's exception; returns a successful result unchanged.
    */
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      return result;
   }
}
