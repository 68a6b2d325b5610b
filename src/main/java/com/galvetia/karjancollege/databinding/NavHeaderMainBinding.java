/*
 * Gives typed access to the root LinearLayout, a CircleImageView and a TextView of the
 * nav_header_main layout. inflate builds the tree and bind finds both children by id, returning a
 * binding only when both exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its resource id Nav_imageView, so error messages and layout files
   * use the id name, not this field name.
   */
  @NonNull
  public final CircleImageView NavImageView;

  @NonNull
  public final TextView tvHName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView NavImageView,
      @NonNull TextView tvHName) {
    this.rootView = rootView;
    this.NavImageView = NavImageView;
    this.tvHName = tvHName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image view is checked first, so if both children are absent the message names
    // Nav_imageView; id keeps the last id tried when the block is left.
    missingId: {
      id = R.id.Nav_imageView;
      CircleImageView NavImageView = ViewBindings.findChildViewById(rootView, id);
      if (NavImageView == null) {
        break missingId;
      }

      id = R.id.tvHName;
      TextView tvHName = ViewBindings.findChildViewById(rootView, id);
      if (tvHName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, NavImageView, tvHName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
