/*
 * A navigation drawer that stacks two swappable panels: a primary menu list, and a secondary panel
 * of profile, menu and footer lists, under a header view. Construction inflates the layout, looks
 * up the child views and, outside edit mode, builds the four adapters and wires the header
 * callbacks. Every adapter shares one Handler, so a click on any row comes back as a Message whose
 * obj type picks the reaction and which listener callback runs. Callers fill the lists through the
 * IDrawerMenu setters, which refill the same list instances and notify the matching adapter.
 */
package com.bravivel.drawerview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.drawerview.adapter.DrawerItemsAdapter;
import com.bravivel.drawerview.adapter.DrawerPrimaryMenuAdapter;
import com.bravivel.drawerview.interfaces.IDrawerMenu;
import com.bravivel.drawerview.interfaces.IDrawerMenuListener;
import com.bravivel.drawerview.items.PrimaryMenuItem;
import com.bravivel.drawerview.items.ProfileMenuItem;
import com.bravivel.drawerview.items.SecondaryMenuItem;
import com.bravivel.drawerview.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrawerView extends LinearLayout implements IDrawerMenu {
    private View containerPrimary;
    private View containerSecondary;
    private DrawerHeaderView headerView;
    private RecyclerView rvPrimaryList;
    private RecyclerView rvSecondaryListProfiles;
    private RecyclerView rvSecondaryList;
    private RecyclerView rvSecondaryListFooter;


    /**
     * The adapters are created only in iniLists, so they stay null in edit mode.
     */
    private DrawerPrimaryMenuAdapter primaryListAdapter;
    private DrawerItemsAdapter secondaryListProfilesAdapter;
    private DrawerItemsAdapter secondaryListAdapter;
    private DrawerItemsAdapter secondaryListFooterAdapter;

    /**
     * These four list instances go to the adapters' set calls in iniLists and are never
     * reassigned; the setters below clear and refill them in place.
     */
    private ArrayList<PrimaryMenuItem> primaryMenuItems = new ArrayList<>();
    private ArrayList<SecondaryMenuItem> secondaryMenuItems = new ArrayList<>();
    private ArrayList<SecondaryMenuItem> secondaryFooterMenuItems = new ArrayList<>();
    private ArrayList<ProfileMenuItem> profileMenuItems = new ArrayList<>();

    private IDrawerMenuListener listener;
    /**
     * When true, a user tap on a primary item selects it through the adapter; makeSelected forces
     * selection whenever the call is not a user action.
     */
    private boolean makeSelectedOnClick = true;


    public DrawerView(Context context) {
        super(context);
        ini();
    }

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public DrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout, so
     * the findViewById calls in iniUi can resolve them. In the layout editor only the views are
     * looked up; adapters and header callbacks are skipped.
     */
    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.drawer_layout, this, true);
        iniUi();
        if (isInEditMode()) {
            return;
        }
        iniLists();
        setListeners();
    }

    private void iniUi() {
        headerView = findViewById(R.id.header);
        containerPrimary = findViewById(R.id.container_primary);
        containerSecondary = findViewById(R.id.container_secondary);
        rvPrimaryList = findViewById(R.id.lv_primary);
        rvSecondaryListProfiles = findViewById(R.id.lv_secondary_profiles);
        rvSecondaryList = findViewById(R.id.lv_secondary);
        rvSecondaryListFooter = findViewById(R.id.lv_secondary_footer);
    }

    private void setListeners() {
        headerView.setListener(new DrawerHeaderView.IDrawerHeaderViewListener() {
            @Override
            public void onHeaderClick(boolean isPremium) {
                // The header passes its premium flag; the same hide/show choice as in
                // setMenuMode's animated branch.
                View hideView = isPremium ? containerPrimary : containerSecondary;
                View showView = isPremium ? containerSecondary : containerPrimary;
                animateMenuOpening(isPremium, hideView, showView);
            }

            @Override
            public void onChangeAccount(ProfileMenuItem profile) {
                // Switches panels through the delayed, non-animated branch (200 ms), then tells
                // the listener 100 ms later, so the callback fires before that visibility switch
                // runs.
                setMenuMode(true, false);
                headerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChangeProfile(profile);
                        }
                    }
                }, 100);

            }
        });
    }


    private void iniLists() {
        // The handler field is already set here, because instance field initializers run before
        // the constructor body calls ini().
        primaryListAdapter = new DrawerPrimaryMenuAdapter(getContext(), handler);
        rvPrimaryList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvPrimaryList.setAdapter(primaryListAdapter);
        rvPrimaryList.addItemDecoration(new SpacesItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.item_padding)));

        primaryListAdapter.set(primaryMenuItems);

        secondaryListProfilesAdapter = new DrawerItemsAdapter(getContext(), handler);
        rvSecondaryListProfiles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvSecondaryListProfiles.setAdapter(secondaryListProfilesAdapter);
        rvSecondaryListProfiles.setNestedScrollingEnabled(false);
        rvSecondaryListProfiles.addItemDecoration(new SpacesItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.item_padding)));
        secondaryListProfilesAdapter.set(profileMenuItems);
        // The header gets the same profile list, so the header and the profile list show one
        // shared collection.
        headerView.setProfiles(profileMenuItems, false);

        secondaryListAdapter = new DrawerItemsAdapter(getContext(), handler);
        rvSecondaryList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvSecondaryList.setAdapter(secondaryListAdapter);
        rvSecondaryList.setNestedScrollingEnabled(false);
        rvSecondaryList.addItemDecoration(new SpacesItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.item_padding)));

        secondaryListAdapter.set(secondaryMenuItems);

        secondaryListFooterAdapter = new DrawerItemsAdapter(getContext(), handler);
        rvSecondaryListFooter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvSecondaryListFooter.setAdapter(secondaryListFooterAdapter);
        rvSecondaryListFooter.setNestedScrollingEnabled(false);
        rvSecondaryListFooter.addItemDecoration(new SpacesItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.item_padding)));

        secondaryListFooterAdapter.set(secondaryFooterMenuItems);
    }

    /**
     * Built with no Looper argument, so messages are handled on the looper of the thread that
     * constructs the view. Row clicks from all four adapters arrive here, routed by the runtime
     * type of message.obj.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // A message with no payload is ignored and reported as not handled.
            if (message.obj == null) return false;

            if (message.obj instanceof PrimaryMenuItem) {
                PrimaryMenuItem item = (PrimaryMenuItem) message.obj;
                // A primary item is routed through makeSelected as a user action, so the selection
                // rule and the listener callback come from there.
                makeSelected(item.getId(), true);
            } else if (message.obj instanceof SecondaryMenuItem) {
                if (listener != null) {
                    // The panel switch happens only when a listener is set; without one, a
                    // secondary item click does nothing.
                    setMenuMode(true, false);
                    listener.onChoiceSecondaryMenuItem((SecondaryMenuItem) message.obj);
                }
            } else if (message.obj instanceof ProfileMenuItem) {
                ProfileMenuItem item = (ProfileMenuItem) message.obj;
                // The profile is activated in the header with loading shown, whether or not a
                // listener is registered.
                headerView.setProfileActive(item, true);
                if (listener != null) {
                    listener.onChangeProfile(item);
                }
            }
            // Returning false lets the Handler go on to its own handleMessage, which is empty in
            // the base class.
            return false;
        }
    });

    /**
     * @param isPremium true for the primary menu list, false for the secondary one
     * @param isInited  true to animate the change, false to switch the lists after a short delay
     */
    public void setMenuMode(boolean isPremium, boolean isInited) {
        // Returns silently if the views were not found, so callers need no checks before layout
        // inflation.
        if (headerView == null ||
                containerPrimary == null || containerSecondary == null)
            return;
        if (isInited) {
            View hideView = isPremium ? containerPrimary : containerSecondary;
            View showView = isPremium ? containerSecondary : containerPrimary;
            // Animated branch: with isPremium true the primary container slides out and the
            // secondary one slides in.
            animateMenuOpening(isPremium, hideView, showView);
        } else {
            // Delayed branch: the posted runnable makes the primary container visible when
            // isPremium is true, 200 ms after the call.
            headerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPremium) {
                        containerPrimary.setVisibility(VISIBLE);
                        containerSecondary.setVisibility(GONE);
                    } else {
                        containerPrimary.setVisibility(GONE);
                        containerSecondary.setVisibility(VISIBLE);
                    }
                }
            }, 200);
            // The header's checked state is set at once, not inside the 200 ms delay.
            headerView.setChechedState(!isPremium);
        }
    }

    public void setListener(IDrawerMenuListener listener) {
        this.listener = listener;
    }

    /**
     * For callers that changed primary items in place and need the list redrawn.
     */
    public void updatePrimaryMenu() {
        if (primaryListAdapter != null)
            primaryListAdapter.notifyDataSetChanged();
    }

    @Override
    public List<ProfileMenuItem> getProfiles() {
        // Returns the live backing list, so edits made by the caller show up after the next
        // adapter refresh.
        return profileMenuItems;
    }

    @Override
    public void setPrimaryMenuItems(PrimaryMenuItem... items) {
        primaryMenuItems.clear();
        Collections.addAll(primaryMenuItems, items);
        primaryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSecondaryMenuItems(SecondaryMenuItem... items) {
        secondaryMenuItems.clear();
        Collections.addAll(secondaryMenuItems, items);
        secondaryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFooterMenuItems(SecondaryMenuItem... items) {
        secondaryFooterMenuItems.clear();
        Collections.addAll(secondaryFooterMenuItems, items);
        secondaryListFooterAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProfilesItems(List<ProfileMenuItem> items, boolean showAddButton) {
        profileMenuItems.clear();
        profileMenuItems.addAll(items);
        secondaryListProfilesAdapter.notifyDataSetChanged();
        headerView.setProfiles(profileMenuItems, showAddButton);
    }

    @Override
    public void setProfilesItems(boolean showAddButton, ProfileMenuItem... items) {
        profileMenuItems.clear();
        Collections.addAll(profileMenuItems, items);
        secondaryListProfilesAdapter.notifyDataSetChanged();
        headerView.setProfiles(profileMenuItems, showAddButton);
    }

    @Override
    public void setPrimaryMenuItemEnabled(String id, boolean isEnabled) {
        if (primaryListAdapter != null)
            primaryListAdapter.setEnabled(id, isEnabled);
    }

    @Override
    public void makeSelected(String id, boolean onUserAction) {
        PrimaryMenuItem item = null;
        if (primaryListAdapter != null)
            if (onUserAction) {
                item = primaryListAdapter.select(id, makeSelectedOnClick);
            } else {
                item = primaryListAdapter.select(id, true);
            }

        // The listener hears only about user actions that the adapter resolved to an item;
        // programmatic selection stays silent.
        if (listener != null && onUserAction && item != null)
            listener.onChoicePrimaryMenuItem(item);
    }

    @Override
    public void updatePrimaryMenuItemBarge(String id, Boolean showbarge) {
        // Only the first item with a matching id is changed and redrawn; if no id matches, nothing
        // is refreshed.
        for (PrimaryMenuItem item : primaryMenuItems) {
            if (item.getId().equals(id)) {
                item.setBarge(showbarge);
                primaryListAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void makeProfileActive(String id, boolean showLoading) {
        // Looks the profile up by id in the shared list; an unknown id leaves the header
        // unchanged.
        for (ProfileMenuItem item : profileMenuItems) {
            if (item.getId().equals(id)) {
                headerView.setProfileActive(item, showLoading);
                break;
            }
        }
    }

    @Override
    public void addOrUpdateProfile(ProfileMenuItem profile, boolean makeActive, boolean showLoading) {
        boolean isFound = false;
        // Profiles are matched by id: a match is updated in place, so its list position and
        // instance are kept; otherwise the profile is appended.
        for (ProfileMenuItem item : profileMenuItems) {
            if (item.getId().equals(profile.getId())) {
                isFound = true;
                item.update(profile);
                break;
            }
        }
        if (!isFound) {
            profileMenuItems.add(profile);
        }
        if (makeActive) {
            // The header receives the argument object, not the stored instance that was updated.
            headerView.setProfileActive(profile, showLoading);
        }
        secondaryListProfilesAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeProfile(String id, boolean showLoading) {
        // Only the first profile with the id is removed from the list and the header.
        for (ProfileMenuItem profile : profileMenuItems) {
            if (profile.getId().equals(id)) {
                profileMenuItems.remove(profile);
                headerView.removeProfile(id, showLoading);
                secondaryListProfilesAdapter.notifyDataSetChanged();
                // The loop must stop right after remove, because advancing the iterator over a
                // changed list can throw ConcurrentModificationException.
                break;
            }
        }
    }

    public void setSelectedOnClick(boolean selectedOnClick) {
        this.makeSelectedOnClick = selectedOnClick;
    }

    /**
     * Runs in two steps: the out animation plays on hideView, and its end callback swaps
     * visibility and then starts the in animation on showView, so the two never overlap. With
     * isPremium true the old panel slides out to the left and the new one slides in from the
     * right.
     */
    private void animateMenuOpening(final boolean isPremium, final View hideView, final View showView) {


        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), isPremium ? R.anim.anim_slide_out_left : R.anim.anim_slide_out_right);
        final Animation inAnimation = AnimationUtils.loadAnimation(getContext(), isPremium ? R.anim.anim_slide_in_right : R.anim.anim_slide_in_left);

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The visibility swap is tied to isPremium rather than to hideView and showView,
                // so it stays consistent with the callers' hide/show choice.
                if (isPremium) {
                    containerPrimary.setVisibility(GONE);
                    containerSecondary.setVisibility(VISIBLE);
                } else {
                    containerPrimary.setVisibility(VISIBLE);
                    containerSecondary.setVisibility(GONE);
                }
                showView.startAnimation(inAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideView.startAnimation(outAnimation);
    }
}
