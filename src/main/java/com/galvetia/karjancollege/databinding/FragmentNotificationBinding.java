/*
 * Holds direct references to the notification screen's list, swipe-refresh container and toolbar
 * row, all taken from one inflated layout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child in a fixed order and either builds the holder or
 * throws naming the first child it could not find, so every field of a built instance is non-null.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvNotificationlistfragment;

  @NonNull
  public final SwipeRefreshLayout swipeRvNotificationlistfragment;

  @NonNull
  public final LinearLayout toolbarhomenotification;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerRecyclerView rvNotificationlistfragment,
      @NonNull SwipeRefreshLayout swipeRvNotificationlistfragment,
      @NonNull LinearLayout toolbarhomenotification) {
    this.rootView = rootView;
    this.rvNotificationlistfragment = rvNotificationlistfragment;
    this.swipeRvNotificationlistfragment = swipeRvNotificationlistfragment;
    this.toolbarhomenotification = toolbarhomenotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // new layout, because LayoutInflater returns the parent when it attaches. parent still
    // supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below, and id holds the ID last tried. If the list
    // is found but the swipe container is not, the message names swipe_rv_notificationlistfragment
    // and the toolbar is never searched.
    missingId: {
      id = R.id.rv_notificationlistfragment;
      ShimmerRecyclerView rvNotificationlistfragment = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationlistfragment == null) {
        break missingId;
      }

      id = R.id.swipe_rv_notificationlistfragment;
      SwipeRefreshLayout swipeRvNotificationlistfragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvNotificationlistfragment == null) {
        break missingId;
      }

      id = R.id.toolbarhomenotification;
      LinearLayout toolbarhomenotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhomenotification == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; another root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentNotificationBinding((RelativeLayout) rootView, rvNotificationlistfragment,
          swipeRvNotificationlistfragment, toolbarhomenotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
