/*
 * Resolves the views of the enter-pincode layout once and exposes them as typed final fields. A
 * caller gets an instance only through bind, either directly with an already inflated root or
 * through one of the two inflate methods, which inflate the layout and then call bind. bind looks
 * up all twenty-one required child ids in a fixed order and throws, naming the first absent one,
 * unless every lookup succeeds; it also casts the root to ScrollView.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevio.resources.R;
import com.renrevio.resources.views.PinView;
import com.renrevio.resources.views.ripple.RippleButton;

/**
 * The private constructor and final fields mean every instance comes from bind, so no field of a
 * returned binding is ever null.
 */
public final class FragmentEnterPincodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout containerFingerprint;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivPointerPin1;

  @NonNull
  public final ImageView ivPointerPin2;

  @NonNull
  public final ImageView ivPointerPin3;

  @NonNull
  public final ImageView ivPointerPin4;

  /**
   * pin0 through pin9 come from ids pin_0 through pin_9; together with pinBackspace and pinFinger
   * they make twelve fields of the same PinView type.
   */
  @NonNull
  public final PinView pin0;

  @NonNull
  public final PinView pin1;

  @NonNull
  public final PinView pin2;

  @NonNull
  public final PinView pin3;

  @NonNull
  public final PinView pin4;

  @NonNull
  public final PinView pin5;

  @NonNull
  public final PinView pin6;

  @NonNull
  public final PinView pin7;

  @NonNull
  public final PinView pin8;

  @NonNull
  public final PinView pin9;

  @NonNull
  public final PinView pinBackspace;

  @NonNull
  public final PinView pinFinger;

  @NonNull
  public final RippleButton rbtnResetPinCode;

  @NonNull
  public final TextView tvEnterPinSubtitle;

  @NonNull
  public final TextView tvEnterPinTitle;

  private FragmentEnterPincodeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout containerFingerprint, @NonNull ImageView ivBackspace,
      @NonNull ImageView ivPointerPin1, @NonNull ImageView ivPointerPin2,
      @NonNull ImageView ivPointerPin3, @NonNull ImageView ivPointerPin4, @NonNull PinView pin0,
      @NonNull PinView pin1, @NonNull PinView pin2, @NonNull PinView pin3, @NonNull PinView pin4,
      @NonNull PinView pin5, @NonNull PinView pin6, @NonNull PinView pin7, @NonNull PinView pin8,
      @NonNull PinView pin9, @NonNull PinView pinBackspace, @NonNull PinView pinFinger,
      @NonNull RippleButton rbtnResetPinCode, @NonNull TextView tvEnterPinSubtitle,
      @NonNull TextView tvEnterPinTitle) {
    this.rootView = rootView;
    this.containerFingerprint = containerFingerprint;
    this.ivBackspace = ivBackspace;
    this.ivPointerPin1 = ivPointerPin1;
    this.ivPointerPin2 = ivPointerPin2;
    this.ivPointerPin3 = ivPointerPin3;
    this.ivPointerPin4 = ivPointerPin4;
    this.pin0 = pin0;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pin7 = pin7;
    this.pin8 = pin8;
    this.pin9 = pin9;
    this.pinBackspace = pinBackspace;
    this.pinFinger = pinFinger;
    this.rbtnResetPinCode = rbtnResetPinCode;
    this.tvEnterPinSubtitle = tvEnterPinSubtitle;
    this.tvEnterPinTitle = tvEnterPinTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout_ attributes produce no layout params, and the
   * returned tree stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentEnterPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false on the inflate call because an attaching inflate returns the
   * parent, while bind needs the layout's own root; attaching is done afterwards by addView.
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentEnterPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPincodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every failed check breaks out of this labelled block to the shared error path, so the
    // return, which needs all twenty-one locals, is reached only when none of them was null.
    missingId: {
      // The order matters only for the message: if container_fingerprint and pin_5 were both
      // absent, the exception would name container_fingerprint because it is checked first.
      id = R.id.container_fingerprint;
      RelativeLayout containerFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (containerFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_backspace;
      ImageView ivBackspace = ViewBindings.findChildViewById(rootView, id);
      if (ivBackspace == null) {
        break missingId;
      }

      id = R.id.iv_pointer_pin1;
      ImageView ivPointerPin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerPin1 == null) {
        break missingId;
      }

      id = R.id.iv_pointer_pin2;
      ImageView ivPointerPin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerPin2 == null) {
        break missingId;
      }

      id = R.id.iv_pointer_pin3;
      ImageView ivPointerPin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerPin3 == null) {
        break missingId;
      }

      id = R.id.iv_pointer_pin4;
      ImageView ivPointerPin4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerPin4 == null) {
        break missingId;
      }

      id = R.id.pin_0;
      // findChildViewById is generic, so the cast to PinView happens on this assignment; a view
      // with this id but another class throws ClassCastException here instead of taking the
      // missing-id path.
      PinView pin0 = ViewBindings.findChildViewById(rootView, id);
      if (pin0 == null) {
        break missingId;
      }

      id = R.id.pin_1;
      PinView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_2;
      PinView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_3;
      PinView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_4;
      PinView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_5;
      PinView pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin_6;
      PinView pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      id = R.id.pin_7;
      PinView pin7 = ViewBindings.findChildViewById(rootView, id);
      if (pin7 == null) {
        break missingId;
      }

      id = R.id.pin_8;
      PinView pin8 = ViewBindings.findChildViewById(rootView, id);
      if (pin8 == null) {
        break missingId;
      }

      id = R.id.pin_9;
      PinView pin9 = ViewBindings.findChildViewById(rootView, id);
      if (pin9 == null) {
        break missingId;
      }

      id = R.id.pin_backspace;
      PinView pinBackspace = ViewBindings.findChildViewById(rootView, id);
      if (pinBackspace == null) {
        break missingId;
      }

      id = R.id.pin_finger;
      PinView pinFinger = ViewBindings.findChildViewById(rootView, id);
      if (pinFinger == null) {
        break missingId;
      }

      id = R.id.rbtn_reset_pin_code;
      RippleButton rbtnResetPinCode = ViewBindings.findChildViewById(rootView, id);
      if (rbtnResetPinCode == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin_subtitle;
      TextView tvEnterPinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPinSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin_title;
      TextView tvEnterPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPinTitle == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException even after every
      // child was found.
      return new FragmentEnterPincodeBinding((ScrollView) rootView, containerFingerprint, ivBackspace,
          ivPointerPin1, ivPointerPin2, ivPointerPin3, ivPointerPin4, pin0, pin1, pin2, pin3, pin4,
          pin5, pin6, pin7, pin8, pin9, pinBackspace, pinFinger, rbtnResetPinCode,
          tvEnterPinSubtitle, tvEnterPinTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns that integer into its
    // package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
