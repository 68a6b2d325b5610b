/*
 * Binds the ten child views of the activity_staff_add_student_message layout, and its
 * RelativeLayout root, to final fields. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up the ids one by one in declaration order. If any lookup returns null,
 * bind throws a NullPointerException with that id's resource name and creates no instance. Field
 * names do not always match the widget type; go by each declared type.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

/**
 * Fields are final and set once by the private constructor, which bind reaches only after every
 * view was found.
 */
public final class ActivityStaffAddStudentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStudentMessageSubmit;

  @NonNull
  public final Button btnStudentViewMessage;

  /**
   * Typed AppCompatSpinner, not EditText, so callers get spinner methods such as getSelectedItem
   * rather than getText.
   */
  @NonNull
  public final AppCompatSpinner etAttenClassStudent;

  @NonNull
  public final EditText etStudentMessageContent;

  @NonNull
  public final EditText etStudentMessageTitle;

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
   * Plain assignment with no checks. Non-null values are ensured by bind.
   */
  private ActivityStaffAddStudentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStudentMessageSubmit, @NonNull Button btnStudentViewMessage,
      @NonNull AppCompatSpinner etAttenClassStudent,
      @NonNull EditText etStudentMessageContent, @NonNull EditText etStudentMessageTitle,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnStudentMessageSubmit = btnStudentMessageSubmit;
    this.btnStudentViewMessage = btnStudentViewMessage;
    this.etAttenClassStudent = etAttenClassStudent;
    this.etStudentMessageContent = etStudentMessageContent;
    this.etStudentMessageTitle = etStudentMessageTitle;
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
  public static ActivityStaffAddStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddStudentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout root. Attaching
    // happens below only on request, and it needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_add_student_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddStudentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves it on the failed view. Example: if
      // the first two views exist but et_atten_class_student does not, the third check breaks and
      // the message names id/et_atten_class_student.
      id = R.id.btn_student_message_submit;
      Button btnStudentMessageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentMessageSubmit == null) {
        break missingId;
      }

      id = R.id.btn_student_view_message;
      Button btnStudentViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentViewMessage == null) {
        break missingId;
      }

      id = R.id.et_atten_class_student;
      // A view under this id that is not an AppCompatSpinner fails the typed assignment with
      // ClassCastException instead of taking the missing-view path.
      AppCompatSpinner etAttenClassStudent = ViewBindings.findChildViewById(rootView, id);
      if (etAttenClassStudent == null) {
        break missingId;
      }

      // The content and title ids use a double underscore after et. The lookup must match those
      // exact resource names.
      id = R.id.et__student_message_content;
      EditText etStudentMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (etStudentMessageContent == null) {
        break missingId;
      }

      id = R.id.et__student_message_title;
      EditText etStudentMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (etStudentMessageTitle == null) {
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

      // Only reached after all ten views were found. The root cast throws ClassCastException if
      // bind was given something other than a RelativeLayout.
      return new ActivityStaffAddStudentMessageBinding((RelativeLayout) rootView,
          btnStudentMessageSubmit, btnStudentViewMessage, etAttenClassStudent,
          etStudentMessageContent, etStudentMessageTitle, linerlayout, progrss, rlProgress, scroll,
          toolbarhome);
    }
    // Converts the failing id to its package:id/entry name for a readable error. Only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
