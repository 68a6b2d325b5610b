/*
 * Holds the root LinearLayout of R.layout.activity_time_table and four of its child views as final
 * fields, so screen code can reach them without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id and stops on the first one that is
 * absent. bind can also wrap a tree that was inflated elsewhere. The fields never change after
 * construction, so a binding stays tied to the tree it was made from.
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

public final class ActivityTimeTableBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvTimetablelist;

  @NonNull
  public final SwipeRefreshLayout swipeRvTimetablelist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityTimeTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ShimmerRecyclerView rvTimetablelist,
      @NonNull SwipeRefreshLayout swipeRvTimetablelist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvTimetablelist = rvTimetablelist;
    this.swipeRvTimetablelist = swipeRvTimetablelist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. A parent, if given,
    // only supplies layout params. Attaching happens by hand, so passing true with a null parent
    // throws inside addView.
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and end at the first miss. If both backButton and toolbarhome
    // were absent, id would still hold R.id.backButton when the break runs, so only that name
    // reaches the message.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_timetablelist;
      ShimmerRecyclerView rvTimetablelist = ViewBindings.findChildViewById(rootView, id);
      if (rvTimetablelist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_timetablelist;
      SwipeRefreshLayout swipeRvTimetablelist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvTimetablelist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type passes
      // every lookup and then throws ClassCastException here.
      return new ActivityTimeTableBinding((LinearLayout) rootView, backButton, rvTimetablelist,
          swipeRvTimetablelist, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
