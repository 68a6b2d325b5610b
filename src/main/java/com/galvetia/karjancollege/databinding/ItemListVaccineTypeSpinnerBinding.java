/*
 * Gives typed access to the root LinearLayout and the two TextViews of the
 * item_list_vaccine_type_spinner layout, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by id and builds the instance only when
 * both are found. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemListVaccineTypeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtid;

  @NonNull
  public final TextView txtvaccinetype;

  private ItemListVaccineTypeSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtid, @NonNull TextView txtvaccinetype) {
    this.rootView = rootView;
    this.txtid = txtid;
    this.txtvaccinetype = txtvaccinetype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVaccineTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVaccineTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view;
    // attaching is done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_vaccine_type_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVaccineTypeSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; when
    // both views are absent the message names txtid only, since it is checked first.
    missingId: {
      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      id = R.id.txtvaccinetype;
      TextView txtvaccinetype = ViewBindings.findChildViewById(rootView, id);
      if (txtvaccinetype == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemListVaccineTypeSpinnerBinding((LinearLayout) rootView, txtid,
          txtvaccinetype);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // layout view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
