/*
 * Holds typed references to the nine required views of the staff add-to-do layout and builds them
 * in one step from an inflated tree. Both inflate methods load that layout and funnel into bind,
 * and bind is the only way an instance is created. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first one it does not find, so no instance exists with
 * a null field.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffAddToDoListBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the root to that type; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTodoSubmit;

  @NonNull
  public final Button btnViewTodoList;

  @NonNull
  public final EditText etTodoContent;

  @NonNull
  public final EditText etTodoDate;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Private, so instances come only from bind after all nine views were found.
   */
  private ActivityStaffAddToDoListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTodoSubmit, @NonNull Button btnViewTodoList, @NonNull EditText etTodoContent,
      @NonNull EditText etTodoDate, @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnTodoSubmit = btnTodoSubmit;
    this.btnViewTodoList = btnViewTodoList;
    this.etTodoContent = etTodoContent;
    this.etTodoDate = etTodoDate;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller is then responsible for placing the
   * returned root.
   */
  @NonNull
  public static ActivityStaffAddToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but still returns
    // this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_staff_add_to_do_list, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; otherwise the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityStaffAddToDoListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Stops at the first null in this order. If both et_todo_date and toolbarhome are absent,
      // the message names et_todo_date.
      id = R.id.btn_todo_submit;
      Button btnTodoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoSubmit == null) {
        break missingId;
      }

      id = R.id.btn_view_todo_list;
      Button btnViewTodoList = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTodoList == null) {
        break missingId;
      }

      id = R.id.et_todo_content;
      EditText etTodoContent = ViewBindings.findChildViewById(rootView, id);
      if (etTodoContent == null) {
        break missingId;
      }

      id = R.id.et_todo_date;
      EditText etTodoDate = ViewBindings.findChildViewById(rootView, id);
      if (etTodoDate == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.progrss;
      ProgressBar progrss = ViewBindings.findChildViewById(rootView, id);
      if (progrss == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      return new ActivityStaffAddToDoListBinding((RelativeLayout) rootView, btnTodoSubmit,
          btnViewTodoList, etTodoContent, etTodoDate, linerlayout, progrss, rlProgress, scroll,
          toolbarhome);
    }
    // Resolves the id to its full "package:id/entry" resource name for the message, for example
    // one ending in "id/et_todo_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
