/*
 * Starts Firebase Cloud Messaging work and turns a tapped notification into an action.
 * getInstance() lazily makes one shared FcmUtils, and that object has no instance fields, so each
 * method works only from its arguments. subTopicFcm and registrationTokenFcm start asynchronous
 * Firebase tasks and only log the outcome in their completion listeners, so they return before any
 * result is known. loadClickNotification reads the notification's id and style and dispatches on
 * the CommonVL STYLE_ codes to helpers in this package's Utils. It passes either the app's own
 * package name or the id.
 */
package com.s.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.s.mobile.object.NotificationFcmObject;

public class FcmUtils {

    public static final String TAG = "FcmUtils";

    private static FcmUtils fcmUtils;

    /**
     * Synchronized on the class, so two threads cannot both see null and create separate
     * instances.
     */
    public static synchronized FcmUtils getInstance() {
        if (fcmUtils == null) {
            fcmUtils = new FcmUtils();
        }
        return fcmUtils;
    }

    public void subTopicFcm(final String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.e(TAG, "subTopicFcm: subscribed " + topic);
                        } else {
                            Log.e(TAG, "subTopicFcm: failed");
                        }
                    }
                });
    }

    public void registrationTokenFcm() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // A failure is logged with its exception; a non-null result is only
                        // logged, and the token itself is neither stored nor returned.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                        } else if (task.getResult() != null) {
                            Log.d(TAG, "registrationTokenFcm: token received");
                        }
                    }

                });
    }

    public void loadClickNotification(Context context, NotificationFcmObject data) {
        // Depending on the style, this id is used as a web URL, a package name or a page id, and
        // data must not be null.
        String url = data.getNotificationId();
        switch (data.getStyles()) {
            case CommonVL.STYLE_GP:
                // TextUtils.isEmpty treats null and "" alike, so a missing id opens the rating
                // link for this app, while any other value is opened as a web URL.
                if (TextUtils.isEmpty(url)) {
                    Utils.utilRateMng(context, context.getPackageName(), 0);
                } else {
                    Utils.openUrlWeb(context, url);
                }
                break;
            case CommonVL.STYLE_MORE_GP:
                if (!TextUtils.isEmpty(url)) {
                    Utils.moreApp(context, url, 0);
                }
                break;
            case CommonVL.STYLE_AM:
                Utils.utilRateMng(context, context.getPackageName(), 1);
                break;
            case CommonVL.STYLE_MORE_AM:
                // Unlike STYLE_MORE_GP, this case calls moreApp even when the id is empty, and its
                // last argument is 1 rather than 0.
                Utils.moreApp(context, url, 1);
                break;
            case CommonVL.STYLE_DEFAULT:
                if (!TextUtils.isEmpty(url)) {
                    Utils.openUrlWeb(context, url);
                }
                break;
            case CommonVL.STYLE_FB_PAGE:
                if (!TextUtils.isEmpty(url)) {
                    // The try covers both building the link and starting the activity, so a
                    // failure in either is caught and logged. FLAG_ACTIVITY_NEW_TASK is set
                    // because context need not be an Activity.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Utils.getOpenFacebook(context, url)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case CommonVL.STYLE_MESSAGE_FB:
                if (!TextUtils.isEmpty(url)) {
                    Utils.openMessageFb(context, url);
                }
                break;
            case CommonVL.STYLE_GP_I:
                // Unlike STYLE_GP, a non-empty id here is passed as the package name to rate, not
                // opened as a URL.
                if(TextUtils.isEmpty(url)) {
                    Utils.utilRateMng(context, context.getPackageName(), 0);
                }else{
                    Utils.utilRateMng(context, url, 0);
                }
                break;
            case CommonVL.STYLE_SHARE:
                // The id is passed through unchecked, even when empty.
                Utils.shareApps(context, url);
                break;
        }
    }
}
