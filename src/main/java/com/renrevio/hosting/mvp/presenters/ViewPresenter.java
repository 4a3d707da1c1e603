package com.renrevio.hosting.mvp.presenters;

import com.bravivel.datacontrollerhosting.HostingInteractor;
import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.mvp.presenters.BaseViewPresenter;

/**
 * The activities' presenter, bound to the hosting interactor.
 */
public class ViewPresenter extends BaseViewPresenter {
    public ViewPresenter(BaseActivity activity) {
        super(activity, HostingInteractor.getInteractor(activity.getApplicationContext()));
    }
}
