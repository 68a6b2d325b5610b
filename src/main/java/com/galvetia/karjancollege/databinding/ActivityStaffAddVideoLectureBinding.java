/*
 * Maps the eleven required views of the staff add-video-lecture layout onto public final fields,
 * giving callers typed references in place of their own id lookups. Each inflate overload loads
 * the layout, may attach it to a parent, and then calls bind, which is also usable on a tree
 * inflated elsewhere. bind walks the ids in a fixed order, builds the object only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first id it could not
 * find. The instance keeps no state beyond these references and the root returned by getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffAddVideoLectureBinding implements ViewBinding {
  /**
   * Root view, stored as RelativeLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVideoLectureSubmit;

  /**
   * Declared and looked up as a TextView, not an EditText, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView embedcode;

  @NonNull
  public final EditText etVideoEmbeddedTitle;

  @NonNull
  public final EditText etVideoTitle;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatSpinner spinnerSubject;

  @NonNull
  public final AppCompatSpinner spinnerVideoDepartment;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Reachable only through bind, which passes non-null views for every parameter.
   */
  private ActivityStaffAddVideoLectureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVideoLectureSubmit, @NonNull TextView embedcode,
      @NonNull EditText etVideoEmbeddedTitle, @NonNull EditText etVideoTitle,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull AppCompatSpinner spinnerSubject, @NonNull AppCompatSpinner spinnerVideoDepartment,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnVideoLectureSubmit = btnVideoLectureSubmit;
    this.embedcode = embedcode;
    this.etVideoEmbeddedTitle = etVideoEmbeddedTitle;
    this.etVideoTitle = etVideoTitle;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.spinnerSubject = spinnerSubject;
    this.spinnerVideoDepartment = spinnerVideoDepartment;
    this.toolbarhome = toolbarhome;
  }

  /**
   * Always returns the root that bind received; if inflate attached it, the view is already inside
   * that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root has no parent-derived layout params until the caller
   * adds it.
   */
  @NonNull
  public static ActivityStaffAddVideoLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddVideoLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the new root rather than the parent,
    // while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_staff_add_video_lecture, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the RelativeLayout root of this layout; any other root type makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityStaffAddVideoLectureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The resource id keeps a capital V (btn_Video_lecture_submit) while the field name is
      // btnVideoLectureSubmit, so a search for one spelling will not find the other.
      id = R.id.btn_Video_lecture_submit;
      Button btnVideoLectureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoLectureSubmit == null) {
        break missingId;
      }

      // Order decides which id is reported: if embedcode and spinner_subject are both absent, the
      // lookup stops at embedcode and names it.
      id = R.id.embedcode;
      TextView embedcode = ViewBindings.findChildViewById(rootView, id);
      if (embedcode == null) {
        break missingId;
      }

      id = R.id.et_video_embedded_title;
      EditText etVideoEmbeddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoEmbeddedTitle == null) {
        break missingId;
      }

      id = R.id.et_video_title;
      EditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etVideoTitle == null) {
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

      id = R.id.spinner_subject;
      AppCompatSpinner spinnerSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.spinner_video_department;
      AppCompatSpinner spinnerVideoDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoDepartment == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ActivityStaffAddVideoLectureBinding((RelativeLayout) rootView,
          btnVideoLectureSubmit, embedcode, etVideoEmbeddedTitle, etVideoTitle, linerlayout, progrss,
          rlProgress, scroll, spinnerSubject, spinnerVideoDepartment, toolbarhome);
    }
    // Converts the numeric id into its "package:id/entry" name so the message is readable, for
    // example one ending in "id/embedcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
