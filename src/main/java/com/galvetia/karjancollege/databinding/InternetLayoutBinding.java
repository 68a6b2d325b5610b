/*
 * Binds a card layout that has one required child, a Button exposed as btnRetryInternet. inflate
 * passes the inflated card to bind, which returns the holder or throws when the button is absent.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class InternetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRetryInternet;

  private InternetLayoutBinding(@NonNull CardView rootView, @NonNull Button btnRetryInternet) {
    this.rootView = rootView;
    this.btnRetryInternet = btnRetryInternet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned view is the card itself; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup the block has a single exit: a missing btnRetryInternet leaves id at
    // that ID, and the exception below names it.
    missingId: {
      id = R.id.btnRetryInternet;
      Button btnRetryInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryInternet == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CardView.
      return new InternetLayoutBinding((CardView) rootView, btnRetryInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
