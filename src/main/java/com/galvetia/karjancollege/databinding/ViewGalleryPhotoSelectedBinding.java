/*
 * Binds a FrameLayout layout with two ImageViews, looked up by the deleteImage_gallery and
 * selectedImage_gallery IDs. Inflation and direct binding both end in bind, so the same
 * missing-view check guards every instance, and the resulting fields are final and never null.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ViewGalleryPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImageGallery;

  @NonNull
  public final ImageView selectedImageGallery;

  private ViewGalleryPhotoSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImageGallery, @NonNull ImageView selectedImageGallery) {
    this.rootView = rootView;
    this.deleteImageGallery = deleteImageGallery;
    this.selectedImageGallery = selectedImageGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. The caller's flag then
    // decides whether the view is added to parent.
    View root = inflater.inflate(R.layout.view_gallery_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryPhotoSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.deleteImage_gallery;
      ImageView deleteImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageGallery == null) {
        break missingId;
      }

      // This lookup runs only once the delete image has been found, so a missing selected image is
      // reported under its own ID.
      id = R.id.selectedImage_gallery;
      ImageView selectedImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageGallery == null) {
        break missingId;
      }

      return new ViewGalleryPhotoSelectedBinding((FrameLayout) rootView, deleteImageGallery,
          selectedImageGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
