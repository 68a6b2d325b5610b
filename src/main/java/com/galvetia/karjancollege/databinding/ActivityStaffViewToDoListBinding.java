/*
 * Gives the activity_staff_view_to_do_list layout typed access to its root LinearLayout, a
 * ShimmerRecyclerView, a SwipeRefreshLayout and a LinearLayout, each required. Callers either
 * inflate, which builds the views and then binds, or bind an existing tree. Both end in one
 * constructor call, made only after every lookup succeeds.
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

public final class ActivityStaffViewToDoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvTodolist;

  @NonNull
  public final SwipeRefreshLayout swipeRvTodolist;

  /**
   * Same R.id.toolbarhome constant as in the sibling layouts. The lookup is confined to this
   * root's subtree, so each binding gets its own view.
   */
  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStaffViewToDoListBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvTodolist, @NonNull SwipeRefreshLayout swipeRvTodolist,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.rvTodolist = rvTodolist;
    this.swipeRvTodolist = swipeRvTodolist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffViewToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, and the inflater does not apply its
    // own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffViewToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_view_to_do_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffViewToDoListBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control jumps past the return to the throw below, with id left at the
    // failing view, and later lookups are skipped.
    missingId:
    {
      id = R.id.rv_todolist;
      ShimmerRecyclerView rvTodolist = ViewBindings.findChildViewById(rootView, id);
      if (rvTodolist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_todolist;
      SwipeRefreshLayout swipeRvTodolist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvTodolist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      return new ActivityStaffViewToDoListBinding((LinearLayout) rootView, rvTodolist,
          swipeRvTodolist, toolbarhome);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
