package com.bravivel.drawerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivel.drawerview.interfaces.IDrawerMenuListener;
import com.bravivel.drawerview.items.PrimaryMenuItem;
import com.bravivel.drawerview.items.ProfileMenuItem;
import com.bravivel.drawerview.items.SecondaryMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerViewTest {

    @Test
    public void tappedPrimaryItemIsSelectedAndReported() {
        // setup() runs the activity through create, start and resume, so the drawer set below gets
        // a window.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DrawerView drawer = new DrawerView(activity);
        activity.setContentView(drawer, new FrameLayout.LayoutParams(600, 1200));
        List<PrimaryMenuItem> chosen = new ArrayList<>();
        drawer.setListener(new IDrawerMenuListener() {
            public void onChoicePrimaryMenuItem(PrimaryMenuItem item) { chosen.add(item); }
            public void onChoiceSecondaryMenuItem(SecondaryMenuItem item) { }
            public void onChangeProfile(ProfileMenuItem item) { }
        });
        PrimaryMenuItem first = new PrimaryMenuItem("first", R.drawable.drawer_avatar_placeholder, "First", 0);
        PrimaryMenuItem second = new PrimaryMenuItem("second", R.drawable.drawer_avatar_placeholder, "Second", 0);
        drawer.setPrimaryMenuItems(first, second);
        drawer.setProfilesItems(Arrays.asList(new ProfileMenuItem("u1", "", "u1", "a@b.c")), false);
        // Only the item keyed "second" gets its barge, so the second row's barge is the one
        // expected to show.
        drawer.updatePrimaryMenuItemBarge("second", true);
        // Runs whatever the calls above posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = drawer.findViewById(R.id.lv_primary);
        // A RecyclerView creates its rows only on layout, so it is measured and laid out at 600 by
        // 1200 before getChildAt is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        // Child index 1 is the second item only while the list is unscrolled and both rows fit in
        // 1200 pixels.
        View secondRow = list.getChildAt(1);
        assertEquals(View.VISIBLE, secondRow.findViewById(R.id.tv_barge_title).getVisibility());
        secondRow.findViewById(R.id.rbtn_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chosen.size());
        assertSame(second, chosen.get(0));
        // Selection moves. The tapped item is selected and the other is not.
        assertEquals(true, second.isSelected());
        assertEquals(false, first.isSelected());
    }
}
