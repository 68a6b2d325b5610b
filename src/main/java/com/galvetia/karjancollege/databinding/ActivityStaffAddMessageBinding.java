/*
 * Binds the nine child views of the activity_staff_add_message layout, and its RelativeLayout
 * root, to final fields. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each id in a fixed order and builds the object only when all nine are present;
 * otherwise it throws a NullPointerException naming the first missing id. An instance holds no
 * mutable state.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

/**
 * Instances come only from bind because the constructor is private, and no field changes
 * afterwards.
 */
public final class ActivityStaffAddMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMessageSubmit;

  @NonNull
  public final Button btnStaffViewMessage;

  /**
   * Bound to the id et__staff_message_content, which has a double underscore. Renaming that id in
   * the layout means updating the R.id reference in bind.
   */
  @NonNull
  public final EditText etStaffMessageContent;

  @NonNull
  public final EditText etStaffMessageTitle;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Stores the references only. That they are non-null is ensured by the checks in bind, not here.
   */
  private ActivityStaffAddMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMessageSubmit, @NonNull Button btnStaffViewMessage,
      @NonNull EditText etStaffMessageContent, @NonNull EditText etStaffMessageTitle,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnMessageSubmit = btnMessageSubmit;
    this.btnStaffViewMessage = btnStaffViewMessage;
    this.etStaffMessageContent = etStaffMessageContent;
    this.etStaffMessageTitle = etStaffMessageTitle;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching is done by addView below, so root stays
    // the layout root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_add_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if every view is present except et__staff_message_title, the first three checks
      // pass, then id is set to R.id.et__staff_message_title and the fourth check breaks. The
      // exception message then ends with that entry name.
      id = R.id.btn_message_submit;
      Button btnMessageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageSubmit == null) {
        break missingId;
      }

      id = R.id.btn_staff_view_message;
      Button btnStaffViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffViewMessage == null) {
        break missingId;
      }

      id = R.id.et__staff_message_content;
      EditText etStaffMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (etStaffMessageContent == null) {
        break missingId;
      }

      id = R.id.et__staff_message_title;
      EditText etStaffMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (etStaffMessageTitle == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.progrss;
      ProgressBar progrss = ViewBindings.findChildViewById(rootView, id);
      if (progrss == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new ActivityStaffAddMessageBinding((RelativeLayout) rootView, btnMessageSubmit,
          btnStaffViewMessage, etStaffMessageContent, etStaffMessageTitle, linerlayout, progrss,
          rlProgress, scroll, toolbarhome);
    }
    // getResourceName produces text of the form package:id/entry, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
