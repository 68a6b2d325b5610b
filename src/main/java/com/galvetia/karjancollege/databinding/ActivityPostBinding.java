/*
 * Binds the post list screen, exposing a back button image, a shimmer-capable recycler list, the
 * swipe-to-refresh container around it and a toolbar. inflate builds the tree from the layout and
 * hands its root to bind, which looks up the four children in a fixed order. The object is built
 * only if every lookup succeeds; otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the other views, so a layout missing both this and the list reports
   * backButton.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvPostlist;

  @NonNull
  public final SwipeRefreshLayout swipeRvPostlist;

  @NonNull
  public final Toolbar toolbarhome;

  private ActivityPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ShimmerRecyclerView rvPostlist, @NonNull SwipeRefreshLayout swipeRvPostlist,
      @NonNull Toolbar toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvPostlist = rvPostlist;
    this.swipeRvPostlist = swipeRvPostlist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attaching so
    // the value passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // id is updated before each lookup so that after a break it still names the missing view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_postlist;
      ShimmerRecyclerView rvPostlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPostlist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_postlist;
      SwipeRefreshLayout swipeRvPostlist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvPostlist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      Toolbar toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four lookups have succeeded.
      return new ActivityPostBinding((LinearLayout) rootView, backButton, rvPostlist,
          swipeRvPostlist, toolbarhome);
    }
    // Only reached through a break, with id holding the failed lookup's id, turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
