/*
 * Tests PushBridge as Dart sees it through a BinaryMessenger. Listening on the event channel makes
 * the bridge emit status, token and error maps. The method channel answers getStatus, deleteToken,
 * setBadge and unknown methods. Before each test a fresh bridge is attached with the maker set so
 * that the xiaomi provider is chosen. Credentials go into app metadata before listen, because the
 * token depends on them.
 */
package com.zallatra.cchonglove.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.zallatra.cchonglove.Dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushBridgeTest {
    /**
     * Each test instance gets its own messenger, so channel handlers from one test do not reach
     * another.
     */
    private final BinaryMessenger messenger = new BinaryMessenger();

    @Before
    public void attach() {
        PushTestDevice.maker("Xiaomi", "Redmi");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PushBridge(activity).attach(messenger);
    }

    private static Object call(BinaryMessenger messenger, String method, Object arguments) {
        return Dart.call(messenger, PushBridge.METHOD_CHANNEL, method, arguments);
    }

    private static List<Map<?, ?>> ofType(List<Object> events, String type) {
        List<Map<?, ?>> found = new ArrayList<>();
        for (Object event : events) {
            if (type.equals(((Map<?, ?>) event).get("type"))) found.add((Map<?, ?>) event);
        }
        return found;
    }

    @Test
    public void listeningGivesStatusAndTokenAndTheMethodsAnswer() throws Exception {
        PushTestDevice.credential("push.xiaomi.appId", "2882303761");
        PushTestDevice.credential("push.xiaomi.appKey", "5601");
        List<Object> events = Dart.listen(messenger, PushBridge.EVENT_CHANNEL);
        // Idling the main looper lets posted provider callbacks run, so the token event is in the
        // list before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> status = ofType(events, "status").get(0);
        // The status map must have exactly these keys in this order.
        assertEquals(Arrays.asList("type", "brand", "provider", "available", "token"), new ArrayList<>(status.keySet()));
        assertEquals("xiaomi", status.get("provider"));
        String token = (String) ofType(events, "token").get(0).get("token");
        // The token must equal the one derived from the vendor, both credentials and the package
        // name, which ties it to the credentials set above.
        assertEquals(PushTestDevice.token("xiaomi", "2882303761", "5601"), token);
        assertEquals(token, ((Map<?, ?>) call(messenger, "getStatus", null)).get("token"));

        // deleteToken succeeds with null and clears the token, which getStatus then reports as
        // null.
        assertNull(call(messenger, "deleteToken", null));
        assertNull(((Map<?, ?>) call(messenger, "getStatus", null)).get("token"));
        // setBadge takes a map with a count entry and answers true.
        assertEquals(Boolean.TRUE, call(messenger, "setBadge", java.util.Collections.singletonMap("count", 3)));
        assertEquals(Dart.NOT_IMPLEMENTED, call(messenger, "unknown", null));
    }

    @Test
    public void whatCameBeforeTheBridgeIsFlushedOnListen() {
        // Clearing the static instance makes the following Companion calls happen with no bridge
        // attached, and the asserts below show that they are held and sent once a listener
        // appears.
        ReflectionHelpers.setStaticField(PushBridge.class, "instance", null);
        // The token is padded with a space and a non-breaking space, and the event carries
        // "pending-token", so trimming removes both.
        PushBridge.Companion.notifyToken("xiaomi", " pending-token\u00a0");
        PushBridge.Companion.notifyError("xiaomi", "early");
        PushBridge.Companion.capturePayload(new Intent().putExtra("cc_push", "{\"id\":1}"));
        BinaryMessenger later = new BinaryMessenger();
        new PushBridge(Robolectric.buildActivity(Activity.class).setup().get()).attach(later);
        List<Object> events = Dart.listen(later, PushBridge.EVENT_CHANNEL);
        assertEquals("{\"id\":1}", ofType(events, "payload").get(0).get("payload"));
        assertEquals("pending-token", ofType(events, "token").get(0).get("token"));
        assertEquals("early", ofType(events, "error").get(0).get("reason"));
    }

    @Test
    public void missingCredentialsGiveTheProvidersError() {
        List<Object> events = Dart.listen(messenger, PushBridge.EVENT_CHANNEL);
        // With no credentials in metadata, listening yields an error whose reason is
        // xiaomi_credentials_missing instead of a token.
        assertEquals("xiaomi_credentials_missing", ofType(events, "error").get(0).get("reason"));
    }

    @Test
    public void aTokenThatNeverComesTimesOutOnceAfterSixtyPolls() throws Exception {
        PushTestDevice.credential("push.xiaomi.appId", "2882303761");
        PushTestDevice.credential("push.xiaomi.appKey", "5601");
        // Unregistering and withholding registration keep the push client from ever answering with
        // a token.
        MiPushClient.unregisterPush(null);
        MiPushClient.setWithholdRegistration(true);
        try {
            List<Object> events = Dart.listen(messenger, PushBridge.EVENT_CHANNEL);
            // No error after 59 seconds and exactly one after 64 shows that the timeout fires once
            // in between and does not repeat.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
            assertTrue(ofType(events, "error").isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            List<Map<?, ?>> errors = ofType(events, "error");
            assertEquals(1, errors.size());
            assertEquals("token_timeout after 60s (no callback)", errors.get(0).get("reason"));
        } finally {
            // The flag is static, so it is reset even when an assert fails, and later tests get
            // registration answers again.
            MiPushClient.setWithholdRegistration(false);
        }
    }
}
