package com.s.mobile;

import android.app.Activity;

import com.s.mobile.object.NotificationFcmObject;
import com.s.mobile.utils.CommonVL;
import com.s.mobile.utils.FcmUtils;

import java.io.Serializable;

/**
 * The module's entry point. The ad networks it fronts are an outside ad service that is not
 * rebuilt here: isHideAds, showModeAds and onDestroy are a plain stand-in that shows no ads.
 * StartAds starts push messaging and opens the target of a tapped notification.
 */
public class Run {

    private static Run run;

    /**
     * The push topic the app subscribes to.
     */
    private String txtAds;

    public static synchronized Run instance() {
        if (run == null) {
            run = new Run();
        }
        return run;
    }

    public Run setTxtAds(String txtAds) {
        this.txtAds = txtAds;
        return this;
    }

    public Run isHideAds(Activity activity, boolean isHideAds) {
        return this;
    }

    public void StartAds(Activity activity) {
        FcmUtils.getInstance().subTopicFcm(txtAds);
        FcmUtils.getInstance().registrationTokenFcm();
        Serializable data = activity.getIntent().getSerializableExtra(CommonVL.KEY_DATA_FCM);
        if (data instanceof NotificationFcmObject) {
            FcmUtils.getInstance().loadClickNotification(activity, (NotificationFcmObject) data);
        }
    }

    public void showModeAds(Activity activity) {
    }

    public void onDestroy() {
    }
}
