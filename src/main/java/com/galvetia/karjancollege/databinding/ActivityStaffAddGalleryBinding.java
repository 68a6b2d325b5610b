/*
 * Binds the six child views of the activity_staff_add_gallery layout to final fields, reached
 * through the inflate overloads or bind. inflate loads the layout and hands its root to bind. bind
 * checks each required id in order and builds the binding only when all are found. Otherwise it
 * throws, naming the first one missing.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffAddGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor and non-null, since bind returns a binding only when every view
   * was found.
   */
  @NonNull
  public final EditText etImageGalleryTitle;

  @NonNull
  public final ImageView imagePickerGallery;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewImageGallery;

  @NonNull
  public final TextView submitGallery;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * bind is the only caller, after all six lookups have succeeded.
   */
  private ActivityStaffAddGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etImageGalleryTitle, @NonNull ImageView imagePickerGallery,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerViewImageGallery,
      @NonNull TextView submitGallery, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.etImageGalleryTitle = etImageGalleryTitle;
    this.imagePickerGallery = imagePickerGallery;
    this.linearLayout = linearLayout;
    this.recyclerViewImageGallery = recyclerViewImageGallery;
    this.submitGallery = submitGallery;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own view. parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_staff_add_gallery, parent, false);
    // Adds root to parent only when the caller asked for it, before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return. id keeps the value that
    // failed, e.g. R.id.submit_gallery when only that view is absent.
    missingId: {
      id = R.id.et_image_gallery_title;
      EditText etImageGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (etImageGalleryTitle == null) {
        break missingId;
      }

      id = R.id.imagePicker_gallery;
      ImageView imagePickerGallery = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerGallery == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage_gallery;
      RecyclerView recyclerViewImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageGallery == null) {
        break missingId;
      }

      id = R.id.submit_gallery;
      TextView submitGallery = ViewBindings.findChildViewById(rootView, id);
      if (submitGallery == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Reached only with all six views found. The cast requires the root to be a RelativeLayout.
      return new ActivityStaffAddGalleryBinding((RelativeLayout) rootView, etImageGalleryTitle,
          imagePickerGallery, linearLayout, recyclerViewImageGallery, submitGallery, toolbarhome);
    }
    // Resolves the id to its package:type/entry name so the exception identifies the view by its
    // layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
