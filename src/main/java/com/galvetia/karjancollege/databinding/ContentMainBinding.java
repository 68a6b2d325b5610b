/*
 * Binds R.layout.content_main, exposing its root ConstraintLayout through getRoot and one
 * RelativeLayout child as a field. Either inflate overload creates the tree and passes it to bind.
 * bind resolves the RelativeLayout and throws if it is absent. The binding holds only these two
 * references, so anything placed inside the RelativeLayout is reached through that field.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativelayout;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind casts. When attachToParent is
    // true, the root is added with addView, so the parent must be non-null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // This is the only required child, so its id is used directly both for the lookup and in the
    // error message.
    RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, R.id.relativelayout);
    if (relativelayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.relativelayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The ConstraintLayout cast follows a successful lookup, so a wrong root type fails here with
    // ClassCastException rather than with the missing-view message.
    return new ContentMainBinding((ConstraintLayout) rootView, relativelayout);
  }
}
