package unnamed;

import android.os.Looper;

/**
 * A player whose state is its current playbackInfo. Its methods are called on the thread of its
 * application looper.
 */
public final class ExoPlayerImpl {
   public final Looper applicationLooper;
   public PlaybackInfo playbackInfo;

   public ExoPlayerImpl(Looper applicationLooper, PlaybackInfo playbackInfo) {
      this.applicationLooper = applicationLooper;
      this.playbackInfo = playbackInfo;
   }

   public void verifyApplicationThread() {
      if (Looper.myLooper() != applicationLooper) {
         throw new IllegalStateException("Player is accessed on the wrong thread");
      }
   }

   public int getPlaybackState() {
      return playbackInfo.playbackState;
   }

   public boolean getPlayWhenReady() {
      return playbackInfo.playWhenReady;
   }

   public Timeline getCurrentTimeline() {
      return playbackInfo.timeline;
   }

   /**
    * The index of the current period in the timeline, or -1 when it is not in it.
    */
   public int getCurrentPeriodIndex() {
      return playbackInfo.timeline.indexOfPeriod(playbackInfo.periodId.periodUid);
   }

   /**
    * The window of the current period (one period a window), or -1 when it is not in the timeline.
    */
   public int getCurrentWindowIndex() {
      return getCurrentPeriodIndex();
   }

   /**
    * The current window, or 0 while the period is not in the timeline.
    */
   public int getCurrentIndex() {
      return Math.max(0, getCurrentWindowIndex());
   }

   public long getCurrentPosition() {
      return Util.usToMs(playbackInfo.getEstimatedPositionUs());
   }

   /**
    * The requested content position, where playback of the period began; 0 when none was set.
    */
   public long getPositionOffsetMs() {
      long requestedUs = playbackInfo.requestedContentPositionUs;
      return requestedUs == Util.TIME_UNSET ? 0 : Util.usToMs(requestedUs);
   }
}
