/*
 * Starts each vendor push provider directly and reads its outcome through the onToken and onError
 * callbacks. Missing metadata credentials give an error. Once they are set, the provider gives a
 * token derived from them, and stop clears it. A second part drives each vendor's receiver or
 * message service with intents. Through the bridge's method channel it checks that tokens reach
 * getStatus and payloads reach consumeInitialPayload.
 */
package com.zallatra.cchonglove.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.zallatra.cchonglove.Dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BinaryMessenger messenger = new BinaryMessenger();

    @Before
    public void attachBridge() {
        // A bridge is attached before each test so that receivers and services have somewhere to
        // deliver tokens and payloads.
        new PushBridge(Robolectric.buildActivity(Activity.class).setup().get()).attach(messenger);
    }

    private static List<String> start(PushProvider provider) {
        List<String> got = new ArrayList<>();
        // Callbacks are recorded as "token:..." or "error:..." strings in the order they arrive,
        // so one assert can check the whole sequence.
        provider.setOnToken(token -> got.add("token:" + token));
        provider.setOnError(reason -> got.add("error:" + reason));
        provider.start();
        // Idling the looper runs callbacks posted to the main thread before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    private static void assertTokenThenStop(PushProvider provider, String token) {
        // Exactly one callback, the token, must arrive with no error, and after stop, token() must
        // be null.
        assertEquals(Collections.singletonList("token:" + token), start(provider));
        provider.stop();
        assertNull(provider.token());
    }

    @Test
    public void honor() throws Exception {
        PushTestDevice.maker("HONOR", "HONOR");
        // Without its app_id the honor provider reports honor_unavailable, unlike the other
        // providers, which report *_credentials_missing.
        assertEquals(Collections.singletonList("error:honor_unavailable"), start(new HonorPushProvider(context)));
        PushTestDevice.credential("com.hihonor.push.app_id", "104411");
        assertTokenThenStop(new HonorPushProvider(context), PushTestDevice.token("honor", "104411"));
    }

    @Test
    public void oppo() throws Exception {
        PushTestDevice.maker("OnePlus", "OnePlus");
        // The oppo provider needs both appKey and appSecret, and the expected token is derived
        // from both.
        assertEquals(Collections.singletonList("error:oppo_credentials_missing"), start(new OppoPushProvider(context)));
        PushTestDevice.credential("push.oppo.appKey", "key");
        PushTestDevice.credential("push.oppo.appSecret", "secret");
        assertTokenThenStop(new OppoPushProvider(context), PushTestDevice.token("oppo", "key", "secret"));
    }

    @Test
    public void vivo() throws Exception {
        PushTestDevice.maker("vivo", "iQOO");
        // The vivo provider reads the metadata keys app_id and api_key, which have no vendor
        // prefix.
        assertEquals(Collections.singletonList("error:vivo_credentials_missing"), start(new VivoPushProvider(context)));
        PushTestDevice.credential("app_id", "105");
        PushTestDevice.credential("api_key", "abc");
        assertTokenThenStop(new VivoPushProvider(context), PushTestDevice.token("vivo", "105", "abc"));
    }

    @Test
    public void xiaomiRegistersAndStopForgets() throws Exception {
        PushTestDevice.maker("Xiaomi", "Xiaomi");
        PushTestDevice.credential("push.xiaomi.appId", "288");
        PushTestDevice.credential("push.xiaomi.appKey", "560");
        XiaomiPushProvider provider = new XiaomiPushProvider(context);
        // During start the xiaomi provider sends nothing through its callbacks, yet afterwards
        // token() returns the derived value.
        assertTrue(start(provider).isEmpty());
        assertEquals(PushTestDevice.token("xiaomi", "288", "560"), provider.token());
        provider.stop();
        assertNull(provider.token());
    }

    private Object statusToken() {
        return ((Map<?, ?>) Dart.call(messenger, PushBridge.METHOD_CHANNEL, "getStatus", null)).get("token");
    }

    private Object payload() {
        return Dart.call(messenger, PushBridge.METHOD_CHANNEL, "consumeInitialPayload", null);
    }

    private static void startService(Class<? extends Service> service, Intent intent) {
        // The service is created and then given one start command with flags 0 and start id 1, as
        // the system would do.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    @Test
    public void receiversAndServicesHandTokensAndPayloadsToTheBridge() {
        String json = "{\"cc_push\":\"P\"}";
        PushTestDevice.maker("HONOR", "HONOR");
        // The token extra is padded with spaces and getStatus reports "H1", so the service trims
        // it before passing it on.
        startService(HonorPushMessageService.class, new Intent().putExtra("token", " H1 "));
        assertEquals("H1", statusToken());
        // The data extra is JSON whose cc_push field becomes the payload "P".
        startService(HonorPushMessageService.class, new Intent().putExtra("data", json));
        assertEquals("P", payload());

        // The oppo service takes the payload from statisticsExtra even when content is also set,
        // and the compat service reads it from dataExtra.
        startService(OppoPushMessageService.class, new Intent().putExtra("content", "x").putExtra("statisticsExtra", json));
        assertEquals("P", payload());
        startService(OppoCompatPushMessageService.class, new Intent().putExtra("dataExtra", json));
        assertEquals("P", payload());

        PushTestDevice.maker("vivo", "vivo");
        // The bridge is attached again after the maker changes, so the vivo receiver runs with a
        // bridge built under the vivo device.
        attachBridge();
        new VivoPushMessageReceiver().onReceive(context, new Intent().putExtra("regId", " V1 "));
        assertEquals("V1", statusToken());
        new VivoPushMessageReceiver().onReceive(context, new Intent().putExtra("message", json));
        assertEquals("P", payload());

        PushMessageReceiver xiaomi = new XiaomiPushMessageReceiver();
        // A message with cc_push in its extra map gives "X" directly; a clicked message with no
        // extras gives cc_push from its JSON content.
        MiPushMessage message = new MiPushMessage("{}", Collections.singletonMap("cc_push", "X"));
        xiaomi.onReceive(context, new Intent().putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        assertEquals("X", payload());
        xiaomi.onReceive(context, new Intent().putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage(json, null))
                .putExtra(PushMessageReceiver.EXTRA_CLICKED, true));
        assertEquals("P", payload());
    }
}
