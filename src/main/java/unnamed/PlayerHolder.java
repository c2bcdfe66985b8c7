package unnamed;

/**
 * What a position poller works with: the player, a period to fill, the clock it reads, where its
 * messages go and the handler of its delayed checks.
 */
public final class PlayerHolder {
   public final ExoPlayerImpl player;
   public final PeriodInfo period = new PeriodInfo();
   public final Object clock;
   public final EventDispatcher eventDispatcher;
   public final HandlerWrapper handler;

   public PlayerHolder(ExoPlayerImpl player, Object clock, EventDispatcher eventDispatcher, HandlerWrapper handler) {
      this.player = player;
      this.clock = clock;
      this.eventDispatcher = eventDispatcher;
      this.handler = handler;
   }
}
