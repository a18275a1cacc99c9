/*
 * Drives MainActivity under Robolectric and checks its single sound button: a tap plays the clip
 * and shows a toast, a tap while playing stops and releases the player, and the clip's end or the
 * activity's destruction decides whether the image returns to button_on. The main looper is
 * paused, so delayed work runs only when wait advances its clock. The tests read the activity's
 * mediaPlayer field directly, which works because they share its package.
 */
package com.rentelin.button.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ImageView ivSounds;

    @Before
    public void setUp() {
        // Registers the raw clip's resource URI with a 1500 ms duration and no preparation delay,
        // so the shadow player can load it and completes after exactly 1500 ms of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + "com.rentelin.button.sound/" + R.raw.robloxdeathsound),
                new ShadowMediaPlayer.MediaInfo(1500, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ivSounds = activity.findViewById(R.id.iv_sounds);
    }

    /**
     * Reads the resource id the drawable was created from, so image checks compare ids rather than
     * bitmaps.
     */
    private static int imageOf(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    /**
     * Moves the main looper's clock forward, running the tasks posted to it that fall due within
     * the span.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensWithTheButtonOn() {
        assertEquals(R.drawable.button_on, imageOf(ivSounds));
    }

    @Test
    public void tapPlaysShowsToastAndResetsAfterTheClip() {
        ivSounds.performClick();
        ivSounds.performClick();
        // The stop left button_off: the next tap plays again and resets it after 1500 ms.
        ivSounds.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        ImageView toastImage = ShadowToast.getLatestToast().getView().findViewById(R.id.iv_toast);
        assertEquals(R.drawable.icon_hoho, imageOf(toastImage));
        // One millisecond short of the clip's length the button still shows button_off; the next
        // millisecond reaches 1500 and the reset runs.
        wait(1499);
        assertEquals(R.drawable.button_off, imageOf(ivSounds));
        wait(1);
        assertEquals(R.drawable.button_on, imageOf(ivSounds));
    }

    @Test
    public void tapPlaysBelowLollipopWhereThePlayerIsBuiltByHand() {
        // Saved so the finally block can restore the real level for later tests.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        // As on a device, a call in the wrong state puts the player into its error state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(
                ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        try {
            ivSounds.performClick();
            assertTrue(activity.mediaPlayer.isPlaying());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tapWhilePlayingStopsAndKeepsButtonOff() {
        ivSounds.performClick();
        MediaPlayer player = activity.mediaPlayer;
        ivSounds.performClick();
        assertNull(activity.mediaPlayer);
        // END is reached only through release, so the old player was released, not just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // 2000 ms passes the 1500 ms clip length, showing that no reset was left pending after the
        // stop.
        wait(2000);
        assertEquals(R.drawable.button_off, imageOf(ivSounds));
    }

    @Test
    public void destroyReleasesThePlayerAndCancelsTheReset() {
        ivSounds.performClick();
        ivSounds.performClick();
        ivSounds.performClick();
        MediaPlayer player = activity.mediaPlayer;
        // Runs the full teardown in lifecycle order, as a device would, before checking that the
        // playing player was released.
        controller.pause().stop().destroy();
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        wait(2000);
        assertEquals(R.drawable.button_off, imageOf(ivSounds));
    }
}
