/*
 * Shows a short, centred custom toast whose only content is the given drawable. It inflates
 * view_toast, puts the image into iv_toast, scaled to fit inside, and sets that view on a new
 * Toast. MainActivity.play() calls it on each playback.
 */
package com.rentelin.button.sound;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class Utils {
    public static void showToast(Activity activity, int imgResourceId) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.view_toast, activity.findViewById(R.id.rl_toast));
        ImageView imageView = layout.findViewById(R.id.iv_toast);
        imageView.setImageResource(imgResourceId);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
