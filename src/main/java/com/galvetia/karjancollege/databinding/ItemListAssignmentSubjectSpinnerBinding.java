/*
 * Holds the two TextViews of a LinearLayout row, txtNamesubject and txtid, taken from one inflated
 * item layout. Inflating hands the row to bind, which finds txtNamesubject first and txtid second.
 * It returns a holder only if both exist, so callers can fill either text without null checks.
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

public final class ItemListAssignmentSubjectSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNamesubject;

  @NonNull
  public final TextView txtid;

  private ItemListAssignmentSubjectSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNamesubject, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNamesubject = txtNamesubject;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAssignmentSubjectSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAssignmentSubjectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so root is the row and not the parent
    // that LayoutInflater would return on attach. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_assignment_subject_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAssignmentSubjectSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // If txtNamesubject is missing, the block exits with id still set to it and txtid is never
    // searched. The message can name txtid only when the first lookup succeeded.
    missingId: {
      id = R.id.txtNamesubject;
      TextView txtNamesubject = ViewBindings.findChildViewById(rootView, id);
      if (txtNamesubject == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type raises ClassCastException here.
      return new ItemListAssignmentSubjectSpinnerBinding((LinearLayout) rootView, txtNamesubject,
          txtid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
