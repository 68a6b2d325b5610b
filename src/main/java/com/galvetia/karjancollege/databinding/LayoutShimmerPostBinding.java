/*
 * Wraps the root LinearLayout of the layout_shimmer_post layout, with no child views bound.
 * inflate builds the view and bind null-checks the root before casting it.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvetia.karjancollege.R;

public final class LayoutShimmerPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerPostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when attachToParent is true, so a
    // non-null parent is required then.
    View root = inflater.inflate(R.layout.layout_shimmer_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPostBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the missing-id path, since there are no children to look
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new LayoutShimmerPostBinding((LinearLayout) rootView);
  }
}
