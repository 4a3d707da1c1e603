/*
 * Sits between one BaseActivity and the application's interactor. The constructor takes the
 * interactor from BaseApp and registers as its observer, so results can arrive as soon as the
 * presenter exists. Actions pass straight through, and every model or error the interactor
 * broadcasts comes back to the view until onPresenterDestroy.
 */
package com.dorrovan.architecture_app.mvp.presenters;

import com.dorrovan.architecture_app.activities.core.BaseActivity;
import com.dorrovan.architecture_app.application.core.BaseApp;
import com.dorrovan.architecture_app.mvp.presenters.intefaces.Presenter;
import com.dorrovan.architecture_app.mvp.views.ActivityView;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.dorrovan.architecture_datacontroller.interactor.core.interfaces.InteractorActionInterface;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObservableInteractor;
import com.dorrovan.architecture_datacontroller.interactor.observer.interfaces.ObserverInteractor;

/**
 * Joins an activity to the application's interactor: user actions go to the interactor, its
 * models and errors come back to the activity until the presenter is destroyed.
 */
public class BaseViewPresenter implements Presenter, ObserverInteractor {
    private ActivityView view;
    private final ObservableInteractor interactor;

    public BaseViewPresenter(BaseActivity activity) {
        this.view = activity;
        this.interactor = ((BaseApp) activity.getApplication()).getInteractor();
        interactor.registerObserver(this);
    }

    /**
     * The cast requires the interactor to implement InteractorActionInterface as well;
     * BaseInteractor does.
     */
    @Override
    public void onUserMadeAction(Action action) {
        ((InteractorActionInterface) interactor).onUserAction(action);
    }

    @Override
    public void onPresenterDestroy() {
        interactor.unregisterObserver(this);
        // With the view cleared, a model or error arriving after this is dropped instead of
        // reaching a destroyed activity.
        view = null;
    }

    @Override
    public void onUpdateData(Model model) {
        if (view != null) view.onUpdateData(model);
    }

    @Override
    public void onError(Error error) {
        if (view != null) view.onError(error);
    }
}
