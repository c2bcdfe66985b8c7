package unnamed;

import com.zallatra.cchonglove.push.VivoPushProvider;

/**
 * The initializer of a provider's lazy SDK client. Kind 12 (the only one used) builds the vivo
 * PushClient.
 */
public final class ClientInitializer implements java.util.function.Supplier<Object> {
   private final Object owner;
   private final int kind;

   public ClientInitializer(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }

   @Override
   public Object get() {
      switch (kind) {
         default:
            return VivoPushProvider.createClient((VivoPushProvider) owner);
      }
   }
}
