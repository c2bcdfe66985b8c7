/*
 * Tests the push helpers that work without the bridge. The router turns a device manufacturer and
 * brand into a provider key. The payload reader finds cc_push in intents, nested extras, JSON and
 * URIs. Further tests cover the badge parser, notification channel creation and the launcher badge
 * broadcasts.
 */
package com.zallatra.cchonglove.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {
    private final PushPayloadReader reader = PushPayloadReader.INSTANCE;

    @Test
    public void routerFollowsBrandRules() {
        PushProviderRouter router = PushProviderRouter.INSTANCE;
        // Brand "honor" under manufacturer "huawei" still falls back to xiaomi, while manufacturer
        // "HONOR" selects honor; matching ignores case and surrounding spaces, brand "iqoo" alone
        // gives vivo, and blank input falls back to xiaomi.
        assertEquals("xiaomi", router.select("huawei", "honor"));
        assertEquals("honor", router.select("HONOR", ""));
        assertEquals("vivo", router.select("", "iqoo"));
        assertEquals("oppo", router.select(" OnePlus ", ""));
        assertEquals("xiaomi", router.select("", " "));
    }

    /**
     * nest wraps the bundle in `levels` outer bundles under keys level0, level1 and so on, so a
     * level count of 3 leaves the payload four bundles deep.
     */
    private static Bundle nest(Bundle inner, int levels) {
        Bundle bundle = inner;
        for (int i = 0; i < levels; i++) {
            Bundle outer = new Bundle();
            outer.putBundle("level" + i, bundle);
            bundle = outer;
        }
        return bundle;
    }

    private static Map<String, Object> map(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    @Test
    public void payloadFromExtrasMapsJsonAndUri() {
        Bundle payload = new Bundle();
        payload.putString("cc_push", "P");
        assertEquals("P", reader.read(new Intent().putExtras(payload)));
        // The payload is found under three wrapping levels but not four, so the search depth is
        // limited; a value made only of non-breaking spaces counts as blank and gives null.
        assertEquals("P", reader.read(new Intent().putExtras(nest(payload, 3))));
        assertNull(reader.read(new Intent().putExtra("cc_push", "\u00a0\u00a0")));
        assertNull(reader.read(new Intent().putExtras(nest(payload, 4))));
        // readExtras applies the same limit to maps: cc_push in the fourth map is found, and in
        // the fifth it is not.
        assertEquals("M", reader.readExtras(map("a", map("b", map("c", map("cc_push", "M"))))));
        assertNull(reader.readExtras(map("a", map("b", map("c", map("d", map("cc_push", "M")))))));

        String message = "{\"msg_id\":7,\"target\":{\"page\":\"chat\"}}";
        // When the JSON has a data object, readJson returns that object as text; a message with
        // neither data nor cc_push gives null.
        assertEquals(message, reader.readJson("{\"data\":" + message + "}"));
        assertNull(reader.readJson("{\"msg_id\":7,\"target\":\"chat\"}"));

        // The cc_push query parameter is URL-decoded to {"a":1}, and once the extras also hold
        // cc_push, the extra value wins.
        Intent uri = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?x=1&cc_push=%7B%22a%22%3A1%7D&y=2"));
        assertEquals("{\"a\":1}", reader.read(uri));
        assertEquals("P", reader.read(uri.putExtras(payload)));
    }

    @Test
    public void badgeFromPayload() {
        // badgeOf cuts 3.7 down to 3 and parses a padded numeric string, but gives null for a
        // negative value, a non-numeric string or text that is not JSON.
        assertEquals(Integer.valueOf(3), reader.badgeOf("{\"badge\":3.7}"));
        assertEquals(Integer.valueOf(5), reader.badgeOf("{\"badge\":\" 5 \"}"));
        assertNull(reader.badgeOf("{\"badge\":-1}"));
        assertNull(reader.badgeOf("{\"badge\":\"many\"}"));
        assertNull(reader.badgeOf("not json"));
    }

    @Test
    public void fourChannelsAndAnExistingOneIsLeftAlone() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // A channel that already exists under id audit is created first, so the test can check
        // that ensureCreated leaves it unchanged.
        manager.createNotificationChannel(new NotificationChannel("audit", "Old", NotificationManager.IMPORTANCE_LOW));
        PushNotificationChannels.INSTANCE.ensureCreated(context);

        // The total of four includes the old audit channel, which keeps its name "Old", so
        // existing channels are not overwritten.
        assertEquals(4, manager.getNotificationChannels().size());
        NotificationChannel im = manager.getNotificationChannel("im");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, im.getImportance());
        assertTrue(im.shouldVibrate());
        assertEquals("Messages", im.getName().toString());
        assertEquals("Old", manager.getNotificationChannel("audit").getName().toString());
    }

    @Test
    public void badgeBroadcastsCarryTheCount() {
        Context context = RuntimeEnvironment.getApplication();
        PushTestDevice.maker("OPPO", "OPPO");
        AppBadgeSetter.INSTANCE.set(context, 4);
        PushTestDevice.maker("vivo", "vivo");
        // Each maker gets its own broadcast action with the count in the number extra, and a
        // negative count is sent as 0.
        AppBadgeSetter.INSTANCE.set(context, -2);

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.oppo.unsettledevent", sent.get(0).getAction());
        assertEquals(4, sent.get(0).getIntExtra("number", -1));
        assertEquals("com.vivo.launcher.badge.update", sent.get(1).getAction());
        assertEquals(0, sent.get(1).getIntExtra("number", -1));
    }
}
