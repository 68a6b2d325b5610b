/*
 * Binds one row_view_complain row: a RelativeLayout root and three TextViews. The inflate
 * overloads pass the freshly inflated root to bind, and bind creates the binding only after
 * finding all three children.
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

public final class RowViewComplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView complainDescription;

  @NonNull
  public final TextView complainReplay;

  @NonNull
  public final TextView complainTitle;

  /**
   * Three TextView parameters in a row; bind passes them in lookup order, so reordering here
   * without reordering the call would compile and bind the wrong views.
   */
  private RowViewComplainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView complainDescription, @NonNull TextView complainReplay,
      @NonNull TextView complainTitle) {
    this.rootView = rootView;
    this.complainDescription = complainDescription;
    this.complainReplay = complainReplay;
    this.complainTitle = complainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the row, not parent, comes back for bind; attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_view_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewComplainBinding bind(@NonNull View rootView) {
    int id;
    // On the first absent child control leaves this block with id holding its ID; if
    // complain_replay is absent, complain_title is never looked up and the message names
    // complain_replay.
    missingId: {
      id = R.id.complain_description;
      TextView complainDescription = ViewBindings.findChildViewById(rootView, id);
      if (complainDescription == null) {
        break missingId;
      }

      id = R.id.complain_replay;
      TextView complainReplay = ViewBindings.findChildViewById(rootView, id);
      if (complainReplay == null) {
        break missingId;
      }

      id = R.id.complain_title;
      TextView complainTitle = ViewBindings.findChildViewById(rootView, id);
      if (complainTitle == null) {
        break missingId;
      }

      return new RowViewComplainBinding((RelativeLayout) rootView, complainDescription,
          complainReplay, complainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
