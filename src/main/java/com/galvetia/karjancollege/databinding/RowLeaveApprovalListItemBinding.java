/*
 * Binds the row_leave_approval_list_item layout, exposing a button, six TextViews and a
 * LinearLayout named viewForeground under a RelativeLayout root. Both inflate overloads and direct
 * calls to bind end in one sequence of eight id lookups. A binding is built only when all succeed,
 * so callers can use every field without null checks. The fields are final and public, and getRoot
 * returns the RelativeLayout that the caller places in its view hierarchy.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class RowLeaveApprovalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStaffDetails;

  @NonNull
  public final TextView tvLaliAlternumber;

  @NonNull
  public final TextView tvLaliFromdate;

  @NonNull
  public final TextView tvLaliLeavereason;

  @NonNull
  public final TextView tvLaliName;

  @NonNull
  public final TextView tvLaliNoofdays;

  @NonNull
  public final TextView tvLaliTodate;

  /**
   * Unlike the other children this is a LinearLayout, so bind looks it up with that type; its own
   * children are not bound here.
   */
  @NonNull
  public final LinearLayout viewForeground;

  private RowLeaveApprovalListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStaffDetails, @NonNull TextView tvLaliAlternumber,
      @NonNull TextView tvLaliFromdate, @NonNull TextView tvLaliLeavereason,
      @NonNull TextView tvLaliName, @NonNull TextView tvLaliNoofdays,
      @NonNull TextView tvLaliTodate, @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.btnStaffDetails = btnStaffDetails;
    this.tvLaliAlternumber = tvLaliAlternumber;
    this.tvLaliFromdate = tvLaliFromdate;
    this.tvLaliLeavereason = tvLaliLeavereason;
    this.tvLaliName = tvLaliName;
    this.tvLaliNoofdays = tvLaliNoofdays;
    this.tvLaliTodate = tvLaliTodate;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaveApprovalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned row carries no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaveApprovalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the row itself. If the flag were passed through, inflate
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.row_leave_approval_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaveApprovalListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order from btn_staff_details to viewForeground. If, say,
    // tv_lali_name is missing, the first four succeed, id is left at R.id.tv_lali_name and the
    // exception names it.
    missingId: {
      id = R.id.btn_staff_details;
      Button btnStaffDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffDetails == null) {
        break missingId;
      }

      id = R.id.tv_lali_alternumber;
      TextView tvLaliAlternumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLaliAlternumber == null) {
        break missingId;
      }

      id = R.id.tv_lali_fromdate;
      TextView tvLaliFromdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLaliFromdate == null) {
        break missingId;
      }

      id = R.id.tv_lali_leavereason;
      TextView tvLaliLeavereason = ViewBindings.findChildViewById(rootView, id);
      if (tvLaliLeavereason == null) {
        break missingId;
      }

      id = R.id.tv_lali_name;
      TextView tvLaliName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaliName == null) {
        break missingId;
      }

      id = R.id.tv_lali_noofdays;
      TextView tvLaliNoofdays = ViewBindings.findChildViewById(rootView, id);
      if (tvLaliNoofdays == null) {
        break missingId;
      }

      id = R.id.tv_lali_todate;
      TextView tvLaliTodate = ViewBindings.findChildViewById(rootView, id);
      if (tvLaliTodate == null) {
        break missingId;
      }

      id = R.id.viewForeground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      return new RowLeaveApprovalListItemBinding((RelativeLayout) rootView, btnStaffDetails,
          tvLaliAlternumber, tvLaliFromdate, tvLaliLeavereason, tvLaliName, tvLaliNoofdays,
          tvLaliTodate, viewForeground);
    }
    // Reached only after a break, with id still holding the failing lookup's value;
    // getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
