/*
 * Gives typed access to the eleven child views of the activity_staff_add_attendance layout, so
 * callers look each one up only once. Control runs from either inflate overload into bind, and
 * from bind into the private constructor. bind resolves every required id in a fixed order and
 * stops at the first one it cannot find. It then throws an exception that carries that id's
 * resource name. All fields are final and set once in the constructor.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityStaffAddAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null because bind builds an instance only after every lookup has
   * succeeded.
   */
  @NonNull
  public final Button btnAttenSubmit;

  @NonNull
  public final Button btnViewAttendance;

  @NonNull
  public final AppCompatSpinner etAttenClass;

  @NonNull
  public final AppCompatSpinner etAttenSubject;

  @NonNull
  public final TextView etAttenTotalpresent;

  @NonNull
  public final AppCompatSpinner etClassDiv1;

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
   * Private, so bind is the only path that creates an instance and the non-null guarantee holds
   * for every field.
   */
  private ActivityStaffAddAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAttenSubmit, @NonNull Button btnViewAttendance,
      @NonNull AppCompatSpinner etAttenClass, @NonNull AppCompatSpinner etAttenSubject,
      @NonNull TextView etAttenTotalpresent, @NonNull AppCompatSpinner etClassDiv1,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnAttenSubmit = btnAttenSubmit;
    this.btnViewAttendance = btnViewAttendance;
    this.etAttenClass = etAttenClass;
    this.etAttenSubject = etAttenSubject;
    this.etAttenTotalpresent = etAttenTotalpresent;
    this.etClassDiv1 = etClassDiv1;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.toolbarhome = toolbarhome;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, because inflating with attach set would
    // return parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.activity_staff_add_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return with id still set to the missing view. The
    // label and the String declared after the block share a name but live in separate namespaces.
    missingId: {
      // id is written before each lookup so the failure path knows which one failed. For example,
      // if btn_atten_submit is found but btn_view_attendance is not, the break leaves id equal to
      // R.id.btn_view_attendance.
      id = R.id.btn_atten_submit;
      Button btnAttenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAttenSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view_attendance;
      Button btnViewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAttendance == null) {
        break missingId;
      }

      id = R.id.et_atten_class;
      AppCompatSpinner etAttenClass = ViewBindings.findChildViewById(rootView, id);
      if (etAttenClass == null) {
        break missingId;
      }

      id = R.id.et_atten_subject;
      AppCompatSpinner etAttenSubject = ViewBindings.findChildViewById(rootView, id);
      if (etAttenSubject == null) {
        break missingId;
      }

      id = R.id.et_atten_totalpresent;
      TextView etAttenTotalpresent = ViewBindings.findChildViewById(rootView, id);
      if (etAttenTotalpresent == null) {
        break missingId;
      }

      id = R.id.et_class_div1;
      AppCompatSpinner etClassDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (etClassDiv1 == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityStaffAddAttendanceBinding((RelativeLayout) rootView, btnAttenSubmit,
          btnViewAttendance, etAttenClass, etAttenSubject, etAttenTotalpresent, etClassDiv1,
          linerlayout, progrss, rlProgress, scroll, toolbarhome);
    }
    // Converts the int id to its full name in package:type/entry form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
