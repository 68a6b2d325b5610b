/*
 * Binds one inflated LinearLayout item row to its TextViews txtNameMonthbonafide and txtid.
 * inflate hands the new row to bind, which searches for both children in that order. bind returns
 * a holder with both fields set, or throws with the resource name of the first one missing.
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

public final class ItemListBonafideMonthCategorySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameMonthbonafide;

  @NonNull
  public final TextView txtid;

  private ItemListBonafideMonthCategorySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameMonthbonafide, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameMonthbonafide = txtNameMonthbonafide;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBonafideMonthCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBonafideMonthCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so this call returns it and not parent. It is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_bonafide_month_category_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBonafideMonthCategorySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the ID of the current search, so breaking out on null leaves it pointing
    // at the missing child. For example, if only txtid is absent, the exception names txtid.
    missingId: {
      id = R.id.txtNameMonthbonafide;
      TextView txtNameMonthbonafide = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMonthbonafide == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemListBonafideMonthCategorySpinnerBinding((LinearLayout) rootView,
          txtNameMonthbonafide, txtid);
    }
    // getResourceName supplies the readable package:type/entry name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
