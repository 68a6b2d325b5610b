/*
 * Wraps one inflated item row, a LinearLayout, and keeps its two TextViews, txtNameClass and
 * txtid. Either inflate overload ends in bind, which requires both children and throws, naming the
 * first one absent, if either cannot be found.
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

public final class ItemListAttendanceClassSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameClass;

  @NonNull
  public final TextView txtid;

  private ItemListAttendanceClassSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameClass, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameClass = txtNameClass;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAttendanceClassSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAttendanceClassSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView means the returned root is this row even when it
    // joins parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_attendance_class_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAttendanceClassSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The search order is txtNameClass, then txtid, and the shared id variable records whichever
    // lookup failed. For example, a row lacking only txtid produces a message naming txtid.
    missingId: {
      id = R.id.txtNameClass;
      TextView txtNameClass = ViewBindings.findChildViewById(rootView, id);
      if (txtNameClass == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // Reached only with both TextViews found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemListAttendanceClassSpinnerBinding((LinearLayout) rootView, txtNameClass,
          txtid);
    }
    // getResourceName converts the failed numeric ID to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
