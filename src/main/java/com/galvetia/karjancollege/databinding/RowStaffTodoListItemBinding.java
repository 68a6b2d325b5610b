/*
 * Holds typed references to the views of one row_staff_todo_list_item row: its RelativeLayout
 * root, two TextViews and a LinearLayout. Instances come only from bind, which both inflate
 * overloads call, and bind checks all three children before constructing.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class RowStaffTodoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTodolistContent;

  @NonNull
  public final TextView tvTodolistDate;

  /**
   * Unlike the other children this one is a LinearLayout, and the view bind finds at
   * R.id.viewForeground must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewForeground;

  private RowStaffTodoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTodolistContent, @NonNull TextView tvTodolistDate,
      @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.tvTodolistContent = tvTodolistContent;
    this.tvTodolistDate = tvTodolistDate;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffTodoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_staff_todo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffTodoListItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id set to that child's ID, so the message names the
    // first absent one: if tv_todolist_date is absent, the exception names it even when
    // viewForeground is absent too.
    missingId: {
      id = R.id.tv_todolist_content;
      TextView tvTodolistContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodolistContent == null) {
        break missingId;
      }

      id = R.id.tv_todolist_date;
      TextView tvTodolistDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodolistDate == null) {
        break missingId;
      }

      id = R.id.viewForeground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      return new RowStaffTodoListItemBinding((RelativeLayout) rootView, tvTodolistContent,
          tvTodolistDate, viewForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
