/*
 * Binds the layout R.layout.activity_video_lecture to an object that exposes its WebView and its
 * toolbar LinearLayout, with the root LinearLayout behind getRoot. The inflate overloads create
 * the tree and hand it to bind. bind checks for the WebView first, then the toolbar, and throws on
 * the first one it cannot find. The WebView is handed over as found, with no settings or URL
 * applied here.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityVideoLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps this exact capitalised name, so every caller reads it as
   * binding.WebViewVideoLacture. Renaming it means updating those callers.
   */
  @NonNull
  public final WebView WebViewVideoLacture;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityVideoLectureBinding(@NonNull LinearLayout rootView,
      @NonNull WebView WebViewVideoLacture, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.WebViewVideoLacture = WebViewVideoLacture;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. attachToParent then adds it manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLectureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The WebView is looked up before the toolbar. If both were missing, the exception would
    // report WebView_video_lacture.
    missingId: {
      id = R.id.WebView_video_lacture;
      WebView WebViewVideoLacture = ViewBindings.findChildViewById(rootView, id);
      if (WebViewVideoLacture == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new ActivityVideoLectureBinding((LinearLayout) rootView, WebViewVideoLacture,
          toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
