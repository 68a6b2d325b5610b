/*
 * Binds the gallery album screen, exposing the album recycler list, back button, swipe-to-refresh
 * container and toolbar layout under a RelativeLayout root. inflate creates the tree and bind
 * resolves the four children in a fixed order, throwing on the first one that is missing. A
 * binding exists only when all four were found.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView AlbumRecyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout swipeRvAlbumlist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView AlbumRecyclerView, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout swipeRvAlbumlist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.AlbumRecyclerView = AlbumRecyclerView;
    this.backButton = backButton;
    this.swipeRvAlbumlist = swipeRvAlbumlist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a non-null parent without attaching it gives the root that parent's layout
    // params; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order AlbumRecyclerView, backButton, swipe_rv_albumlist,
      // toolbarhome, and that order decides which missing id is reported first.
      id = R.id.AlbumRecyclerView;
      RecyclerView AlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (AlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.swipe_rv_albumlist;
      // The refresh container is a separate required field, so a layout that contains the list but
      // lacks this container still fails to bind.
      SwipeRefreshLayout swipeRvAlbumlist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvAlbumlist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes last; a wrong root type gives ClassCastException
      // instead of the missing-view error.
      return new ActivityGalleryBinding((RelativeLayout) rootView, AlbumRecyclerView, backButton,
          swipeRvAlbumlist, toolbarhome);
    }
    // For example, with backButton absent the message ends with id/backButton, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
