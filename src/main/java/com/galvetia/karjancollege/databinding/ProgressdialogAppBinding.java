/*
 * Gives typed access to the progressdialog_app layout: the root LinearLayout, exposed as both
 * getRoot and progrssDialog, and a child LinearLayout found by id indicator. inflate builds the
 * tree and bind performs the single lookup, returning a binding when it succeeds and otherwise
 * throwing a NullPointerException naming indicator.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ProgressdialogAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout progrssDialog;

  private ProgressdialogAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicator, @NonNull LinearLayout progrssDialog) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.progrssDialog = progrssDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView below only when requested, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.progressdialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // indicator is the only child searched, so it is the only id the exception can name.
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is taken as-is without a lookup; the cast throws ClassCastException if it is not
      // a LinearLayout.
      LinearLayout progrssDialog = (LinearLayout) rootView;

      return new ProgressdialogAppBinding((LinearLayout) rootView, indicator, progrssDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
