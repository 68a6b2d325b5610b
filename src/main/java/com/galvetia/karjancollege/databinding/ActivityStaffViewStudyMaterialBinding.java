/*
 * Holds typed references to the root LinearLayout and three required children of the
 * activity_staff_view_study_material layout, so callers look each view up only once. Both inflate
 * overloads end in bind. bind resolves the children by id in a fixed order and either returns a
 * complete object or throws.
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

public final class ActivityStaffViewStudyMaterialBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting, so the layout's top element must be a
   * LinearLayout or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvViewmateriallist;

  @NonNull
  public final SwipeRefreshLayout swipeRvViewmateriallist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStaffViewStudyMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvViewmateriallist,
      @NonNull SwipeRefreshLayout swipeRvViewmateriallist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.rvViewmateriallist = rvViewmateriallist;
    this.swipeRvViewmateriallist = swipeRvViewmateriallist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffViewStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffViewStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes are resolved against it, but attaching is
    // done by addView below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_staff_view_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffViewStudyMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if rv_viewmateriallist exists but swipe_rv_viewmateriallist does not, id holds the
    // latter and toolbarhome is never searched.
    missingId:
    {
      id = R.id.rv_viewmateriallist;
      ShimmerRecyclerView rvViewmateriallist = ViewBindings.findChildViewById(rootView, id);
      if (rvViewmateriallist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_viewmateriallist;
      SwipeRefreshLayout swipeRvViewmateriallist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvViewmateriallist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      return new ActivityStaffViewStudyMaterialBinding((LinearLayout) rootView,
          rvViewmateriallist, swipeRvViewmateriallist, toolbarhome);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
