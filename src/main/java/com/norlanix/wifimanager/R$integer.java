package com.norlanix.wifimanager;

/**
 * Integer resources are read through Resources.getInteger with one of these IDs; the constant is
 * the lookup key, not the stored number itself.
 */
public final class R$integer {
    public static final int abs__max_action_buttons = 2131361793;
    /**
     * The Google Play services library compares this resource against the version installed on the
     * device. The entry must stay in the build or the library's availability check fails.
     */
    public static final int google_play_services_version = 2131361792;

    public R$integer() {
    }
}
