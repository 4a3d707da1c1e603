/*
 * Abstract fragment base that requires each subclass to supply its title as an int.
 */
package com.renrevio.resources.fragments._common;

import com.dorrovan.architecture_app.fragments.core.BaseFragment;

public abstract class TitleFragment extends BaseFragment {
    public abstract int getTitle();
}
