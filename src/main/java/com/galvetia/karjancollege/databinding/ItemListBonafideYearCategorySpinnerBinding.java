/*
 * Holds the two TextViews, txtNameYearbonafide and txtid, of one inflated LinearLayout item row.
 * Either inflate overload inflates the row and calls bind. bind looks up both children and returns
 * the holder only when each is found, otherwise throwing with the name of the first missing ID.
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

public final class ItemListBonafideYearCategorySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameYearbonafide;

  @NonNull
  public final TextView txtid;

  private ItemListBonafideYearCategorySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameYearbonafide, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameYearbonafide = txtNameYearbonafide;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBonafideYearCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBonafideYearCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself instead of parent. The later
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_list_bonafide_year_category_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBonafideYearCategorySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit to the throw below. If txtNameYearbonafide is missing, id still
    // holds its ID, txtid is not searched, and the message names txtNameYearbonafide.
    missingId: {
      id = R.id.txtNameYearbonafide;
      TextView txtNameYearbonafide = ViewBindings.findChildViewById(rootView, id);
      if (txtNameYearbonafide == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException, not the
      // missing-view error.
      return new ItemListBonafideYearCategorySpinnerBinding((LinearLayout) rootView,
          txtNameYearbonafide, txtid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
