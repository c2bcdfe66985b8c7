package unnamed;

/**
 * A message of the player: its type, what it is about, and its payload.
 */
public final class PlaybackMessage {
   public final int type;
   public final int what;
   public final Object payload;

   public PlaybackMessage(int type, int what, Object payload) {
      this.type = type;
      this.what = what;
      this.payload = payload;
   }
}
