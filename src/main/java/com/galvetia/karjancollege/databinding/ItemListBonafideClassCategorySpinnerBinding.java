/*
 * Binds a LinearLayout item row to its two TextViews, txtNameClassbonafide and txtid. Inflation
 * feeds the new row into bind, which looks up both children by ID and returns a holder only when
 * both are present. Otherwise it throws an exception naming the first ID it could not find.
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

public final class ItemListBonafideClassCategorySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameClassbonafide;

  @NonNull
  public final TextView txtid;

  private ItemListBonafideClassCategorySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameClassbonafide, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.txtNameClassbonafide = txtNameClassbonafide;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBonafideClassCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBonafideClassCategorySpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row itself comes back; it is attached with addView
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_bonafide_class_category_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBonafideClassCategorySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup the same exit. Because id is updated before each
    // search, a row missing txtNameClassbonafide reports that ID, and a row missing only txtid
    // reports txtid.
    missingId: {
      id = R.id.txtNameClassbonafide;
      TextView txtNameClassbonafide = ViewBindings.findChildViewById(rootView, id);
      if (txtNameClassbonafide == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a non-LinearLayout root makes this cast throw
      // ClassCastException.
      return new ItemListBonafideClassCategorySpinnerBinding((LinearLayout) rootView,
          txtNameClassbonafide, txtid);
    }
    // The numeric ID is turned into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
