/*
 * Holds the views of the floating action menu layout in one object: a base button, problem and
 * question buttons, the two row layouts that contain them and their two labels. Both inflate
 * overloads end in bind. bind finds each child by id once and returns a binding whose fields never
 * change afterwards. A caller that inflated the layout some other way can call bind directly. A
 * missing child makes bind throw rather than return a binding with null fields.
 */
package com.renrevio.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrevio.resources.R;

/**
 * Every field is final and is set only by the private constructor, so instances come only from
 * bind.
 */
public final class ViewFloatingActionMenuButtonBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabBase;

  @NonNull
  public final FloatingActionButton fabProblem;

  @NonNull
  public final FloatingActionButton fabQuestion;

  @NonNull
  public final LinearLayout problemLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvQuestion;

  private ViewFloatingActionMenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabBase, @NonNull FloatingActionButton fabProblem,
      @NonNull FloatingActionButton fabQuestion, @NonNull LinearLayout problemLayout,
      @NonNull LinearLayout questionLayout, @NonNull TextView tvProblem,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.fabBase = fabBase;
    this.fabProblem = fabProblem;
    this.fabQuestion = fabQuestion;
    this.problemLayout = problemLayout;
    this.questionLayout = questionLayout;
    this.tvProblem = tvProblem;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no container-specific layout params until
   * it is added somewhere later.
   */
  @NonNull
  public static ViewFloatingActionMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ViewFloatingActionMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false still lets the inflater build layout params suited to that
    // parent, but leaves the adding to the check below.
    View root = inflater.inflate(R.layout.view_floating_action_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in field order, and the first one not found ends the search.
   */
  @NonNull
  public static ViewFloatingActionMenuButtonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.fab_base;
      FloatingActionButton fabBase = ViewBindings.findChildViewById(rootView, id);
      if (fabBase == null) {
        break missingId;
      }

      id = R.id.fab_problem;
      FloatingActionButton fabProblem = ViewBindings.findChildViewById(rootView, id);
      if (fabProblem == null) {
        break missingId;
      }

      id = R.id.fab_question;
      FloatingActionButton fabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fabQuestion == null) {
        break missingId;
      }

      id = R.id.problem_layout;
      LinearLayout problemLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemLayout == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast straight to ConstraintLayout, so a tree with another root type fails here
      // with a ClassCastException, only after every lookup has passed.
      return new ViewFloatingActionMenuButtonBinding((ConstraintLayout) rootView, fabBase,
          fabProblem, fabQuestion, problemLayout, questionLayout, tvProblem, tvQuestion);
    }
    // getResourceName turns the numeric id into its full resource name, so a tree lacking fab_base
    // gets a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
