/*
 * Wraps the layout R.layout.activity_webview, exposing a toolbar LinearLayout and a WebView as
 * final fields, with the root LinearLayout behind getRoot. The inflate overloads build the tree
 * and pass it to bind. bind looks up the toolbar before the WebView and throws on the first one
 * that is absent. Nothing is loaded into the WebView here, so page loading and settings are left
 * to the caller.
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

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, after both lookups have returned non-null views.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbarhome, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarhome = toolbarhome;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. When attachToParent is true, the root
    // is added with addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The toolbar is checked first here, the opposite order to the video lecture binding. If both
    // views were absent, the message would name toolbarhome.
    missingId: {
      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a different root type
      // throws ClassCastException at this point.
      return new ActivityWebviewBinding((LinearLayout) rootView, toolbarhome, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
