/*
 * Wraps a FrameLayout holding two ImageViews, one under a delete ID and one under a selected-image
 * ID. Both inflation paths go through bind, which resolves both images by ID before constructing
 * the binding, so an instance never has a null image field.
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

public final class ViewAdmissionPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImageAdmission;

  @NonNull
  public final ImageView selectedImageAdmission;

  private ViewAdmissionPhotoSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImageAdmission, @NonNull ImageView selectedImageAdmission) {
    this.rootView = rootView;
    this.deleteImageAdmission = deleteImageAdmission;
    this.selectedImageAdmission = selectedImageAdmission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmissionPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmissionPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the view is left to the check below, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_admission_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmissionPhotoSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.deleteImage_admission;
      ImageView deleteImageAdmission = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageAdmission == null) {
        break missingId;
      }

      id = R.id.selectedImage_admission;
      ImageView selectedImageAdmission = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageAdmission == null) {
        break missingId;
      }

      return new ViewAdmissionPhotoSelectedBinding((FrameLayout) rootView, deleteImageAdmission,
          selectedImageAdmission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
