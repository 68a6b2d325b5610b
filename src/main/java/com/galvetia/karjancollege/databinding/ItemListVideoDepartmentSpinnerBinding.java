/*
 * Gives typed access to the root LinearLayout and the txtNameDepartment and txtid TextViews of the
 * item_list_video_department_spinner layout. Both inflate overloads funnel into bind, which checks
 * the two ids in turn and constructs the binding only when both resolve. A missing view ends bind
 * with a NullPointerException that carries the resource name of the first id not found.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ItemListVideoDepartmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameDepartment;

  @NonNull
  public final TextView txtid;

  private ItemListVideoDepartmentSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameDepartment, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameDepartment = txtNameDepartment;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoDepartmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoDepartmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets the parent's layout params apply; the
    // addView call then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_video_department_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoDepartmentSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run txtNameDepartment first, then txtid, so if both are absent the error names
    // txtNameDepartment; id always holds the last id tried when the block is left by break.
    missingId: {
      id = R.id.txtNameDepartment;
      TextView txtNameDepartment = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDepartment == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemListVideoDepartmentSpinnerBinding((LinearLayout) rootView, txtNameDepartment,
          txtid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
