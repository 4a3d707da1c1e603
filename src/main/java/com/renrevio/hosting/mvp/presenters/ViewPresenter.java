package com.renrevio.hosting.mvp.presenters;

import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;

/**
 * The activities' presenter, bound to the app's interactor (HostingInteractor, from App).
 */
public class ViewPresenter extends BaseViewPresenter {
    /**
     * Adds nothing of its own; all behaviour is BaseViewPresenter's.
     */
    public ViewPresenter(BaseActivity activity) {
        super(activity);
    }
}
