/*
 * Holds shared constants and no other state or methods. These are string keys for stored values,
 * intents and ad ids, integer codes for notification styles and link targets, URL prefixes, and a
 * fixed list of package names. FcmUtils.loadClickNotification switches on the STYLE_ codes, so
 * those values must stay distinct. Several other integer groups reuse the same numbers, so a code
 * means something only together with the place that reads it.
 */
package com.s.mobile.utils;

public class CommonVL {
    public static final String ADS_MODE = "ADS_MODE";
    public static final String INT_QA = "INT_QA";
    public static final String IMAGE_ASSEST = "image";

    public static final int MIN_RD = 0;
    public static final int RAMDOM_ADS = 5;

    public static final String KEY_RAMDOM_ADS = "KEY_RAMDOM_ADS";


    /**
     * The STYLE_ values 0 to 11 are case labels in FcmUtils.loadClickNotification, and giving two
     * of them the same value there would not compile.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_GP = 1;
    public static final int STYLE_MORE_GP = 2;
    public static final int STYLE_AM = 3;
    public static final int STYLE_MORE_AM = 4;
    public static final int STYLE_FB_PAGE = 5;

    /**
     * STYLE_PRIVACY, STYLE_HIDE_POPUP and STYLE_UPDATE have no case in loadClickNotification, so a
     * notification with one of these styles does nothing there.
     */
    public static final int STYLE_MESSAGE_FB = 6;
    public static final int STYLE_PRIVACY = 7;
    public static final int STYLE_HIDE_POPUP = 8;
    public static final int STYLE_SHARE = 9;
    public static final int STYLE_UPDATE = 10;
    public static final int STYLE_GP_I = 11;


    /**
     * These link-target codes overlap the STYLE_ values: KEY_APP_GOOLE and STYLE_GP are both 1.
     * UPDATE_GP equals KEY_DEFAULT at 0.
     */
    public static final int KEY_APP_AMAZON = 2;
    public static final int KEY_APP_GOOLE = 1;
    public static final int KEY_DEFAULT = 0;
    public static final int KEY_FACEBOOK_WEB = 3;
    public static final int KEY_GOOGLE_DEVELOPER = 4;
    public static final int UPDATE_GP = 0;


    /**
     * Fifteen package names in a public static array that is not final, so any code can replace
     * the array or change its entries at run time.
     */
    public static String[] arrPacketName = {
            "com.instagram.android",
            "com.facebook.orca",
            "com.google.android.youtube",
            "com.google.android.gm",
            "com.android.chrome",
            "com.google.android.apps.maps",
            "com.google.android.keep",
            "com.facebook.katana",
            "com.android.vending",
            "com.skype.raider",
            "com.samsung.android.incallui",
            "com.google.android.apps.youtube.kids",
            "com.facebook.mlite",
            "com.facebook.lite",
            "com.facebook.Mentions",
    };


    /**
     * NULL holds a null reference, so calling a method on it throws NullPointerException.
     */
    public static final String NULL = null;
    /**
     * "mm" and "HH" are SimpleDateFormat patterns for minutes and 24-hour hours.
     */
    public static final String TIME_MINUTE = "mm";
    public static final String TIME_HOUR = "HH";
    public static final String NULL_SPACE = "";
    /**
     * Each prefix ends just before the part that varies, so callers append a package name or id
     * directly.
     */
    public static final String URL_ASSEST = "file:///android_asset/";
    public static final String MARKET_RATE = "market://details?id=";
    public static final String MARKET_RATE_SIMPLE = "https://play.google.com/store/apps/details?id=";

    public static final String MAKER_DEVELOPER = "https://play.google.com/store/apps/developer?id=";
    public static final String URL_AMAZON_APP = "http://www.amazon.com/gp/mas/dl/android?p=";
    public static final String COMMA = ",";
    public static final String ID_ADS_TXT = "MobileAdsId";

    /**
     * KeyIntent, KeySharePre and IdAds are inner classes holding only compile-time constants.
     * Their fields are therefore reachable statically, as CommonVL.KeySharePre.SDF_REWARD, with no
     * CommonVL instance.
     */
    public class KeyIntent {
        public static final String ACTION_FOR_IS_TIME = "ACTION_FOR_IS_TIME";
    }


    public class KeySharePre {
        public static final String SDF_ADS_ASSEST = "SDF_ADS_ASSEST";
        public static final String SDF_REWARD = "SDF_REWARD";
        public static final String SDF_REWARD_REMOVE = "SDF_REWARD_REMOVE";
        public static final String SDF_BUBBLE = "SDF_BUBBLE";
        public static final String SDF_INSTALL = "SDF_INSTALL";
        public static final String SDF_VERSION_CODE = "SDF_VERSION_CODE";
        public static final String SDF_IS_HIDE_ADS = "SDF_IS_HIDE_ADS";
        public static final String SDF_VIDEO_ADS = "SDF_VIDEO_ADS";
        public static final String SDF_NOTIFICATION = "SDF_NOTIFICATION";

        public static final String X_POPUP_VIEW = "X_POPUP_VIEW";
        public static final String Y_POPUP_VIEW = "Y_POPUP_VIEW";
    }

    public class IdAds {


        public static final String POPUP_MOBILE = "POPUP_MOBILE";
        public static final String ID_ADMOB_APP = "ID_ADMOB_APP";
        public static final String ID_STARTAPP = "ID_STARTAPP";
        public static final String ID_PUBLISHERAD_B = "ID_PUBLISHERAD_B";
        public static final String ID_PUBLISHERAD_I = "ID_PUBLISHERAD_I";
        public static final String ID_PUBLISHERAD_V = "ID_PUBLISHERAD_V";
        public static final String ID_ADMOB_B = "ID_ADMOB_B";
        public static final String ID_ADMOB_I = "ID_ADMOB_I";
        public static final String ID_ADMOB_V = "ID_ADMOB_V";

        public static final String ID_FACEBOOK_B = "ID_FACEBOOK_B";
        public static final String ID_FACEBOOK_I = "ID_FACEBOOK_I";
        public static final String ID_FACEBOOK_V = "ID_FACEBOOK_V";

    }

    /**
     * DEFAULT_REMOVE and KEY_SCREEN_OFF are both 2, so these codes cannot be told apart by value
     * alone.
     */
    public static final int DEFAULT_REMOVE = 2;
    public static final int KEY_NETWORK = 3;
    public static final int KEY_SCREEN_ON = 1;
    public static final int KEY_SCREEN_OFF = 2;
    public static final int KEY_FCM_SERVICE = 5;
    public static final int KEY_REMOVE_ADS = 15;
    public static final int KEY_NOTI_APP = 7;
    public static final String KEY_DATA_FCM = "KEY_DATA_FCM";
}
