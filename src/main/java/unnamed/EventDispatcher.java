package unnamed;

/**
 * Hands the player's messages to its event handler.
 */
public final class EventDispatcher {
   public final EventHandler eventHandler;

   public EventDispatcher(EventHandler eventHandler) {
      this.eventHandler = eventHandler;
   }

   public interface EventHandler {
      void sendMessage(PlaybackMessage message);
   }
}
