/*
 * Binds the views of the activity_staff_add_leave layout to typed, final fields so callers can
 * reach each widget without looking it up themselves. Both inflate overloads inflate that layout
 * and hand its root to bind. bind looks up sixteen child views by id in a fixed order and calls
 * the private constructor only after every lookup has succeeded, so an instance exists only when
 * all sixteen were found. A missing view makes bind throw a NullPointerException that names the
 * first absent id. The object holds no other state, and getRoot returns the same RelativeLayout
 * that bind received.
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
 * Cannot change once built: every field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class ActivityStaffAddLeaveBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout. getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeaveSubmit;

  @NonNull
  public final Button btnMyLeaveList;

  @NonNull
  public final EditText etLeaveAllContactNo;

  @NonNull
  public final EditText etLeaveFromDate;

  @NonNull
  public final EditText etLeaveReason;

  @NonNull
  public final EditText etLeaveToDate;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  /**
   * The five spinner fields that follow are all typed AppCompatSpinner, so the views under those
   * ids in the layout must be AppCompatSpinner or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatSpinner spinnerLeaveBalance;

  @NonNull
  public final AppCompatSpinner spinnerLeaveDuring;

  @NonNull
  public final AppCompatSpinner spinnerLeaveNoOfDays;

  @NonNull
  public final AppCompatSpinner spinnerLeaveRequest;

  @NonNull
  public final AppCompatSpinner spinnerLeaveType;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Only stores references and checks nothing itself. The non-null guarantee comes from the checks
   * in bind, which is the only caller.
   */
  private ActivityStaffAddLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeaveSubmit, @NonNull Button btnMyLeaveList,
      @NonNull EditText etLeaveAllContactNo, @NonNull EditText etLeaveFromDate,
      @NonNull EditText etLeaveReason, @NonNull EditText etLeaveToDate,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull AppCompatSpinner spinnerLeaveBalance, @NonNull AppCompatSpinner spinnerLeaveDuring,
      @NonNull AppCompatSpinner spinnerLeaveNoOfDays,
      @NonNull AppCompatSpinner spinnerLeaveRequest, @NonNull AppCompatSpinner spinnerLeaveType,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnLeaveSubmit = btnLeaveSubmit;
    this.btnMyLeaveList = btnMyLeaveList;
    this.etLeaveAllContactNo = etLeaveAllContactNo;
    this.etLeaveFromDate = etLeaveFromDate;
    this.etLeaveReason = etLeaveReason;
    this.etLeaveToDate = etLeaveToDate;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.spinnerLeaveBalance = spinnerLeaveBalance;
    this.spinnerLeaveDuring = spinnerLeaveDuring;
    this.spinnerLeaveNoOfDays = spinnerLeaveNoOfDays;
    this.spinnerLeaveRequest = spinnerLeaveRequest;
    this.spinnerLeaveType = spinnerLeaveType;
    this.toolbarhome = toolbarhome;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the XML root are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityStaffAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityStaffAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root and not the parent.
    // parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_staff_add_leave, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root, which is what bind
      // expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all sixteen ids, whether or not
   * it came from inflate.
   */
  @NonNull
  public static ActivityStaffAddLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the view that was not
      // found. Example: if btn_leave_submit is found but btn_my_leave_list is not, the second
      // check breaks with id equal to R.id.btn_my_leave_list.
      id = R.id.btn_leave_submit;
      // Each result is assigned to a typed local. A view found under this id but of an
      // incompatible class fails that cast with ClassCastException and never reaches the
      // missing-view path.
      Button btnLeaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveSubmit == null) {
        break missingId;
      }

      id = R.id.btn_my_leave_list;
      Button btnMyLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLeaveList == null) {
        break missingId;
      }

      id = R.id.et_leave_all_contact_no;
      EditText etLeaveAllContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveAllContactNo == null) {
        break missingId;
      }

      id = R.id.et_leave_from_date;
      EditText etLeaveFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveFromDate == null) {
        break missingId;
      }

      id = R.id.et_leave_reason;
      EditText etLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveReason == null) {
        break missingId;
      }

      id = R.id.et_leave_to_date;
      EditText etLeaveToDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveToDate == null) {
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

      id = R.id.spinner_leave_balance;
      AppCompatSpinner spinnerLeaveBalance = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaveBalance == null) {
        break missingId;
      }

      id = R.id.spinner_leave_during;
      AppCompatSpinner spinnerLeaveDuring = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaveDuring == null) {
        break missingId;
      }

      id = R.id.spinner_leave_no_of_days;
      AppCompatSpinner spinnerLeaveNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaveNoOfDays == null) {
        break missingId;
      }

      id = R.id.spinner_leave_request;
      AppCompatSpinner spinnerLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaveRequest == null) {
        break missingId;
      }

      id = R.id.spinner_leave_type;
      AppCompatSpinner spinnerLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaveType == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityStaffAddLeaveBinding((RelativeLayout) rootView, btnLeaveSubmit,
          btnMyLeaveList, etLeaveAllContactNo, etLeaveFromDate, etLeaveReason, etLeaveToDate,
          linerlayout, progrss, rlProgress, scroll, spinnerLeaveBalance, spinnerLeaveDuring,
          spinnerLeaveNoOfDays, spinnerLeaveRequest, spinnerLeaveType, toolbarhome);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, so the message
    // shows id/btn_my_leave_list instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Other missing views further down the
    // list are not mentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
