/*
 * String keys kept as constants for the splash, child-activity and user-id values.
 */
package com.renrevio.hosting.constants;

public class ActivityConstants {

    public static final String SHOW_SPLASH = "show_splash";
    public static final String IS_CHILD_ACTIVITY = "is_child_activity";

    public static final String USER_ID = "user_id";

}
