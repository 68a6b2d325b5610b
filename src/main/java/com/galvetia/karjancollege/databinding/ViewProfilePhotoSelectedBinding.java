/*
 * Binds the view_profile_photo_selected layout to typed fields for the profile photo's delete and
 * selected ImageViews. Either inflate method builds the layout and passes its root to bind. bind
 * checks the two ids in order and throws a NullPointerException naming the first one not found, so
 * each returned binding holds both views. getRoot gives back the FrameLayout root.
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

public final class ViewProfilePhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImageProfile;

  @NonNull
  public final ImageView selectedImageProfile;

  private ViewProfilePhotoSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImageProfile, @NonNull ImageView selectedImageProfile) {
    this.rootView = rootView;
    this.deleteImageProfile = deleteImageProfile;
    this.selectedImageProfile = selectedImageProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_photo_selected, parent, false);
    // The parent is only used here when attachToParent is true, and a null parent then throws on
    // addView. Attaching after inflating means bind always gets the layout root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePhotoSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.deleteImage_profile;
      ImageView deleteImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageProfile == null) {
        break missingId;
      }

      id = R.id.selectedImage_profile;
      ImageView selectedImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewProfilePhotoSelectedBinding((FrameLayout) rootView, deleteImageProfile,
          selectedImageProfile);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
