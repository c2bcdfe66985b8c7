/*
 * Tests immutable playback snapshots and the parts built on them. Each with- method of
 * PlaybackInfo should return a copy that differs only in the fields it names, and changed() checks
 * this by comparing every public instance field through reflection. Time comes from the
 * Robolectric main looper, advanced by idle, which makes the position estimate and the poller's
 * 500 ms interval deterministic. Other tests cover a cue list timeline and how NetworkException
 * derives its error code from a base code, a type and the cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackStateTest {
    private static final PlaybackInfo INITIAL = PlaybackInfo.createInitial(new TrackSelectorResult());

    /**
     * Advances the paused main looper's clock and runs whatever becomes due; SystemClock time
     * follows this clock.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The names of the fields whose values differ. */
    private static Set<String> changed(PlaybackInfo before, PlaybackInfo after) throws Exception {
        // A sorted set keeps a failing assertion's field names in a stable order; static fields
        // are skipped because they are shared constants, not snapshot state.
        Set<String> names = new TreeSet<>();
        for (Field field : PlaybackInfo.class.getFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !Objects.equals(field.get(before), field.get(after))) {
                names.add(field.getName());
            }
        }
        return names;
    }

    @Test
    public void snapshotsChangeOnlyTheirFields() throws Exception {
        assertSame(Timeline.EMPTY, INITIAL.timeline);
        assertSame(PlaybackInfo.EMPTY_ID, INITIAL.loadingMediaPeriodId);
        assertEquals(-9223372036854775807L, INITIAL.requestedContentPositionUs);
        assertEquals(1, INITIAL.playbackState);
        assertEquals(1, INITIAL.playWhenReadyChangeReason);
        assertSame(PlaybackParameters.DEFAULT, INITIAL.playbackParameters);

        assertEquals(Set.of("playbackState"), changed(INITIAL, INITIAL.withPlaybackState(3)));
        assertEquals(Set.of("isLoading"), changed(INITIAL, INITIAL.withLoading(true)));
        PlaybackInfo ready = INITIAL.withPlayWhenReady(2, 1, true);
        assertEquals(Set.of("playWhenReady", "playWhenReadyChangeReason", "playbackSuppressionReason"), changed(INITIAL, ready));
        assertEquals(2, ready.playWhenReadyChangeReason);
        assertEquals(1, ready.playbackSuppressionReason);

        // The clock moves first so the positionUpdateTimeMs stamped by withNewPeriod differs from
        // the initial one and shows up in the changed set.
        idle(10);
        MediaPeriodId id = new MediaPeriodId("p");
        PlaybackInfo moved = INITIAL.withNewPeriod(id, 1, 2, 3, 4, TrackGroupArray.EMPTY, new TrackSelectorResult(), new ArrayList<>());
        assertEquals(Set.of("periodId", "positionUs", "requestedContentPositionUs", "durationUs", "totalBufferedDurationUs",
                "trackSelectorResult", "positionUpdateTimeMs"), changed(INITIAL, moved));
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), Arrays.asList(moved.positionUs, moved.requestedContentPositionUs, moved.durationUs, moved.totalBufferedDurationUs));
    }

    @Test
    public void theEstimateRunsOnlyWhilePlaying() {
        // At speed 1.5, starting from 5,000,000 us, 200 ms of playing adds 200,000 × 1.5 = 300,000
        // us; base is not playing and stays put, and a suppression reason of 1 also stops the
        // estimate.
        PlaybackInfo base = INITIAL.withNewPeriod(PlaybackInfo.EMPTY_ID, 5_000_000, 0, 0, 0, TrackGroupArray.EMPTY, null, ImmutableList.EMPTY)
                .withPlaybackParameters(new PlaybackParameters(1.5f)).withPlaybackState(3);
        PlaybackInfo playing = base.withPlayWhenReady(1, 0, true);
        idle(200);
        assertEquals(5_300_000, playing.getEstimatedPositionUs());
        assertEquals(5_000_000, base.getEstimatedPositionUs());
        assertEquals(5_000_000, playing.withPlayWhenReady(1, 1, true).getEstimatedPositionUs());
    }

    @Test
    public void pollerSendsWhenBufferingStandsStill() {
        // One 9,000,000 us period, buffering in state 2 at 4,000,000 us with play requested; state
        // 3 is used at the end to stop polling.
        Timeline timeline = new Timeline(new Object[] {"p"}, new long[] {9_000_000});
        PlaybackInfo info = INITIAL.withTimeline(timeline)
                .withNewPeriod(new MediaPeriodId("p"), 4_000_000, 0, 9_000_000, 0, TrackGroupArray.EMPTY, null, ImmutableList.EMPTY)
                .withPlaybackState(2).withPlayWhenReady(1, 0, true);
        ExoPlayerImpl player = new ExoPlayerImpl(Looper.getMainLooper(), info);
        List<PlaybackMessage> sent = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        PositionPoller poller = new PositionPoller(new PlayerHolder(player, SystemClock.class, new EventDispatcher(sent::add),
                new HandlerWrapper(handler)), 500);

        // The first update records the position in milliseconds, 4,000,000 / 1000 = 4000, and
        // schedules message 1 on the handler.
        poller.maybeUpdate();
        assertTrue(handler.hasMessages(1));
        assertEquals(4000, poller.lastPositionUs);
        // At 499 ms the 500 ms interval has not passed, so nothing is sent; one more millisecond
        // makes it due and a message with what 1003 is dispatched.
        idle(499);
        poller.maybeUpdate();
        assertTrue(sent.isEmpty());
        idle(1);
        poller.maybeUpdate();
        assertEquals(1003, sent.get(0).what);

        // The player holds this same info object, so setting the field in place is seen by the
        // poller, which then records 2000 and schedules again; the repeat call sends nothing new.
        info.bufferedPositionUs = 6_000_000;
        poller.maybeUpdate();
        assertEquals(2000, poller.lastBufferedUs);
        assertTrue(handler.hasMessages(1));
        poller.maybeUpdate();
        assertEquals(1, sent.size());

        // Leaving buffering for state 3 removes the pending message and clears isPending.
        player.playbackInfo = info.withPlaybackState(3);
        poller.maybeUpdate();
        assertFalse(handler.hasMessages(1));
        assertFalse(poller.isPending);
    }

    @Test
    public void listTimelineCues() {
        // A negative position gives no cues and index 0, position 5 lies past the three cues and
        // gives -1, and filter keeps only the one-character cues.
        ListTimeline timeline = new ListTimeline(Arrays.asList("a", "bb", "c"));
        assertTrue(timeline.getCues(-1).isEmpty());
        assertEquals(0, timeline.indexOfPosition(-1));
        assertEquals(3, timeline.getCues(0).size());
        assertEquals(-1, timeline.indexOfPosition(5));
        assertEquals(List.of("a", "c"), timeline.filter(cue -> ((String) cue).length() == 1).getCues(0));
    }

    @Test
    public void networkErrorCodes() {
        IOException cause = new IOException("reset");
        // With no cause or with type 1 the base 2000 becomes 2001 and type 2 keeps 2000;
        // fromIOException gives 2002 for a socket timeout, 1004 for an interrupted IO, and a
        // CleartextNotPermittedException with 2007 for the cleartext message under type 3.
        assertEquals(2001, new NetworkException("m", 2000).errorCode);
        assertEquals(2001, new NetworkException(cause, 2000, 1).errorCode);
        assertEquals(2000, new NetworkException(cause, 2000, 2).errorCode);
        assertEquals(2002, NetworkException.fromIOException(new SocketTimeoutException(), 1).errorCode);
        assertEquals(1004, NetworkException.fromIOException(new InterruptedIOException(), 1).errorCode);
        NetworkException cleartext = NetworkException.fromIOException(new IOException("Cleartext HTTP traffic to x not permitted"), 3);
        assertTrue(cleartext instanceof CleartextNotPermittedException);
        assertEquals(2007, cleartext.errorCode);
        assertEquals(2001, NetworkException.fromIOException(cause, 1).errorCode);
    }
}
