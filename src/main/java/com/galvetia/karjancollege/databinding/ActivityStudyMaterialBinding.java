/*
 * Provides typed access to the activity_study_material layout: its LinearLayout root, an
 * ImageView, a ShimmerRecyclerView, a SwipeRefreshLayout and a LinearLayout. Callers either
 * inflate a new tree, which is then passed to bind, or bind an existing one. bind resolves the
 * four ids in order and throws on the first missing view.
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

public final class ActivityStudyMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through R.id.backButton, the same id constant used in the student message and syllabus
   * layouts; each binding searches only its own root.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvMateriallist;

  @NonNull
  public final SwipeRefreshLayout swipeRvMateriallist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStudyMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ShimmerRecyclerView rvMateriallist,
      @NonNull SwipeRefreshLayout swipeRvMateriallist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvMateriallist = rvMateriallist;
    this.swipeRvMateriallist = swipeRvMateriallist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id naming that view. For example, a layout lacking
    // swipe_rv_materiallist breaks on the third lookup and never looks for toolbarhome.
    missingId:
    {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_materiallist;
      ShimmerRecyclerView rvMateriallist = ViewBindings.findChildViewById(rootView, id);
      if (rvMateriallist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_materiallist;
      SwipeRefreshLayout swipeRvMateriallist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvMateriallist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ActivityStudyMaterialBinding((LinearLayout) rootView, backButton, rvMateriallist,
          swipeRvMateriallist, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name marks a layout that no longer matches this
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
