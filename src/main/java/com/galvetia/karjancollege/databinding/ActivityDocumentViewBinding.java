/*
 * Binds the document viewer layout, exposing its root frame, a progress bar and a web view as
 * typed fields. The inflate overloads create the tree and hand it to bind, which resolves the two
 * children and throws with the name of the first absent one. The root frame is used directly, not
 * searched for.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityDocumentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityMain2;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webview;

  private ActivityDocumentViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMain2, @NonNull ProgressBar progressbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached only through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself fills activityMain2 without a lookup, because findChildViewById searches
      // only below the given view; activityMain2 and rootView therefore refer to the same
      // FrameLayout.
      FrameLayout activityMain2 = (FrameLayout) rootView;

      // The progress bar is checked before the web view, so when both are missing the error names
      // progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityDocumentViewBinding((FrameLayout) rootView, activityMain2, progressbar,
          webview);
    }
    // The id left from the failed lookup becomes a resource name such as id/webview in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
