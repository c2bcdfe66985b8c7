/*
 * Robolectric tests of small callback classes around map markers, tasks, file events, offline
 * downloads and web view certificates. Each callback is built with an owner and an integer kind
 * that selects its behaviour, then run, and the test checks the owner's fields or the values
 * passed on. Several classes share one constructor shape across kinds, so a single test walks
 * kinds from 0 upward and includes a case where a stored value has the wrong type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.http.SslCertificate;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.internal.w1;
import com.tencent.map.sdk.comps.offlinemap.OfflineItem;
import com.tencent.mapsdk.internal.ae;
import com.tencent.mapsdk.internal.aw;
import com.tencent.mapsdk.internal.cw;
import com.tencent.mapsdk.internal.js;
import com.tencent.mapsdk.internal.lu;
import com.tencent.mapsdk.internal.qh;
import com.tencent.mapsdk.internal.qs;
import com.tencent.mapsdk.internal.tb;
import com.tencent.mapsdk.internal.tt;
import com.tencent.mapsdk.internal.v0;
import com.tencent.tencentmap.mapsdk.maps.model.OverSeaSource;

import io.flutter.plugins.webviewflutter.PigeonApiSslCertificate;

import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void finishNotifierTellsASetListener() {
        tt owner = new tt();
        // With no finishListener set, run must do nothing; only the second run, after the listener
        // is assigned, is counted.
        new FinishNotifier(owner).run();
        int[] finished = {0};
        owner.finishListener = () -> finished[0]++;
        new FinishNotifier(owner).run();
        assertEquals(1, finished[0]);
    }

    @Test
    public void infoWindowIsStoredOrTheOldOneRemoved() {
        FrameLayout container = new FrameLayout(context);
        qh owner = new qh();
        // The anchor's second coordinate, 20, is expected to become the built view's Y.
        owner.anchor = new ae(10, 20);
        View built = new View(context);
        // The builder returns a view, so it is stored as infoWindow and updating is false once run
        // returns.
        new InfoWindowUpdater(owner, context, new aw("m1"), marker -> built, container).run();
        assertSame(built, owner.infoWindow);
        assertEquals(20f, built.getY(), 0);
        assertFalse(owner.updating);

        // When the builder returns null, the earlier window is removed from the container and
        // infoWindow is cleared.
        container.addView(built);
        new InfoWindowUpdater(owner, context, new aw("m1"), marker -> null, container).run();
        assertNull(owner.infoWindow);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void taskCallableKinds() throws Exception {
        cw cache = new cw();
        v0 key = new v0("tile");
        // Kind 0 loads through the cache loader with the key; kind 1 applies the function to the
        // stored 12, giving 13; kind 2 returns the stored value cast to the given class; kind 3 is
        // expected to return a, b; kind 4 answers true for OverSeaSource.SPARE.
        assertEquals("loaded tile", new TaskCallable(cache, key, (cw.a) k -> "loaded " + k.name, 0).call());
        js store = new js();
        store.values.put("zoom", 12);
        assertEquals(13, new TaskCallable(store, "zoom", (com.tencent.mapsdk.internal.ju) v -> (Integer) v + 1, 1).call());
        assertEquals(12, new TaskCallable(store, "zoom", Integer.class, 2).call());
        ArrayList<Object> target = new ArrayList<>(List.of("a"));
        assertEquals(List.of("a", "b"), new TaskCallable(new qs(), List.of("a", "b"), target, 3).call());
        assertEquals(true, new TaskCallable(new tb(), context, OverSeaSource.SPARE, 4).call());
        // Kind 2 with String.class on an Integer fails with ClassCastException instead of
        // converting.
        assertThrows(ClassCastException.class, () -> new TaskCallable(store, "zoom", String.class, 2).call());
    }

    @Test
    public void fileEventCallbackKinds() {
        List<String> events = new ArrayList<>();
        FileEventListener listener = (event, path) -> events.add(event + " " + path);
        // Kinds 0 and 1 pass the event and path to the listener; kind 2 makes prefer return "dark"
        // for "style".
        new FileEventCallback(0, FileEventListener.Event.CREATED, "/a").callback(listener);
        new FileEventCallback(1, FileEventListener.Event.DELETED, "/b").callback(listener);
        assertEquals(List.of("CREATED /a", "DELETED /b"), events);
        FileSharePrefer prefer = new FileSharePrefer();
        new FileEventCallback(2, new w1("style"), prefer).callback("dark");
        assertEquals("dark", prefer.get("style"));
    }

    @Test
    public void offlineStatusPaths() {
        OfflineDownloader downloader = new OfflineDownloader(new OfflineItem("beijing"), new OfflineDownloader.Info("北京"));
        List<String> seen = new ArrayList<>();
        // Each listener records downloader.opened at the moment it fires, which shows whether
        // opened was set before or after the notification.
        downloader.statusListener = (item, status) -> seen.add(status + " opened=" + downloader.opened);
        downloader.switchListener = (item, opened) -> seen.add("switched " + opened + " opened=" + downloader.opened);

        // Kind 0 with true and then false leaves downloading set and sends nothing to either
        // listener.
        new OfflineStatusCallback(downloader, 0).callback(true);
        new OfflineStatusCallback(downloader, 0).callback(false);
        assertTrue(downloader.downloading);
        // Kind 1 with false reports COMPLETED while opened stays false.
        new OfflineStatusCallback(downloader, 1).callback(false);
        assertEquals(List.of("COMPLETED opened=false"), seen);
        ShadowLog.clear();
        // Kind 1 with true sets opened, notifies the switch listener, then reports OPEN and logs
        // under the offline map tag; the log is cleared first so that line is entry 0.
        new OfflineStatusCallback(downloader, 1).callback(true);
        assertEquals(List.of("COMPLETED opened=false", "switched true opened=true", "OPEN opened=true"), seen);
        assertEquals("开启[北京]离线", ShadowLog.getLogsForTag(lu.TAG_OFFLINE_MAP).get(0).msg);
    }

    @Test
    public void certificateMessagesAreAnsweredByKind() throws Exception {
        // test-cert.pem is a classpath resource beside this class; its subject and issuer common
        // names are checked below.
        X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("test-cert.pem"));
        List<Object> message = Collections.singletonList(new SslCertificate(x509));
        PigeonApiSslCertificate api = new PigeonApiSslCertificate();
        Object[] answers = new Object[5];
        // Kinds 0 to 4 each reply with a one-element list; at copies kind because the lambda needs
        // an effectively final value.
        for (int kind = 0; kind < 5; kind++) {
            int at = kind;
            new SslCertificateMessageHandler(api, kind).onMessage(message, reply -> answers[at] = ((List<?>) reply).get(0));
        }
        // Kind 0 answers the certificate, 1 its start of validity in milliseconds, 2 the subject
        // name, 3 its end of validity, 4 the issuer name.
        assertEquals(x509, answers[0]);
        assertEquals(x509.getNotBefore().getTime(), answers[1]);
        assertEquals("map.example.test", ((SslCertificate.DName) answers[2]).getCName());
        assertEquals(x509.getNotAfter().getTime(), answers[3]);
        assertEquals("Example Test CA", ((SslCertificate.DName) answers[4]).getCName());
    }
}
