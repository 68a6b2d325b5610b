/*
 * Wraps the activity_staff_view_time_table layout in a holder of four final view references: the
 * LinearLayout root, a ShimmerRecyclerView, a SwipeRefreshLayout and a LinearLayout. inflate
 * builds the hierarchy and passes it to bind, which also accepts views inflated elsewhere. Either
 * path yields fully populated fields or an exception.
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

public final class ActivityStaffViewTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvViewTimetablelist;

  @NonNull
  public final SwipeRefreshLayout swipeRvViewTimetablelist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStaffViewTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvViewTimetablelist,
      @NonNull SwipeRefreshLayout swipeRvViewTimetablelist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.rvViewTimetablelist = rvViewTimetablelist;
    this.swipeRvViewTimetablelist = swipeRvViewTimetablelist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffViewTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffViewTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater size the root for
    // that parent without adding it. The explicit addView then attaches it once, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_view_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffViewTimeTableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit: each failed lookup breaks here with id still holding
    // that view's id. For example, id is R.id.rv_view_timetablelist if the very first lookup
    // returns null.
    missingId:
    {
      id = R.id.rv_view_timetablelist;
      ShimmerRecyclerView rvViewTimetablelist = ViewBindings.findChildViewById(rootView, id);
      if (rvViewTimetablelist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_view_timetablelist;
      // Found only as a descendant of rootView, not necessarily as the parent of the list.
      SwipeRefreshLayout swipeRvViewTimetablelist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvViewTimetablelist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      return new ActivityStaffViewTimeTableBinding((LinearLayout) rootView, rvViewTimetablelist,
          swipeRvViewTimetablelist, toolbarhome);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
