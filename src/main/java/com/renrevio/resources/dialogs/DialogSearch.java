/*
 * Shows a frameless search overlay: a toolbar with an expanding sheet over a transparent window,
 * plus an input prefilled by prepare. Once the toolbar is laid out, the sheet's reveal origin is
 * placed near the toolbar's right end. Shortly after that, the sheet expands and the container
 * fades in. Navigation, a tap on the container and the Back key all run the reverse animation and
 * dismiss the dialog when the sheet finishes contracting. Keyboard Done sends the text to the
 * listener and dismisses right away, and the cancel menu item clears the text and reports the
 * empty string. The soft keyboard is requested 450 ms after the view is created.
 */
package com.renrevio.resources.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.renrevio.resources.R;
import com.renrevio.resources.utils.ApiHepler;
import com.renrevio.resources.views.action_menu.SheetLayout;

public class DialogSearch extends DialogFragment {

    private View rootView;
    private Toolbar toolbar;
    private EditText etInput;
    private View llContainer;
    private SheetLayout sheetLayout;

    /**
     * Set by prepare and copied into the input in onCreateView, so prepare must be called before
     * the view is created to take effect.
     */
    private String text;
    private String hint;

    /**
     * May be null; every use checks it first. Both setDialogListener and setListener assign it.
     */
    private IDialog listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a frame, the layout alone defines the dialog's full-screen look, styled by
        // DialogSearch.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogSearch);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is checked for null before its flags and background are touched.
        if (getDialog().getWindow() != null) {
            if (ApiHepler.isApiVersion(Build.VERSION_CODES.KITKAT))
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A transparent window background lets the container's fade show the content behind
            // it.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Order matters: views are found first, then the toolbar is wired, then listeners are set,
        // and the prefill comes last because it uses etInput.
        rootView = inflater.inflate(R.layout.dialog_search, null);
        iniUi(rootView);
        iniToolbar();
        setListeners();
        prepareToStart();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The 450 ms delay gives the window time to appear before the keyboard is requested; the
        // context check skips this if the fragment has already been detached.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context == null)
                    return;
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 450);
    }

    public void prepare(String text, String hint) {
        this.text = text;
        this.hint = hint;
    }

    public void setDialogListener(IDialog listener) {
        this.listener = listener;
    }

    private void iniUi(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        etInput = (EditText) view.findViewById(R.id.edit_text);
        llContainer = view.findViewById(R.id.ll_container);
        sheetLayout = (SheetLayout) view.findViewById(R.id.view_sheet);
    }

    private void iniToolbar() {
        toolbar.inflateMenu(R.menu.menu_cancel);
        // A one-shot layout listener is used because the toolbar's size is known only after
        // layout; it removes itself so it runs just once.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Rect searchMenuIconRect = new Rect();
                toolbar.getGlobalVisibleRect(searchMenuIconRect);
                // For example, with a visible width of 1080 px and an icon size of 144 px, x =
                // 936. y is the toolbar's vertical centre: bottom 168 and height 168 give y = 84.
                int x = searchMenuIconRect.width() - getResources().getDimensionPixelSize(R.dimen.list_small_ico_item_size);
                int y = searchMenuIconRect.bottom - (searchMenuIconRect.height() / 2);
                sheetLayout.setActionPosition(x, y);
                // The 150 ms delay starts the reveal after the position is set; the context check
                // skips it if the fragment is already gone.
                sheetLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() == null)
                            return;
                        sheetLayout.expandFab();
                        animateAlpha(true);
                    }
                }, 150);
            }
        });
    }

    private void setListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateCLose();
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clearing reports the empty string to the listener but keeps the dialog open.
                if (item.getItemId() == R.id.action_cancel) {
                    etInput.setText("");
                    if (listener != null)
                        listener.onTextInput(etInput.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etInput.setOnEditorActionListener(editorActionListener);

        // A tap on the dimmed container outside the content closes the overlay with the animation.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateCLose();
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Back runs the closing animation instead of an immediate dismiss; the handler
                // returns true in both branches, so every key event is consumed.
                if (i == android.view.KeyEvent.KEYCODE_BACK) {
                    animateCLose();
                    return true;
                }
                return true;
            }
        });
    }

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Done only submits when a listener is set; without one, the overlay stays open.
            if (actionId == EditorInfo.IME_ACTION_DONE && listener != null) {
                listener.onTextInput(etInput.getText().toString());
                dismiss();
            }
            return false;
        }
    };

    private void prepareToStart() {
        etInput.setHint(hint);
        etInput.setText(text);
    }

    public void setListener(IDialog listener) {
        this.listener = listener;
    }

    private void animateCLose() {
        // The dismiss waits for the contraction to finish so the animation is not cut off; a new
        // end listener is installed on each close.
        sheetLayout.setFabAnimationEndListener(new SheetLayout.OnFabAnimationEndListener() {
            @Override
            public void onFabAnimationEnd() {
                dismiss();
            }

            @Override
            public void onFabAnimationStart() {

            }
        });
        sheetLayout.contractFab();
        // The container fades out at the same time as the sheet contracts.
        animateAlpha(false);
    }

    public void animateAlpha(boolean show) {
        // Picks the fade-in resource when show is true and the fade-out resource otherwise, and
        // applies it to the container only.
        Animation alpha = AnimationUtils.loadAnimation(getContext(), show ? R.anim.alpha_in : R.anim.alpha_out);
        llContainer.startAnimation(alpha);
    }

    /**
     * Receives the text on Done, or the empty string when the input is cleared.
     */
    public interface IDialog {
        void onTextInput(String text);
    }

}
