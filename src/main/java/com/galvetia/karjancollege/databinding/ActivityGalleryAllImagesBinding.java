/*
 * Binds the screen that lists all gallery images: a RelativeLayout root with a recycler list, its
 * swipe-to-refresh container and the toolbar layout. inflate builds the views and bind checks the
 * three children in order, throwing with the name of the first absent one. The field
 * AllimageRecyclerView keeps the capitalised spelling of its layout id.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityGalleryAllImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView AllimageRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRvAllimagelist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityGalleryAllImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView AllimageRecyclerView,
      @NonNull SwipeRefreshLayout swipeRvAllimagelist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.AllimageRecyclerView = AllimageRecyclerView;
    this.swipeRvAllimagelist = swipeRvAllimagelist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_all_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryAllImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The recycler list is checked first, so a layout that lacks both it and the refresh
      // container reports AllimageRecyclerView.
      id = R.id.AllimageRecyclerView;
      RecyclerView AllimageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (AllimageRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_rv_allimagelist;
      SwipeRefreshLayout swipeRvAllimagelist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvAllimagelist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException, even though
      // every child was found.
      return new ActivityGalleryAllImagesBinding((RelativeLayout) rootView, AllimageRecyclerView,
          swipeRvAllimagelist, toolbarhome);
    }
    // The id from the failed lookup becomes a resource name, for example id/swipe_rv_allimagelist,
    // at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
