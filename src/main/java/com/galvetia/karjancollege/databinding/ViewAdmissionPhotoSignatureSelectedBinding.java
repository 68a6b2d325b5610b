/*
 * Gives typed access to a FrameLayout root and its two ImageViews, whose IDs carry the
 * admission_signature suffix. The inflate overloads build the view and route it through bind,
 * which finds both children before constructing. Because the constructor is private and only bind
 * calls it, bind is the only way an instance is created.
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

public final class ViewAdmissionPhotoSignatureSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImageAdmissionSignature;

  @NonNull
  public final ImageView selectedImageAdmissionSignature;

  private ViewAdmissionPhotoSignatureSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImageAdmissionSignature,
      @NonNull ImageView selectedImageAdmissionSignature) {
    this.rootView = rootView;
    this.deleteImageAdmissionSignature = deleteImageAdmissionSignature;
    this.selectedImageAdmissionSignature = selectedImageAdmissionSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmissionPhotoSignatureSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmissionPhotoSignatureSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is this layout's root. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_admission_photo_signature_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmissionPhotoSignatureSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.deleteImage_admission_signature;
      ImageView deleteImageAdmissionSignature = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageAdmissionSignature == null) {
        break missingId;
      }

      id = R.id.selectedImage_admission_signature;
      ImageView selectedImageAdmissionSignature = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageAdmissionSignature == null) {
        break missingId;
      }

      return new ViewAdmissionPhotoSignatureSelectedBinding((FrameLayout) rootView,
          deleteImageAdmissionSignature, selectedImageAdmissionSignature);
    }
    // Reached only through a break, with id naming the view that was not found. For example, the
    // message names deleteImage_admission_signature if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
