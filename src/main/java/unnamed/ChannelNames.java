package unnamed;

public final class ChannelNames {
   private ChannelNames() {}

   /**
    * The boxed value of a failed kotlin.Result holding the exception.
    */
   public static Object createFailure(Throwable exception) {
      return kotlin.ResultKt.createFailure(exception);
   }
}
