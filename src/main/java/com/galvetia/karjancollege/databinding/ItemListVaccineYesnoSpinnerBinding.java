/*
 * Gives typed access to the root LinearLayout and the txtid and txtvaccineyesno TextViews of the
 * item_list_vaccine_yesno_spinner layout. inflate builds the view tree and hands it to bind, which
 * resolves both children by id in a fixed order. bind returns a binding only if every lookup
 * succeeds and otherwise throws, naming the first view it could not find.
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

public final class ItemListVaccineYesnoSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtid;

  @NonNull
  public final TextView txtvaccineyesno;

  private ItemListVaccineYesnoSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtid, @NonNull TextView txtvaccineyesno) {
    this.rootView = rootView;
    this.txtid = txtid;
    this.txtvaccineyesno = txtvaccineyesno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVaccineYesnoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVaccineYesnoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that only on request, which
    // makes a null parent with attachToParent true fail there.
    View root = inflater.inflate(R.layout.item_list_vaccine_yesno_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVaccineYesnoSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as a shared failure exit: each null lookup jumps past the return,
    // leaving id set to the view that was missing, e.g. txtvaccineyesno when only txtid exists.
    missingId: {
      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      id = R.id.txtvaccineyesno;
      TextView txtvaccineyesno = ViewBindings.findChildViewById(rootView, id);
      if (txtvaccineyesno == null) {
        break missingId;
      }

      // Reaching this line means both lookups found a view; the root must also be a LinearLayout
      // or the cast throws.
      return new ItemListVaccineYesnoSpinnerBinding((LinearLayout) rootView, txtid,
          txtvaccineyesno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
