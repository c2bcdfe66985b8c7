/*
 * Watches the player while its state is 2, play is requested and playback is not suppressed, and
 * checks whether its position and buffered amount have stopped changing. maybeUpdate snapshots the
 * period uid, window and period indexes, position and buffered amount, then compares them with the
 * last snapshot. An unchanged snapshot posts event 1003 once intervalMs has passed. A changed one
 * is stored and schedules handler message 1 after the interval. Any other player condition clears
 * isPending and any scheduled message 1.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionPoller {
   public final PlayerHolder playerHolder;
   public Object lastPeriodUid;
   public int lastPeriodIndex;
   public int lastWindowIndex;
   public boolean isPending;
   public long lastBufferedUs;
   public long lastPositionUs;
   public long lastPostTimeMs;
   public final int intervalMs;

   public PositionPoller(PlayerHolder playerHolder, int intervalMs) {
      this.playerHolder = playerHolder;
      this.intervalMs = intervalMs;
   }

   public final void maybeUpdate() {
      int interval = this.intervalMs;
      PlayerHolder holder = this.playerHolder;
      ExoPlayerImpl player = holder.player;
      if (player.getPlaybackState() == 2 && holder.player.getPlayWhenReady()) {
         player = holder.player;
         player.verifyApplicationThread();
         if (player.playbackInfo.playbackSuppressionReason == 0) {
            Timeline timeline = holder.player.getCurrentTimeline();
            Object periodUid;
            if (timeline.isEmpty()) {
               periodUid = null;
            } else {
               periodUid = timeline.getUidOfWindow(holder.player.getCurrentIndex());
            }

            int windowIndex = holder.player.getCurrentWindowIndex();
            int periodIndex = holder.player.getCurrentPeriodIndex();
            long positionMs = holder.player.getCurrentPosition();
            // With position 10 000 ms and offset 0, offsetMs is 10 000, and a buffered position of
            // 12 000 ms gives bufferedMs 2 000. Both values are floored at 0.
            long offsetMs = Math.max(0L, positionMs - holder.player.getPositionOffsetMs());
            player = holder.player;
            player.verifyApplicationThread();
            long bufferedMs = Math.max(0L, Util.usToMs(player.playbackInfo.bufferedPositionUs) - offsetMs);
            // When a period uid exists but the window index is -1, the period's duration is
            // subtracted from the position before the comparison.
            if (periodUid != null && windowIndex == -1) {
               PeriodInfo period = timeline.getPeriodByUid(periodUid, holder.period);
               positionMs -= Util.usToMs(period.durationUs);
            }

            holder.clock.getClass();
            long nowMs = SystemClock.elapsedRealtime();
            // A repeated snapshot posts 1003 only once at least intervalMs has passed since
            // lastPostTimeMs. lastPostTimeMs is not updated on this path, so each later unchanged
            // call past the interval posts again.
            if (this.isPending && Objects.equals(periodUid, this.lastPeriodUid) && windowIndex == this.lastWindowIndex && periodIndex == this.lastPeriodIndex && positionMs == this.lastPositionUs && bufferedMs == this.lastBufferedUs) {
               if (nowMs - this.lastPostTimeMs >= (long)interval) {
                  EventDispatcher dispatcher = holder.eventDispatcher;
                  PeriodPosition directMessage = new PeriodPosition(1, interval);
                  PlaybackMessage msg = new PlaybackMessage(2, 1003, directMessage);
                  dispatcher.eventHandler.sendMessage(msg);
               }

               return;
            }

            this.isPending = true;
            this.lastPostTimeMs = nowMs;
            this.lastPeriodUid = periodUid;
            this.lastWindowIndex = windowIndex;
            this.lastPeriodIndex = periodIndex;
            this.lastPositionUs = positionMs;
            this.lastBufferedUs = bufferedMs;
            // Removing message 1 before posting it again keeps a single delayed check pending.
            holder.handler.removeMessages(1);
            holder.handler.handler.sendEmptyMessageDelayed(1, (long)interval);
            return;
         }
      }

      // Message 1 is removed only if a check was pending, and the flag is then cleared in every
      // case.
      if (this.isPending) {
         holder.handler.removeMessages(1);
      }

      this.isPending = false;
   }
}
