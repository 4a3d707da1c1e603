/*
 * Shows a PaymentFeeView in a bare AppCompatActivity and picks periods through its dialog the way
 * a user would. It opens the dialog by clicking the view, clicks a row of the dialog's list, then
 * presses the positive button. After choosing "another sum" and then two years, the subtitle, the
 * sum field and its value must match the two-year choice.
 */
package com.renrevio.resources.views.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravivel.timewebsdk.beans.enums.AccountType;
import com.bravivel.timewebsdk.beans.response.account.items.HostingPaymentFeeSettings;
import com.renrevio.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The payment period chosen in the dialog shows its title and sum in the fee view. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFeeViewTest {
    /** Opens the period dialog, picks the row and saves. */
    private static void choose(PaymentFeeView view, int row) {
        view.findViewById(R.id.container_root).performClick();
        // Runs queued main-thread work so that the dialog opened by the click exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final ListView periods = dialog.findViewById(R.id.lv_items);
        // The row's view is built straight from the adapter, and its container gets the click that
        // selects the row.
        periods.getAdapter().getView(row, null, periods).findViewById(R.id.container).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the view apply the saved choice before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoYearsChosenShowsTheirPeriodAndSum() {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final PaymentFeeView view = new PaymentFeeView(activity);
        activity.setContentView(view);
        // get2YearPaySumm on this same object gives the sum expected in the field below.
        final HostingPaymentFeeSettings setting = new HostingPaymentFeeSettings(true, AccountType.HOSTING, 219, 2400);
        setting.setAccountServicesToPay(Collections.emptyList());
        setting.setDomainsToPay(Collections.emptyList());
        view.prepare(setting, new PaymentFeeView.PaymentFeeViewListener() {
            public void onChangeSum(int summ, Integer monthCount) { }
            public void onSumValid(boolean validate) { }
            public boolean forceUseMoreOneYearPaymentType() { return false; }
        });

        choose(view, 3); // another sum: its field opens
        // Choosing two years after "another sum" checks that the view moves back from the
        // custom-sum state.
        choose(view, 1); // two years
        // The expected subtitle is item 1 of the period titles with its "%s" placeholder removed.
        assertEquals(activity.getResources().getStringArray(R.array.fragment_payment_period_more_year)[1].replace("%s", ""),
                ((TextView) view.findViewById(R.id.tv_sub_title)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.container_fee_simple).getVisibility());
        // The field shows the two-year sum as bare digits, with no grouping.
        assertEquals(String.valueOf(setting.get2YearPaySumm()), ((TextView) view.findViewById(R.id.et_custom_summ)).getText().toString());
    }
}
