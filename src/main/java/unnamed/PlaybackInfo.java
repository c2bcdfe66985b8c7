/*
 * Holds player state as a value: every with method copies all twenty fields into a new
 * PlaybackInfo, replaces only its own fields and leaves the receiver untouched.
 * getEstimatedPositionUs extrapolates the current position from positionUs, the time it was
 * recorded and the playback speed, but only while shouldPlay holds. Otherwise it returns the
 * stored position as is. withUpdatedPosition and withNewPeriod are the only copies that reset
 * positionUpdateTimeMs to SystemClock.elapsedRealtime, so they set the base that later estimates
 * start from.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackInfo {
    /**
     * One shared id used for both the playing period and the loading period of the initial state.
     */
    public static final MediaPeriodId EMPTY_ID = new MediaPeriodId(new Object());
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final PlaybackMessage playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaPeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * These four volatile fields are the only non-final ones. getEstimatedPositionUs reads
     * positionUs and positionUpdateTimeMs together as a pair.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;
    public final boolean sleepingForOffload;

    public PlaybackInfo(Timeline timeline, MediaPeriodId mediaPeriodId, long requestedContentPositionUs, long durationUs, int playbackState, PlaybackMessage playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata, MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playWhenReadyChangeReason, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = mediaPeriodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }

    public static PlaybackInfo createInitial(TrackSelectorResult trackSelectorResult) {
        // Initial state: requested content position TIME_UNSET (Long.MIN_VALUE + 1),
        // playback state 1, not loading, not playing, change reason 1, no suppression, default
        // parameters, and all positions and times zero.
        return new PlaybackInfo(Timeline.EMPTY, EMPTY_ID, Util.TIME_UNSET, 0, 1, null, false, TrackGroupArray.EMPTY, trackSelectorResult, ImmutableList.EMPTY, EMPTY_ID, false, 1, 0, PlaybackParameters.DEFAULT, 0, 0, 0, 0, false);
    }

    /**
     * Stores the current estimate into positionUs and stamps the update time with the
     * elapsed-realtime clock, so later estimates measure elapsed time from now. When shouldPlay is
     * false the stored position carries over, but the stamp still moves.
     */
    public final PlaybackInfo withUpdatedPosition() {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, getEstimatedPositionUs(), SystemClock.elapsedRealtime(), this.sleepingForOffload);
    }

    /**
     * Changes only isLoading; the positions and their time stamp carry over unchanged.
     */
    public final PlaybackInfo withLoading(boolean isLoading) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    public final PlaybackInfo withLoadingPeriodId(MediaPeriodId mediaPeriodId) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, mediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    /**
     * Replaces the period, its tracks, metadata and position fields, but keeps playbackState, the
     * error, the loading flag and the timeline.
     */
    public final PlaybackInfo withNewPeriod(MediaPeriodId periodId, long positionUs, long requestedContentPositionUs, long durationUs, long totalBufferedDurationUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        // The argument order differs from the constructor. The update time resets to now, while
        // bufferedPositionUs and loadingMediaPeriodId are kept.
        return new PlaybackInfo(this.timeline, periodId, requestedContentPositionUs, durationUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.sleepingForOffload);
    }

    /**
     * The parameter order is reason, suppression, then the flag. playWhenReady and
     * playbackSuppressionReason both feed shouldPlay, while the position base stays as it was.
     */
    public final PlaybackInfo withPlayWhenReady(int playWhenReadyChangeReason, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    /**
     * Stores the given message as playbackError without checking it, so passing null yields a copy
     * with no error.
     */
    public final PlaybackInfo withError(PlaybackMessage playbackMessage) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, playbackMessage, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    /**
     * The position base is kept, so a later estimate applies the new speed to all the time since
     * positionUpdateTimeMs. Calling withUpdatedPosition first records the progress made at the old
     * speed.
     */
    public final PlaybackInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    /**
     * Moving into or out of state 3 switches shouldPlay, and with it whether estimates advance
     * from the unchanged base.
     */
    public final PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    public final PlaybackInfo withSleeping(boolean sleepingForOffload) {
        return new PlaybackInfo(this.timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo withTimeline(Timeline timeline) {
        return new PlaybackInfo(timeline, this.periodId, this.requestedContentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingMediaPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.sleepingForOffload);
    }

    public final long getEstimatedPositionUs() {
        // When playback is not advancing, the stored position is exact and is returned without
        // reading the clock.
        if (!shouldPlay()) {
            return this.positionUs;
        }
        long updateTimeMs;
        long position;
        // Re-reads the pair until positionUpdateTimeMs is the same before and after positionUs is
        // read, so a stamp that changes between the reads forces another try.
        do {
            updateTimeMs = this.positionUpdateTimeMs;
            position = this.positionUs;
        } while (updateTimeMs != this.positionUpdateTimeMs);
        // For example, with positionUs 2,000,000, a stamp of 1,000 ms, a clock of 1,500 ms and
        // speed 2.0, the elapsed 500 ms times 2 adds 1,000 ms to 2,000 ms, giving 3,000,000 us.
        // The scaled time is truncated to whole milliseconds.
        return Util.msToUs(Util.usToMs(position) + ((long) (((float) (SystemClock.elapsedRealtime() - updateTimeMs)) * this.playbackParameters.speed)));
    }

    /**
     * True only when playbackState is 3, playWhenReady is set and playbackSuppressionReason is 0.
     */
    public final boolean shouldPlay() {
        return this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
    }
}
