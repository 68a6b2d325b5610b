/*
 * Gives direct access to the two TextViews, txtNameGradebonafide and txtid, inside one inflated
 * LinearLayout row. Both inflate overloads route the inflated view through bind. bind finds the
 * two children in turn and either constructs the holder or throws, naming the child that was
 * absent.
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

public final class ItemListBonafideGradeCategorySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameGradebonafide;

  @NonNull
  public final TextView txtid;

  private ItemListBonafideGradeCategorySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameGradebonafide, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameGradebonafide = txtNameGradebonafide;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBonafideGradeCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBonafideGradeCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the row itself, while parent, if given, still
    // shapes its layout params. Adding the row only when attachToParent is true needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_list_bonafide_grade_category_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBonafideGradeCategorySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A null from either search jumps past the return to the throw. id then holds the ID that
    // failed, so a row lacking txtNameGradebonafide is reported under that ID and txtid is never
    // searched.
    missingId: {
      id = R.id.txtNameGradebonafide;
      TextView txtNameGradebonafide = ViewBindings.findChildViewById(rootView, id);
      if (txtNameGradebonafide == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // The cast expects the row root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemListBonafideGradeCategorySpinnerBinding((LinearLayout) rootView,
          txtNameGradebonafide, txtid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
