/*
 * Checks the push-message flow through FcmUtils: starting MainActivity subscribes a topic and
 * fetches a token, a bad topic name fails, and each notification style opens its expected address.
 * Results are read from the log lines FcmUtils writes under its tag and from the intents the
 * shadow application records as started. open, target and shared build on one another, each
 * unwrapping one more layer of the started intent.
 */
package com.s.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.rentelin.button.sound.MainActivity;
import com.s.mobile.object.NotificationFcmObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FcmUtilsTest {
    /**
     * The app's own package name, which the store styles fall back to when the id is empty or
     * null.
     */
    private static final String OWN = "com.rentelin.button.sound";
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> logs() {
        // Idles the main looper first so task callbacks posted there have logged before the
        // messages are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FcmUtils.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The intent that a tapped notification of this style started, or null. */
    private Intent open(int style, String id) {
        FcmUtils.getInstance().loadClickNotification(app, new NotificationFcmObject(style, id));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An intent started from the application context must carry NEW_TASK, or Android refuses
        // to start it.
        assertTrue(intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    private String target(int style, String id) {
        return open(style, id).getDataString();
    }

    private String shared(String text) {
        // The share intent is wrapped in a chooser, so the text sits in the ACTION_SEND intent
        // stored under EXTRA_INTENT.
        Intent send = open(CommonVL.STYLE_SHARE, text).getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void startSubscribesTheAppTopicAndGetsAToken() {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> logs = logs();
        assertTrue(logs.contains("subTopicFcm: subscribed RenteLinSoundButton"));
        assertTrue(logs.contains("registrationTokenFcm: token received"));
        // The space and the exclamation mark fall outside the allowed topic characters, so the
        // subscription fails and logs that.
        FcmUtils.getInstance().subTopicFcm("Sound Button!");
        assertTrue(logs().contains("subTopicFcm: failed"));
    }

    @Test
    public void startFromATappedNotificationOpensItsTarget() {
        // Carries the payload under the same key a notification tap would, so setup runs the start
        // path with it.
        Intent tapped = new Intent(app, MainActivity.class).putExtra(CommonVL.KEY_DATA_FCM,
                new NotificationFcmObject(CommonVL.STYLE_DEFAULT, "https://example.com/news"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/news", opened.getDataString());
    }

    @Test
    public void eachStyleOpensItsTarget() {
        assertEquals("https://example.com", target(CommonVL.STYLE_GP, "https://example.com"));
        // An empty id falls back to rating this app; a URL id, as above, is opened unchanged.
        assertEquals(CommonVL.MARKET_RATE + OWN, target(CommonVL.STYLE_GP, ""));
        assertEquals(CommonVL.MARKET_RATE + "com.other", target(CommonVL.STYLE_GP_I, "com.other"));
        assertEquals(CommonVL.MARKET_RATE + OWN, target(CommonVL.STYLE_GP_I, null));
        assertEquals(CommonVL.MAKER_DEVELOPER + "Dev", target(CommonVL.STYLE_MORE_GP, "Dev"));
        // For Amazon rating the id is not used; the test expects this app's package.
        assertEquals(CommonVL.URL_AMAZON_APP + OWN, target(CommonVL.STYLE_AM, "ignored"));
        assertEquals(CommonVL.URL_AMAZON_APP + "Dev", target(CommonVL.STYLE_MORE_AM, "Dev"));
        assertEquals("https://www.facebook.com/7", target(CommonVL.STYLE_FB_PAGE, "7"));
        assertEquals("https://m.me/42", target(CommonVL.STYLE_MESSAGE_FB, "42"));
        assertEquals("Hear this", shared("Hear this"));
        assertEquals(CommonVL.MARKET_RATE_SIMPLE + OWN, shared(""));
        // The privacy style starts no activity at all.
        assertNull(open(CommonVL.STYLE_PRIVACY, "https://example.com"));
    }

    @Test
    public void facebookPageOpensInTheAppWhenInstalled() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/7", target(CommonVL.STYLE_FB_PAGE, "7"));
    }

    @Test
    public void googlePlayFallsBackToTheWebWithoutAMarketApp() {
        // With activity checks on, an intent nothing resolves throws ActivityNotFoundException;
        // only the https store page gets a resolver, so the market link fails and the web fallback
        // is used.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonVL.MARKET_RATE_SIMPLE + OWN));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(CommonVL.MARKET_RATE_SIMPLE + OWN, target(CommonVL.STYLE_GP, ""));
    }
}
