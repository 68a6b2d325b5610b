/*
 * Holds typed references for the activity_syllabus layout: a LinearLayout root and four required
 * descendants, an ImageView, a ShimmerRecyclerView, a SwipeRefreshLayout and a LinearLayout.
 * inflate builds the hierarchy and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. Both paths end with all fields set or an exception.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class ActivitySyllabusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvSyllabuslist;

  @NonNull
  public final SwipeRefreshLayout swipeRvSyllabuslist;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Private, so instances come only from bind, which passes no null arguments.
   */
  private ActivitySyllabusBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ShimmerRecyclerView rvSyllabuslist,
      @NonNull SwipeRefreshLayout swipeRvSyllabuslist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvSyllabuslist = rvSyllabuslist;
    this.swipeRvSyllabuslist = swipeRvSyllabuslist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params but is not attached to here. Attachment, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllabusBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block gives one failure exit. id is assigned before each lookup, and a null
    // result breaks out with it, so the error names the first missing view in the order
    // backButton, rv_syllabuslist, swipe_rv_syllabuslist, toolbarhome.
    missingId:
    {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_syllabuslist;
      ShimmerRecyclerView rvSyllabuslist = ViewBindings.findChildViewById(rootView, id);
      if (rvSyllabuslist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_syllabuslist;
      SwipeRefreshLayout swipeRvSyllabuslist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvSyllabuslist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      return new ActivitySyllabusBinding((LinearLayout) rootView, backButton, rvSyllabuslist,
          swipeRvSyllabuslist, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException at bind time rather than later, when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
