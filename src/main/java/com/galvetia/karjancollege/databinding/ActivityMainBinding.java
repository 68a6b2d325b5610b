/*
 * Binds the splash layout, which has a RelativeLayout root and two required children: a title
 * TextView and a logo ImageView. inflate creates the tree and calls bind. bind returns a binding
 * only when both children are found; otherwise it throws with the missing id's name.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView logoTitle;

  @NonNull
  public final ImageView splashLogo;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView logoTitle,
      @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.logoTitle = logoTitle;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // logo_title is checked first, so if both views are missing the error names logo_title.
    missingId: {
      id = R.id.logo_title;
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException even
      // when both children exist.
      return new ActivityMainBinding((RelativeLayout) rootView, logoTitle, splashLogo);
    }
    // For example, "com.galvetia.karjancollege:id/splash_logo" when only splash_logo is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
