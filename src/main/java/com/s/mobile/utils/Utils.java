package com.s.mobile.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class Utils {

    public static final String TAG = "Utils";

    /**
     * Rates packageName in a store: 0 Google Play, 1 Amazon. Google Play opens its https page when
     * no app takes market links.
     */
    public static void utilRateMng(Context context, String packageName, int store) {
        if (store == 1) {
            openUrlWeb(context, CommonVL.URL_AMAZON_APP + packageName);
        } else if (!openUrlWeb(context, CommonVL.MARKET_RATE + packageName)) {
            openUrlWeb(context, CommonVL.MARKET_RATE_SIMPLE + packageName);
        }
    }

    /**
     * Returns false when no app takes the url.
     */
    public static boolean openUrlWeb(Context context, String url) {
        return startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a developer's apps: 0 on Google Play, 1 on Amazon.
     */
    public static void moreApp(Context context, String id, int store) {
        openUrlWeb(context, (store == 1 ? CommonVL.URL_AMAZON_APP : CommonVL.MAKER_DEVELOPER) + id);
    }

    /**
     * The link that opens a Facebook page: in the Facebook app when it is installed, else on the
     * web.
     */
    public static String getOpenFacebook(Context context, String page) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + page;
        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/" + page;
        }
    }

    public static void openMessageFb(Context context, String id) {
        openUrlWeb(context, "https://m.me/" + id);
    }

    /**
     * Shares text, or this app's store address when text is empty.
     */
    public static void shareApps(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text)
                ? CommonVL.MARKET_RATE_SIMPLE + context.getPackageName() : text);
        startActivity(context, Intent.createChooser(intent, null));
    }

    /**
     * NEW_TASK is required because context may not be an Activity. Returns false when no app
     * takes the intent.
     */
    private static boolean startActivity(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "startActivity: no app for " + intent);
            return false;
        }
    }
}
