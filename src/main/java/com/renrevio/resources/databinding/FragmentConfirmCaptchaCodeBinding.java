/*
 * Binds fragment_confirm_captcha_code: a LinearLayout root holding a code EditText, a FooterView,
 * an ImageView and a RotatingLoadingButton. inflate creates the tree and hands it to bind, which
 * checks the four IDs in turn. The binding is built only when all four resolve; otherwise bind
 * throws with the first missing ID.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.RotatingLoadingButton;
import com.renrevio.resources.views.footer.FooterView;

public final class FragmentConfirmCaptchaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final ImageView ivCaptha;

  @NonNull
  public final RotatingLoadingButton refreshCaptcha;

  private FragmentConfirmCaptchaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull FooterView footer, @NonNull ImageView ivCaptha,
      @NonNull RotatingLoadingButton refreshCaptcha) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.footer = footer;
    this.ivCaptha = ivCaptha;
    this.refreshCaptcha = refreshCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCaptchaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. The manual addView below is the only place it joins
    // parent, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_captcha_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCaptchaCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one error path. id is reassigned before
    // each lookup, so after a break it names the missing view. For example, a layout lacking
    // refresh_captcha passes the first three checks and reports refresh_captcha.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The footer ID is also used by FragmentCheckDomainBinding. The lookup only searches this
      // root's children, so only this layout's footer is found.
      id = R.id.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_captha;
      ImageView ivCaptha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptha == null) {
        break missingId;
      }

      id = R.id.refresh_captcha;
      RotatingLoadingButton refreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptcha == null) {
        break missingId;
      }

      return new FragmentConfirmCaptchaCodeBinding((LinearLayout) rootView, etCode, footer,
          ivCaptha, refreshCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
