/*
 * Holds the root LinearLayout of R.layout.category_spiner and the single TextView inside it, kept
 * as the field categroyName. The inflate overloads build the tree and pass it to bind. bind looks
 * up that one TextView and throws if it is absent. The layout is small, and one binding wraps one
 * inflated tree.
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

public final class CategorySpinerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id R.id.categroyName exactly. Renaming one without the other breaks
   * the lookup or its callers.
   */
  @NonNull
  public final TextView categroyName;

  private CategorySpinerBinding(@NonNull LinearLayout rootView, @NonNull TextView categroyName) {
    this.rootView = rootView;
    this.categroyName = categroyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySpinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySpinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. When attachToParent is true, the root is added
    // by hand afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.category_spiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySpinerBinding bind(@NonNull View rootView) {
    // With a single required view, the id is checked directly and no labelled block is needed to
    // track which lookup failed.
    TextView categroyName = ViewBindings.findChildViewById(rootView, R.id.categroyName);
    if (categroyName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.categroyName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout only after the TextView is found, so a root of another type
    // throws ClassCastException here.
    return new CategorySpinerBinding((LinearLayout) rootView, categroyName);
  }
}
