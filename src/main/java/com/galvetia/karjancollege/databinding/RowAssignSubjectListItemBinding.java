/*
 * Wraps the inflated row_assign_subject_list_item layout so callers get its root RelativeLayout
 * and its one TextView as typed fields instead of looking them up. Both inflate overloads lead
 * into bind, which finds the child view and builds the instance through the private constructor. A
 * layout without that child throws rather than returning a partial binding.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class RowAssignSubjectListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AssignSubject;

  private RowAssignSubjectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AssignSubject) {
    this.rootView = rootView;
    this.AssignSubject = AssignSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssignSubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssignSubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout parameters;
    // attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_assign_subject_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssignSubjectListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Assign_subject;
      TextView AssignSubject = ViewBindings.findChildViewById(rootView, id);
      if (AssignSubject == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowAssignSubjectListItemBinding((RelativeLayout) rootView, AssignSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
