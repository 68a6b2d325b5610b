/*
 * Gives typed access to the views of R.layout.activity_view_complain: a ShimmerRecyclerView, the
 * SwipeRefreshLayout listed with it, and a toolbar LinearLayout. The root LinearLayout is returned
 * by getRoot. Inflation and binding are split, so a tree can come from either inflate overload or
 * from elsewhere and still go through bind. bind returns a binding only when all three children
 * are present. No adapter, layout manager or refresh listener is attached here, so the list stays
 * empty until the caller supplies them.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class ActivityViewComplainBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvViewcomplainlist;

  @NonNull
  public final SwipeRefreshLayout swipeRvViewcomplainlist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityViewComplainBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvViewcomplainlist,
      @NonNull SwipeRefreshLayout swipeRvViewcomplainlist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.rvViewcomplainlist = rvViewcomplainlist;
    this.swipeRvViewcomplainlist = swipeRvViewcomplainlist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, which bind needs. A non-null parent only
    // shapes the layout params. A true flag adds the root afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_view_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComplainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The checks run in this order: list, swipe layout, toolbar. For example, a tree missing only
    // swipe_rv_viewcomplainlist gets past the list check, breaks at the second check, and reports
    // that id.
    missingId: {
      id = R.id.rv_viewcomplainlist;
      ShimmerRecyclerView rvViewcomplainlist = ViewBindings.findChildViewById(rootView, id);
      if (rvViewcomplainlist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_viewcomplainlist;
      SwipeRefreshLayout swipeRvViewcomplainlist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvViewcomplainlist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityViewComplainBinding((LinearLayout) rootView, rvViewcomplainlist,
          swipeRvViewcomplainlist, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
