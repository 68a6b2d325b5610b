/*
 * Binds the full-view screen for a post image, exposing the single ImageView inside a LinearLayout
 * root; inflate builds the tree and passes it to bind, which throws with the view's resource name
 * if the image view is absent.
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

public final class ActivityPostImagesFullViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photofullimageviewpost;

  private ActivityPostImagesFullViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photofullimageviewpost) {
    this.rootView = rootView;
    this.photofullimageviewpost = photofullimageviewpost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostImagesFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostImagesFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_post_images_full_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostImagesFullViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.photofullimageviewpost;
      ImageView photofullimageviewpost = ViewBindings.findChildViewById(rootView, id);
      if (photofullimageviewpost == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after the image view was found.
      return new ActivityPostImagesFullViewBinding((LinearLayout) rootView,
          photofullimageviewpost);
    }
    // Reached only when the image lookup failed, so the message always names
    // photofullimageviewpost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
