/*
 * Binds the layout R.layout.auto_slider_item_images_list, whose root is a CardView holding an
 * AppCompatImageView. The inflate overloads create the tree and call bind. bind takes the root as
 * the container and looks up only the image, throwing if it is absent. As a result, container and
 * getRoot refer to the same card.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class AutoSliderItemImagesListBinding implements ViewBinding {
  /**
   * This is the same object as container: bind passes rootView for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Exposed separately from getRoot, but never a distinct view. Any change made through container
   * also shows through getRoot.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView imageView;

  private AutoSliderItemImagesListBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoSliderItemImagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoSliderItemImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself, which bind must receive so it can cast it to
    // CardView. When attachToParent is true, the card is added with addView, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.auto_slider_item_images_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoSliderItemImagesListBinding bind(@NonNull View rootView) {
    // The root card itself is the container.
    CardView container = (CardView) rootView;

    // The image is the only lookup. If R.id.imageView is not under the card, the exception below
    // names it.
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // By this point rootView has already been cast once for container, so a root that is not a
    // CardView would have thrown before the image lookup.
    return new AutoSliderItemImagesListBinding((CardView) rootView, container, imageView);
  }
}
