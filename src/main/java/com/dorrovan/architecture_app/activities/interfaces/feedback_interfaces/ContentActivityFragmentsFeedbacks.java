/*
 * Adds one call to the shared fragment feedback calls: opening an activity class, with a flag for
 * clearing the task.
 */
package com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces;

import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.core.FragmentFeedBackInterface;

public interface ContentActivityFragmentsFeedbacks extends FragmentFeedBackInterface {
    void startAuthorizeActivity(boolean isNeedClearTask, Class<?> activityClass);
}
