/*
 * Binds a FrameLayout with two ImageViews under the unsuffixed deleteImage and selectedImage IDs.
 * The inflate overloads create the view and pass it to bind, which returns a binding only when
 * both images are present under the root.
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

public final class ViewPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView selectedImage;

  private ViewPhotoSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching here would make inflate return the parent,
    // which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.view_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      return new ViewPhotoSelectedBinding((FrameLayout) rootView, deleteImage, selectedImage);
    }
    // id is the ID that was being checked when the break fired, so a missing selectedImage
    // produces a message ending in id/selectedImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
