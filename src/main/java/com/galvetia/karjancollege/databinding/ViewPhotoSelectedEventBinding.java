/*
 * Binds the view_photo_selected_event layout to typed fields. Either inflate method builds the
 * layout and hands its root to bind, which looks up the delete and selected ImageViews by id. If a
 * view is missing, bind throws a NullPointerException naming the first missing id, so a returned
 * binding always holds both views. getRoot returns the FrameLayout root for the caller to place on
 * screen.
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

public final class ViewPhotoSelectedEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImageEvent;

  @NonNull
  public final ImageView selectedImageEvent;

  private ViewPhotoSelectedEventBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteImageEvent, @NonNull ImageView selectedImageEvent) {
    this.rootView = rootView;
    this.deleteImageEvent = deleteImageEvent;
    this.selectedImageEvent = selectedImageEvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoSelectedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoSelectedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_photo_selected_event, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Inflating with attach false keeps bind working on the layout root, since inflating with
    // attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoSelectedEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.deleteImage_event;
      ImageView deleteImageEvent = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageEvent == null) {
        break missingId;
      }

      id = R.id.selectedImage_event;
      ImageView selectedImageEvent = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageEvent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ViewPhotoSelectedEventBinding((FrameLayout) rootView, deleteImageEvent,
          selectedImageEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
