/*
 * Adds one call to the shared fragment feedback calls: opening another activity class with a key
 * and a value.
 */
package com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces;

import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.core.FragmentFeedBackInterface;

public interface AuthActivityFragmentsFeedbacks extends FragmentFeedBackInterface {
    void startContentActivity(String key, String value, Class<?> activityClass);
}
