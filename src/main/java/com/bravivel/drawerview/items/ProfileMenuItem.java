package com.bravivel.drawerview.items;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bravivel.drawerview.R;
import com.squareup.picasso.Picasso;

/**
 * An account in the drawer, shown by its avatar (loaded from its URL), title and subtitle.
 */
public class ProfileMenuItem extends DrawerMenuItem {
    private String avatarUrl;
    private String subTitle;

    public ProfileMenuItem(String id, String avatarUrl, String title, String subTitle) {
        // A profile row has no icon and no barge, so both are passed as 0.
        super(id, 0, title, 0);
        this.avatarUrl = avatarUrl;
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Takes the avatar, title and subtitle of the same account.
     */
    public void update(ProfileMenuItem profile) {
        // Copies the fields into this item, so anything holding this item sees the new account
        // data.
        avatarUrl = profile.avatarUrl;
        subTitle = profile.subTitle;
        setTitle(profile.getTitle());
    }

    @Override
    public void attachImage(ImageView imageView) {
        // The one-argument form sets no placeholder while the image loads.
        attachImage(imageView, false);
    }

    /**
     * @param withPlaceholder show the placeholder avatar until the image is loaded
     */
    public void attachImage(ImageView imageView, boolean withPlaceholder) {
        // A null or empty URL shows the placeholder and starts no Picasso load.
        if (TextUtils.isEmpty(avatarUrl)) {
            imageView.setImageResource(R.drawable.drawer_avatar_placeholder);
        } else if (withPlaceholder) {
            Picasso.with(imageView.getContext()).load(avatarUrl).placeholder(R.drawable.drawer_avatar_placeholder).into(imageView);
        } else {
            Picasso.with(imageView.getContext()).load(avatarUrl).into(imageView);
        }
    }
}
