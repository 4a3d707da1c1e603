package com.renrevio.resources.views.users_profile_views;

import com.bravivel.timewebsdk.beans.request.account.PutUpdateUserProfile;

/**
 * Implemented by the ViewPager adapter that hosts the profile edit views; they reach it through
 * their parent pager.
 */
public interface ChangeUserInfoViewListener {
    /**
     * Метод обновляет данные пользователя
     * @param info request data
     */
    void onUpdateUserInfo(PutUpdateUserProfile info);
}
