/*
 * Binds the full-screen event photo layout: a LinearLayout root holding one required ImageView.
 * inflate creates the tree and passes it to bind, which either returns a binding whose
 * photofullimageviewevent field is set or throws, naming the missing view. The photo view is the
 * only child that is checked.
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

public final class ActivityEventImagesFullViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photofullimageviewevent;

  private ActivityEventImagesFullViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photofullimageviewevent) {
    this.rootView = rootView;
    this.photofullimageviewevent = photofullimageviewevent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventImagesFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventImagesFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding to the parent happens only on
    // the next line, when it is requested.
    View root = inflater.inflate(R.layout.activity_event_images_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventImagesFullViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because this is the only lookup, a failure here always reports photofullimageviewevent.
      id = R.id.photofullimageviewevent;
      ImageView photofullimageviewevent = ViewBindings.findChildViewById(rootView, id);
      if (photofullimageviewevent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the image
      // view has already been found.
      return new ActivityEventImagesFullViewBinding((LinearLayout) rootView,
          photofullimageviewevent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
