/*
 * Wraps the complaint screen layout so callers get typed references to its two buttons, text
 * field, spinner and two inner layouts instead of looking each one up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every required child, stops at the
 * first one that is missing, and only then calls the private constructor. Callers keep getRoot as
 * the content view and use the public final fields, which cannot change after construction.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplainSubmit;

  @NonNull
  public final Button btnViewReplay;

  @NonNull
  public final EditText etComplainDescription;

  /**
   * This field holds a spinner, not an editable text field, even though its name has the same
   * prefix as the description field.
   */
  @NonNull
  public final AppCompatSpinner etComplainTitle;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityComplainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplainSubmit, @NonNull Button btnViewReplay,
      @NonNull EditText etComplainDescription, @NonNull AppCompatSpinner etComplainTitle,
      @NonNull LinearLayout linerlayout, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnComplainSubmit = btnComplainSubmit;
    this.btnViewReplay = btnViewReplay;
    this.etComplainDescription = etComplainDescription;
    this.etComplainTitle = etComplainTitle;
    this.linerlayout = linerlayout;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params while attachment waits for
    // the explicit addView below; if attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id pointing at exactly the
      // view that failed, and the views after it are never searched.
      id = R.id.btn_complain_submit;
      Button btnComplainSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnComplainSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view_replay;
      Button btnViewReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReplay == null) {
        break missingId;
      }

      id = R.id.et_complain_description;
      EditText etComplainDescription = ViewBindings.findChildViewById(rootView, id);
      if (etComplainDescription == null) {
        break missingId;
      }

      id = R.id.et_complain_title;
      AppCompatSpinner etComplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (etComplainTitle == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityComplainBinding((LinearLayout) rootView, btnComplainSubmit, btnViewReplay,
          etComplainDescription, etComplainTitle, linerlayout, toolbarhome);
    }
    // For example, if btn_view_replay is absent, the submit button was found, id still holds
    // R.id.btn_view_replay, and the message ends with that view's resource name,
    // id/btn_view_replay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
