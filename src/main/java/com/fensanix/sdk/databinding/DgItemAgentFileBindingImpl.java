/*
 * Binds one chat-list row for a file sent by an agent to an AgentFileItemViewModel and an
 * AgentFileItemViewHolder. The setters and the LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits, reads again only the
 * LiveData whose bit is set, or all of them when the viewModel or invalidateAll bit is set, and
 * pushes the values into the views through binding adapters. Bits 0-7 track the eight LiveData
 * fields, bit 8 the view holder, bit 9 the view model and bit 10 a full invalidation. A click on
 * the action view goes through mCallback1 to the view holder's onDownload.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

public class DgItemAgentFileBindingImpl extends DgItemAgentFileBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; mapBindings accepts null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id; every view comes from the tag-indexed bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both static lookups are fixed as null once, so every instance passes the same empty
        // tables to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DgItemAgentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, indices 0-7, that the private
        // constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DgItemAgentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super sizes the observer slots for the local field ids 0-7 that
        // onFieldChange and updateLiveDataRegistration use. The view arguments follow the bindings
        // array order, so for example bindings[6] becomes action and bindings[4] becomes picture.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find each view, so
        // those tags carry no binding data afterwards.
        this.action.setTag(null);
        this.agentName.setTag(null);
        this.avatar.setTag(null);
        this.fileName.setTag(null);
        this.label.setTag(null);
        // Index 0 is the root FrameLayout, which the superclass does not receive, so this class
        // keeps its own reference.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.picture.setTag(null);
        this.time.setTag(null);
        // Links the binding to its root view so the binding can be fetched back from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidateAll bit. Bit 10 is present in every mask in executeBindings, so
        // the first bind fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing into them, because bit 0x400 on its own
                // already makes every block in executeBindings run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for the view holder alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the view or viewModel ids. Any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel) variable);
        }
        else {
            // An unknown id leaves the fields and the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder View) {
        this.mView = View;
        synchronized(this) {
            // Bit 8 is outside every mask in executeBindings, so a new view holder changes no
            // view. It is only read when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every LiveData mask, so a new view model causes all eight LiveData
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration, so slot 3 is always
        // the agent LiveData. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                // Each handler returns true only when fieldId is BR._all, which is how a LiveData
                // value change arrives. Any other fieldId leaves the flags as they are.
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState>) object, fieldId);
            case 3 :
                return onChangeViewModelAgent((androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent>) object, fieldId);
            case 4 :
                return onChangeViewModelNameVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // Marks only bit 0x1. In executeBindings that bit matches only mask 0x601, so a new time
        // value refreshes just the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgent(androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent> ViewModelAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvatarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands while the
        // bindings run sets fresh bits for the next pass and is not wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals once, so a setter running at the same moment cannot
        // change them halfway through the pass.
        com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder view = mView;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTime = null;
        int viewModelLabelVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLabelVisibility = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> viewModelState = null;
        com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel viewModel = mViewModel;
        int viewModelNameVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.agent.Agent> viewModelAgent = null;
        int viewModelAvatarVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameValue = null;
        boolean viewModelNameValueNull = false;
        boolean viewModelNameVisibilityViewGONEViewVISIBLE = false;
        boolean viewModelLabelVisibilityViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.Long viewModelTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameVisibility = null;
        java.lang.String viewModelTypeValue = null;
        java.lang.String viewModelNameViewGetResourcesGetStringRStringViewModelNameValueViewModelNameValue = null;
        com.fensanix.sdk.model.repository.media.MediaItemState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvatarVisibility = null;
        com.fensanix.sdk.model.pojo.agent.Agent viewModelAgentValue = null;
        boolean viewModelAvatarVisibilityViewGONEViewVISIBLE = false;

        // 0x6ff covers bits 0-7 plus viewModel (0x200) and invalidateAll (0x400) but not bit 8. A
        // change to the view holder alone therefore skips all of the LiveData reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each mask joins one LiveData bit with 0x600. For example, 0x601 runs when time
            // changed, when the view model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Runs even when the LiveData is null, which happens when viewModel is null,
                    // so that any observer left on a previous view model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelVisibility
                        viewModelLabelVisibility = viewModel.getLabelVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLabelVisibility);


                    // safeUnbox turns a null Boolean into false. A null view model or an unset
                    // value therefore hides the label, because false maps to View.GONE.
                    if (viewModelLabelVisibility != null) {
                        // read viewModel.labelVisibility.getValue()
                        viewModelLabelVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLabelVisibility.getValue());
                    }
                // Records the branch taken, 0x10000 for true and 0x8000 for false, in the local
                // copy of the flags only.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelLabelVisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.labelVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelLabelVisibilityViewVISIBLEViewGONE = ((viewModelLabelVisibilityViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registering slot 2 lets a change in media state call onFieldChange case 2,
                    // which sets bit 0x4 and later refreshes both the action icon and the file
                    // name.
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agent
                        viewModelAgent = viewModel.getAgent();
                    }
                    // The agent is observed on its own slot, so a new agent reloads the avatar
                    // without touching its visibility, which comes from slot 6.
                    updateLiveDataRegistration(3, viewModelAgent);


                    if (viewModelAgent != null) {
                        // read viewModel.agent.getValue()
                        viewModelAgentValue = viewModelAgent.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
                    // A missing nameVisibility value counts as false, so the agent name view is
                    // hidden until the view model supplies true.
                    updateLiveDataRegistration(4, viewModelNameVisibility);


                    if (viewModelNameVisibility != null) {
                        // read viewModel.nameVisibility.getValue()
                        viewModelNameVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameVisibility.getValue());
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelNameVisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.nameVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelNameVisibilityViewVISIBLEViewGONE = ((viewModelNameVisibilityViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(5, viewModelName);


                    // The value stays null when the view model or its name LiveData is missing.
                    // The check below then picks the default string.
                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }


                    // read viewModel.name.getValue() == null
                    viewModelNameValueNull = (viewModelNameValue) == (null);
                // Records 0x1000 when the name is null and 0x800 when it is not, in the local copy
                // of the flags only.
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelNameValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelAvatarVisibility);


                    if (viewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.getValue()
                        viewModelAvatarVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarVisibility.getValue());
                    }
                // A null avatarVisibility value gives false and so View.GONE, the same rule as for
                // the label and the name.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelAvatarVisibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.avatarVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelAvatarVisibilityViewVISIBLEViewGONE = ((viewModelAvatarVisibilityViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // Slot 7 is the file type. When it changes, only setFileIcon on picture runs
                    // again.
                    updateLiveDataRegistration(7, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        viewModelTypeValue = viewModelType.getValue();
                    }
            }
        }

        // viewModelNameValueNull is only computed inside the 0x6ff block. 0x620 lies within that
        // mask, so the flag is always fresh when this line runs.
        if ((dirtyFlags & 0x620L) != 0) {

                // read viewModel.name.getValue() == null ? @string/agent_name_default : viewModel.name.getValue()
                viewModelNameViewGetResourcesGetStringRStringViewModelNameValueViewModelNameValue = ((viewModelNameValueNull) ? (agentName.getResources().getString(R.string.agent_name_default)) : (viewModelNameValue));
        }
        // 0x400 is set only by invalidateAll, so the listener is attached on the first bind and on
        // later full invalidations, not on each data change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.action.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both adapters get the same MediaItemState snapshot. When state is null, for example
            // with no view model, each one receives null.
            com.fensanix.sdk.support.binding.AdaptersKt.setMediaStatus(this.action, viewModelStateValue);
            com.fensanix.sdk.support.binding.AdaptersKt.setFileName(this.fileName, viewModelStateValue);
        }
        // Text and visibility for agentName use separate masks, so a change in name visibility
        // does not reset the text and a new name does not change visibility.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentName, viewModelNameViewGetResourcesGetStringRStringViewModelNameValueViewModelNameValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.agentName.setVisibility(viewModelNameVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.avatar.setVisibility(viewModelAvatarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Gets the Agent value, not the LiveData, so a null agent or a null view model passes
            // null to the adapter.
            com.fensanix.sdk.support.binding.AdaptersKt.loadAvatar(this.avatar, viewModelAgentValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.label.setVisibility(viewModelLabelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The type string goes straight to the icon adapter. A null type reaches the adapter
            // as null.
            com.fensanix.sdk.support.binding.AdaptersKt.setFileIcon(this.picture, viewModelTypeValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The time is passed as a boxed Long, so an unset time reaches the adapter as null and
            // is not unboxed here.
            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, viewModelTimeValue);
        }
    }
    /**
     * sourceId is always 1 because mCallback1 is the only callback, so it is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // If no view holder has been set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Uses the local copy checked above, so a setView(null) that runs at the same moment
            // cannot make this call fail.
            view.onDownload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.labelVisibility
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.agent
        flag 4 (0x10L): viewModel.nameVisibility
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.avatarVisibility
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): view
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): !viewModel.name.getValue() == null
        flag 12 (0x1000L): viewModel.name.getValue() == null
        flag 13 (0x2000L): !viewModel.nameVisibility.getValue()
        flag 14 (0x4000L): viewModel.nameVisibility.getValue()
        flag 15 (0x8000L): !viewModel.labelVisibility.getValue()
        flag 16 (0x10000L): viewModel.labelVisibility.getValue()
        flag 17 (0x20000L): !viewModel.avatarVisibility.getValue()
        flag 18 (0x40000L): viewModel.avatarVisibility.getValue()
    flag mapping end*/
}
