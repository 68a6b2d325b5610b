/*
 * Binds the events list screen, giving typed access to the back button, the shimmer-loading
 * recycler list, its swipe-to-refresh container and the toolbar layout. inflate builds the tree
 * and delegates to bind, which checks the four children in a fixed order and throws on the first
 * one that is absent. The instance is created only when all four are found, so none of its fields
 * is ever null.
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

public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvEventslist;

  @NonNull
  public final SwipeRefreshLayout swipeRvEventslist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityEventsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ShimmerRecyclerView rvEventslist, @NonNull SwipeRefreshLayout swipeRvEventslist,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvEventslist = rvEventslist;
    this.swipeRvEventslist = swipeRvEventslist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order backButton, rv_eventslist, swipe_rv_eventslist, toolbarhome,
      // and that order decides which id the error reports when several views are missing.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_eventslist;
      // The list is found by searching the whole tree under the root, so it does not have to be a
      // direct child of the refresh container to be found.
      ShimmerRecyclerView rvEventslist = ViewBindings.findChildViewById(rootView, id);
      if (rvEventslist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_eventslist;
      SwipeRefreshLayout swipeRvEventslist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvEventslist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all children are found, so a wrong
      // root type shows up as ClassCastException rather than as a missing-view error.
      return new ActivityEventsBinding((LinearLayout) rootView, backButton, rvEventslist,
          swipeRvEventslist, toolbarhome);
    }
    // For example, with only swipe_rv_eventslist absent, the message ends with
    // id/swipe_rv_eventslist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
