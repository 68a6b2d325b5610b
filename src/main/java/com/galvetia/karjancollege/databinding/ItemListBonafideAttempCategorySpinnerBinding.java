/*
 * Keeps typed references to the two TextViews, txtNameAttempbonafide and txtid, of a LinearLayout
 * item row. The inflate overloads build the row and pass it to bind, which checks both children in
 * order. bind either returns a holder with non-null fields or throws naming the child it could not
 * find.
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

public final class ItemListBonafideAttempCategorySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameAttempbonafide;

  @NonNull
  public final TextView txtid;

  private ItemListBonafideAttempCategorySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameAttempbonafide, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameAttempbonafide = txtNameAttempbonafide;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBonafideAttempCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBonafideAttempCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new row rather than parent. The row is then
    // added to parent separately, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_bonafide_attemp_category_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBonafideAttempCategorySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out on null, so the exception below
    // reports exactly the lookup that failed. For example, txtNameAttempbonafide missing leaves id
    // at that ID and skips txtid.
    missingId: {
      id = R.id.txtNameAttempbonafide;
      TextView txtNameAttempbonafide = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAttempbonafide == null) {
        break missingId;
      }

      id = R.id.txtid;
      // R.id.txtid is one resource ID shared with other item layouts. The search covers only views
      // under rootView, so a txtid in another layout cannot be picked up here.
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ItemListBonafideAttempCategorySpinnerBinding((LinearLayout) rootView,
          txtNameAttempbonafide, txtid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
