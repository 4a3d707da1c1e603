/*
 * A custom LinearLayout that inflates a drawer header. It shows one active profile as a large
 * avatar with a title and subtitle, plus up to three other profiles as small avatars. setProfiles
 * stores the list and makes its first entry active. setProfileActive and removeProfile change the
 * active profile, and every one of these paths ends in updateProfiles, which chooses the
 * small-avatar profiles and binds the images and text. Tapping a small avatar makes its profile
 * active. Tapping the header flips a toggle state, rotates the arrow and reports the new state to
 * the optional listener.
 */
package com.bravivel.drawerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.drawerview.items.ProfileMenuItem;

import java.util.ArrayList;
import java.util.List;

public class DrawerHeaderView extends LinearLayout {


    private ImageView ivPrimaryAvatar;
    private ImageView ivMiniAvatarSecond;
    private ImageView ivMiniAvatarThird;
    private ImageView ivMiniAvatarFirst;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private View ivDropDownArrow;
    private View headerContainer;

    /**
     * The toggle state. A header tap flips it, and the new value drives both the arrow animation
     * and onHeaderClick.
     */
    private boolean chechedState;

    /**
     * This can be null. Every callback site checks it before calling.
     */
    private IDrawerHeaderViewListener listener;

    /**
     * Starts empty, so the header has no avatars until setProfiles runs. setProfiles stores the
     * list reference it is given.
     */
    private List<ProfileMenuItem> profileMenuItems = new ArrayList<>();


    /**
     * The profile shown in the large avatar and text views. It can be null after setProfiles with
     * an empty list.
     */
    private ProfileMenuItem activeProfile;
    /**
     * These three are recomputed on every updateProfiles call and read by the small-avatar click
     * listeners at tap time.
     */
    private ProfileMenuItem miniProfileFirst;
    private ProfileMenuItem miniProfileSecond;
    private ProfileMenuItem miniProfileThird;

    public DrawerHeaderView(Context context) {
        super(context);
        ini();
    }

    public DrawerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public DrawerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    /**
     * The layout must be inflated before iniUi, because findViewById searches the inflated
     * children. In the layout editor preview the views are bound but no click listeners are
     * attached.
     */
    private void ini(){
        LayoutInflater.from(getContext()).inflate(R.layout.drawer_header,this,true);
        iniUi();
        if(isInEditMode()) {
            return;
        }
        setListeners();
    }

    private void iniUi() {
        ivPrimaryAvatar = (ImageView) findViewById(R.id.iv_avatar_primary);
        ivMiniAvatarFirst = (ImageView) findViewById(R.id.iv_avatar_mini_first);
        ivMiniAvatarSecond = (ImageView) findViewById(R.id.iv_avatar_mini_second);
        ivMiniAvatarThird = (ImageView) findViewById(R.id.iv_avatar_mini_third);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);

        ivDropDownArrow = findViewById(R.id.iv_drop_down_arrow);
        headerContainer = findViewById(R.id.rbtn_header_holder);
    }

    /**
     * This only stores the flag. The arrow is not animated and the listener is not told. The next
     * header tap flips from this value.
     */
    public void setChechedState(boolean chechedState) {
        this.chechedState = chechedState;
    }

    private void setListeners() {

        // Order on tap: flip the state, rotate the arrow over 300 ms, then notify the listener
        // with the new state.
        headerContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                chechedState = !chechedState;
                changeToggleBtnState(chechedState, true);
                if(listener != null) {
                    listener.onHeaderClick(chechedState);
                }
            }
        });

        // Reads the field when the tap happens, so the profile it activates follows the latest
        // updateProfiles result.
        ivMiniAvatarFirst.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setProfileActive(miniProfileFirst, true);
            }
        });

        ivMiniAvatarSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setProfileActive(miniProfileSecond, true);
            }
        });

        ivMiniAvatarThird.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setProfileActive(miniProfileThird, true);
            }
        });
    }


    public void setListener(IDrawerHeaderViewListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is notified before the views refresh. The profile is not checked against
     * profileMenuItems.
     */
    public void setProfileActive(ProfileMenuItem profile, boolean notifyListener) {
        this.activeProfile =profile;
        if(listener != null && notifyListener) {
            listener.onChangeAccount(profile);
        }
        updateProfiles();
    }

    public void removeProfile(String id, boolean notifyListener) {
        // Does nothing if there is no active profile. It does not remove anything from profileMenuItems,
        // so index 0 may still be the profile that was just "removed".
        if(activeProfile != null && activeProfile.getId().equals(id)) {
            if(profileMenuItems.size() > 0) {
                setProfileActive(profileMenuItems.get(0), notifyListener);
            } else {
                setProfileActive(null, notifyListener);
            }
        }
    }



    public void setProfiles(List<ProfileMenuItem> profiles, boolean notifyListener) {
        // An empty list clears the active profile and refreshes the view.
        profileMenuItems = profiles;
        // The first entry becomes active. For example, [A, B, C] shows A large and B and C as
        // small avatars.
        if(profileMenuItems.size() >0) {
            setProfileActive(profileMenuItems.get(0), notifyListener);
        } else {
            setProfileActive(null, notifyListener);
        }
    }



    /**
     * The small-avatar slots are cleared first so slots from an earlier, longer list are not kept.
     * Which views are visible depends only on the list size.
     */
    private void updateProfiles() {

        miniProfileFirst = null;
        miniProfileSecond = null;
        miniProfileThird = null;

        // Empty list: every avatar is hidden. The text is cleared below if activeProfile is null.
        if(profileMenuItems.size() ==0) {

            ivPrimaryAvatar.setVisibility(GONE);
            ivMiniAvatarFirst.setVisibility(GONE);

            ivMiniAvatarSecond.setVisibility(GONE);

            ivMiniAvatarThird.setVisibility(GONE);


        } else if(profileMenuItems.size() ==1) {

            // A single profile uses only the large avatar.
            ivPrimaryAvatar.setVisibility(VISIBLE);
            ivMiniAvatarFirst.setVisibility(GONE);

            ivMiniAvatarSecond.setVisibility(GONE);

            ivMiniAvatarThird.setVisibility(GONE);
            //TODO - set background
        } else if(profileMenuItems.size() ==2) {

            ivPrimaryAvatar.setVisibility(VISIBLE);
            ivMiniAvatarFirst.setVisibility(VISIBLE);

            ivMiniAvatarSecond.setVisibility(GONE);

            ivMiniAvatarThird.setVisibility(GONE);

            // The loop keeps the last item whose id differs from the active one. For [A, B] with A
            // active, the first small avatar gets B.
            for(ProfileMenuItem item : profileMenuItems) {
                if(!item.getId().equals(activeProfile.getId())) {
                    miniProfileFirst = item;
                }
            }

        } else if(profileMenuItems.size() ==3) {

            ivPrimaryAvatar.setVisibility(VISIBLE);
            ivMiniAvatarFirst.setVisibility(VISIBLE);

            ivMiniAvatarSecond.setVisibility(VISIBLE);

            ivMiniAvatarThird.setVisibility(GONE);

            int counter = 0;

            // The first non-active item fills slot one and the next fills slot two. For [A, B, C]
            // with B active, the slots get A and C.
            for(int i = 0; i< 3; i++) {
                ProfileMenuItem item = profileMenuItems.get(i);
                if(!item.getId().equals(activeProfile.getId())) {
                    if(counter ==0) {
                        miniProfileFirst = item;
                        counter++;
                    } else {
                        miniProfileSecond = item;
                    }

                }
            }

        } else {

            // Only indices 0 to 3 are examined. For [A, B, C, D, E] with A active, the small
            // avatars get B, C and D, and E is never shown.
            ivPrimaryAvatar.setVisibility(VISIBLE);
            ivMiniAvatarFirst.setVisibility(VISIBLE);

            ivMiniAvatarSecond.setVisibility(VISIBLE);

            ivMiniAvatarThird.setVisibility(VISIBLE);

            int counter = 0;

            for(int i = 0; i< 4; i++) {
                ProfileMenuItem item = profileMenuItems.get(i);
                if(!item.getId().equals((activeProfile.getId()))) {
                    if(counter ==0) {
                        miniProfileFirst = item;
                        counter++;
                    } else if(counter ==1) {
                        miniProfileSecond = item;
                        counter++;
                    } else {
                        miniProfileThird = item;
                    }

                }
            }
        }


        // A null active profile clears the title and subtitle but leaves the large avatar's
        // previous image untouched.
        if(activeProfile !=null) {
            activeProfile.attachImage(ivPrimaryAvatar, true);
            tvTitle.setText(activeProfile.getTitle());
            tvSubTitle.setText(activeProfile.getSubTitle());

        } else {
            tvTitle.setText("");
            tvSubTitle.setText("");
        }


        // Only filled slots get an image. Hidden views keep whatever image they had before.
        if(miniProfileFirst !=null) {
            miniProfileFirst.attachImage(ivMiniAvatarFirst, true);
        }
        if(miniProfileSecond !=null) {
            miniProfileSecond.attachImage(ivMiniAvatarSecond, true);
        }
        if(miniProfileThird != null) {
            miniProfileThird.attachImage(ivMiniAvatarThird, true);
        }


    }

    /**
     * True loads rotate_in and false loads rotate_out. When animated is false the duration is set
     * to 0. The only caller passes true.
     */
    private void changeToggleBtnState(boolean state, boolean animated) {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                state ? R.anim.rotate_in : R.anim.rotate_out);
        animation.setDuration(animated ? 300 : 0);

        ivDropDownArrow.startAnimation(animation);

    }

    /**
     * onHeaderClick receives the toggle state after the flip. onChangeAccount receives the newly
     * active profile, which is null when setProfiles gets an empty list.
     */
    public interface IDrawerHeaderViewListener {
        void onHeaderClick(boolean state);
        void onChangeAccount(ProfileMenuItem item);
    }
}
