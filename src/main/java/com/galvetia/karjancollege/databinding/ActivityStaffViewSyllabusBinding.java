/*
 * Binds the activity_staff_view_syllabus layout: a LinearLayout root plus a ShimmerRecyclerView, a
 * SwipeRefreshLayout and a LinearLayout, all required. Inflation and binding share one path
 * through bind. Any caller therefore gets either every reference filled or an exception naming the
 * first absent view.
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

public final class ActivityStaffViewSyllabusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvSyllabuslistView;

  @NonNull
  public final SwipeRefreshLayout swipeRvSyllabuslistView;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStaffViewSyllabusBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvSyllabuslistView,
      @NonNull SwipeRefreshLayout swipeRvSyllabuslistView, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.rvSyllabuslistView = rvSyllabuslistView;
    this.swipeRvSyllabuslistView = swipeRvSyllabuslistView;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffViewSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and nothing is attached,
    // so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffViewSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_view_syllabus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffViewSyllabusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's id. The three child ids are searched beneath rootView, not in the whole window.
    missingId:
    {
      id = R.id.rv_syllabuslist_view;
      ShimmerRecyclerView rvSyllabuslistView = ViewBindings.findChildViewById(rootView, id);
      if (rvSyllabuslistView == null) {
        break missingId;
      }

      id = R.id.swipe_rv_syllabuslist_view;
      SwipeRefreshLayout swipeRvSyllabuslistView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvSyllabuslistView == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ActivityStaffViewSyllabusBinding((LinearLayout) rootView, rvSyllabuslistView,
          swipeRvSyllabuslistView, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids fails here at bind time, with its resource
    // name in the message, rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
