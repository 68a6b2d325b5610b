/*
 * Binds the full-screen gallery photo layout: a LinearLayout root holding one required ImageView.
 * inflate builds the tree and hands it to bind, which returns a binding with photofullimageview
 * set or throws, naming the missing view.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityGalleryImagesFullViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photofullimageview;

  private ActivityGalleryImagesFullViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photofullimageview) {
    this.rootView = rootView;
    this.photofullimageview = photofullimageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryImagesFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryImagesFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gallery_images_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryImagesFullViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child, so any binding failure here reports photofullimageview.
      id = R.id.photofullimageview;
      ImageView photofullimageview = ViewBindings.findChildViewById(rootView, id);
      if (photofullimageview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the image view is found; a different root type
      // throws ClassCastException.
      return new ActivityGalleryImagesFullViewBinding((LinearLayout) rootView, photofullimageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
