/*
 * Binds the notification list screen, exposing a shimmer-capable recycler list, the
 * swipe-to-refresh container around it and a toolbar. inflate builds the tree from the layout and
 * passes its root to bind, which looks up the three children in order and builds the object only
 * when all are present, otherwise throwing with the name of the first missing id.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvNotificationlist;

  @NonNull
  public final SwipeRefreshLayout swipeRvNotificationlist;

  @NonNull
  public final Toolbar toolbarhome;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvNotificationlist,
      @NonNull SwipeRefreshLayout swipeRvNotificationlist, @NonNull Toolbar toolbarhome) {
    this.rootView = rootView;
    this.rvNotificationlist = rvNotificationlist;
    this.swipeRvNotificationlist = swipeRvNotificationlist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so the value kept is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // id keeps the last id tried: if the layout had no toolbarhome, the first two lookups succeed
    // and the message names toolbarhome.
    missingId: {
      id = R.id.rv_notificationlist;
      ShimmerRecyclerView rvNotificationlist = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationlist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_notificationlist;
      SwipeRefreshLayout swipeRvNotificationlist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvNotificationlist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      Toolbar toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three children are found.
      return new ActivityNotificationBinding((LinearLayout) rootView, rvNotificationlist,
          swipeRvNotificationlist, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
