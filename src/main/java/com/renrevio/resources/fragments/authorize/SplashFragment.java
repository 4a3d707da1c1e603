/*
 * Shows the logo while checking for a remembered login, then routes to either the content screen
 * or the login screen. Registering as an observer dispatches an auto-login action. An
 * AutoLoginModel reply leads to moveToContent, which waits a fixed two seconds and then notifies
 * the manager with the user ID. An AutoAuthorizationFailed error leads to moveToAuthorization,
 * which waits dellayDurration milliseconds, slides the logo to the top of the visible frame, hides
 * it, and opens login. setAnimationDellay must run before that error arrives to change the wait.
 */
package com.renrevio.resources.fragments.authorize;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.bravivel.datacontroller_app.actions.authorize.AutoLoginAction;
import com.bravivel.datacontroller_app.errors.authorize.AutoAuthorizationFailed;
import com.bravivel.datacontroller_app.models._id_interfaces.authorize.AutoLoginModelID;
import com.bravivel.datacontroller_app.models.authorize.AutoLoginModel;
import com.dorrovan.architecture_app.activities.interfaces.feedback_interfaces.core.FragmentFeedBackInterface;
import com.dorrovan.architecture_app.fragments.core.BaseFragment;
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack;
import com.dorrovan.architecture_app.mvp.view_notification.ViewNotification;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;
import com.renrevio.resources.R;
import com.renrevio.resources.constants.FragmentIdentifier;
import com.renrevio.resources.data_packs.ContentActivityDataPack;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashFragment extends BaseFragment implements AutoLoginModelID {

    private View containerLogo;

    /**
     * The wait in milliseconds before the logo animation, used only on the failed-login path; the
     * content path has its own two-second timer.
     */
    private int dellayDurration = 2000;

    @Override
    protected int getLayoutResource () {
        return R.layout.fragment_splash;
    }

    @Override
    protected View initUI (View view) {
        containerLogo = view.findViewById( R.id.container_logo );

        return view;
    }

    @Override
    protected void setListeners () {
    }

    @Override
    public void onClick (View v) {
    }

    /**
     * Returns this for chaining. The value is read when moveToAuthorization posts its runnable, so
     * a later call has no effect on a wait already scheduled.
     */
    public SplashFragment setAnimationDellay(int millisec){
        dellayDurration = millisec;
        return this;
    }

    @Override
    protected void onFragmentRegisteredAsObserver () {
        //Do this to check if user already logined and remember his token
        // in case if the data cell has AutoLoginModel throws it
        // in other case it throws error AutoAuthorizationFailed
        getActionInterface().userMadeAction(new AutoLoginAction(getCustomTAG()));
    }

    @Override
    public void onUpdateData (Model model) {
        // Models of any other type are ignored, so the splash stays up until an AutoLoginModel or
        // a handled error arrives.
        if (model instanceof AutoLoginModel){
            moveToContent(((AutoLoginModel)model).getUserID());
        }
    }

    @Override
    public void onError (com.dorrovan.architecture_datacontroller.interaction._core.Error sdkError) {
        // Any other error is ignored, and the splash remains on screen.
        if(sdkError.getError() instanceof AutoAuthorizationFailed){
            moveToAuthorization();
        }
    }

    /**
     * Moves the logo up to the top of the visible frame, then opens the login screen
     */
    private void moveToAuthorization () {
        // Posting to the logo view runs the block on the UI thread after the delay.
        containerLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect r = new Rect();
                // The activity may be gone by the time the delay ends; without a window, login is
                // opened directly and the animation is skipped.
                Window window = getActivity() == null
                        ? null
                        : getActivity().getWindow();

                if(window == null){
                    changeFragmentTo(
                            new FragmentIdentifier( FragmentIdentifier.FragmentsID.LOGIN_FRAGMENT ),
                            null);
                } else {
                    window.getDecorView()
                            .getWindowVisibleDisplayFrame(r);

                    int[] location = new int[2];
                    containerLogo.getLocationOnScreen(location);

                    // The offset is the visible frame's top minus the logo's screen Y. For
                    // example, a logo at y=800 with a frame top of 63 moves by -737, so its top
                    // lines up with the frame top over 300 ms.
                    containerLogo.animate()
                            .translationYBy(-location[1] + r.top)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd (Animator animation) {
                                    // The logo is hidden once it is in place, and only then is the
                                    // login screen switched in.
                                    containerLogo.setVisibility(View.GONE);
                                    changeFragmentTo(
                                            new FragmentIdentifier( FragmentIdentifier.FragmentsID.LOGIN_FRAGMENT ),
                                            null);
                                }
                            });
                }
            }
        }, dellayDurration);
    }

    private void moveToContent (String userId) {
        // The timer emits once after two seconds; observeOn moves the callback to the main thread
        // before the notification is sent.
        Observable
                .timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_tick -> {
                    // The interface is fetched at tick time because the fragment may have been
                    // detached during the wait; if it is null, nothing is sent.
                    FragmentFeedBackInterface interactionManager = getFragmentFeedBackInterface();
                    if(interactionManager != null){
                        interactionManager.sendNotificationToManager(new ViewNotification(new ContentActivityDataPack(userId)));
                    }
                });

    }

    @Override
    public boolean onBackPressed () {
        return false;
    }

    @Override
    public BaseFragment setDataPack (DataPack data) {
        return null;
    }

}
