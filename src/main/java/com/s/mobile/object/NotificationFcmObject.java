package com.s.mobile.object;

import java.io.Serializable;

/**
 * What a tapped notification carries to MainActivity under CommonVL.KEY_DATA_FCM: a STYLE_ code
 * and the notification id, a URL, page or package name depending on the style.
 */
public class NotificationFcmObject implements Serializable {
    private final int styles;
    private final String notificationId;

    public NotificationFcmObject(int styles, String notificationId) {
        this.styles = styles;
        this.notificationId = notificationId;
    }

    public int getStyles() {
        return styles;
    }

    public String getNotificationId() {
        return notificationId;
    }
}
