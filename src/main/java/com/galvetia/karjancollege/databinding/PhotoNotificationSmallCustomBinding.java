/*
 * Wraps the root ConstraintLayout of the photo_notification_small_custom layout and binds no
 * children. inflate creates the view and bind null-checks and casts it.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvetia.karjancollege.R;

public final class PhotoNotificationSmallCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PhotoNotificationSmallCustomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoNotificationSmallCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoNotificationSmallCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled only by addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.photo_notification_small_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoNotificationSmallCustomBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only case reported with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout throws ClassCastException.
    return new PhotoNotificationSmallCustomBinding((ConstraintLayout) rootView);
  }
}
