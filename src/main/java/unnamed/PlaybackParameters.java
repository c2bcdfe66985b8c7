package unnamed;

/**
 * Playback speed; DEFAULT plays at normal speed.
 */
public final class PlaybackParameters {
   public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

   public final float speed;

   public PlaybackParameters(float speed) {
      this.speed = speed;
   }
}
