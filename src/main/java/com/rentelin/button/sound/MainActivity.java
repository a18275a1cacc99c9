/*
 * Shows one image button that toggles playback of a single bundled raw sound: a tap while it plays
 * stops it, otherwise a fresh MediaPlayer plays it from the start. The mediaPlayer field is the
 * one shared player, and stop() releases and nulls it. Because play() calls stop() first, at most
 * one player is held. A Handler-posted runnable restores the button_on image once the clip's
 * duration has passed. That runnable is removed when playback is stopped early or the activity is
 * destroyed.
 */
package com.rentelin.button.sound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.s.mobile.Run;

public class MainActivity extends Activity {
    private ImageView ivSounds;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so the runnable may touch ivSounds.
     */
    private Handler handler = new Handler();
    // Resets the button image once the sound has finished playing
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ivSounds.setImageResource(R.drawable.button_on);
        }
    };
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Run.instance().setTxtAds("RenteLinSoundButton")
                .isHideAds(this, false)
                .StartAds(this);
        setContentView(R.layout.activity_main);

        initView();
    }

    private void initView() {
        ivSounds = findViewById(R.id.iv_sounds);
        ivSounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check is needed because mediaPlayer is null before the first tap and
                // after stop(). Stopping early shows button_off and cancels the pending reset, so
                // the image is not switched back later. A player that has finished is not playing,
                // so that tap goes to play().
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stop();
                    ivSounds.setImageResource(R.drawable.button_off);
                    handler.removeCallbacks(runnable);
                } else {
                    play();
                }
                // Runs after either branch, so every tap makes this ad call.
                Run.instance().showModeAds(MainActivity.this);
            }
        });
    }

    private void play() {
        // Releases any earlier player, including one that already finished, before a new one is
        // made.
        stop();
        try {
            // On API 21 and up, MediaPlayer.create returns a player that is already prepared.
            // Older versions build one from an android.resource URI and prepare() it
            // synchronously. If create returns null, getDuration throws and the catch below logs
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaPlayer = MediaPlayer.create(this, R.raw.robloxdeathsound);
            } else {
                mediaPlayer = new MediaPlayer();
                Uri myUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.robloxdeathsound);
                mediaPlayer.setDataSource(getApplicationContext(), myUri);
                mediaPlayer.prepare();
            }
            // The duration is in milliseconds; for a 1500 ms clip the button reset is posted 1.5 s
            // later.
            int timeDuration = mediaPlayer.getDuration();
            handler.postDelayed(runnable, timeDuration);
            Utils.showToast(this, R.drawable.icon_hoho);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp.isPlaying()) {
                        ivSounds.setImageResource(R.drawable.button_off);
                    } else {
                        ivSounds.setImageResource(R.drawable.button_on);
                    }
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field after release keeps the isPlaying check and later stop() calls from using
     * a released player.
     */
    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and the pending reset cancelled before teardown, so the runnable
        // cannot touch the view afterwards.
        stop();
        handler.removeCallbacks(runnable);
        Run.instance().onDestroy();
        super.onDestroy();
    }
}
