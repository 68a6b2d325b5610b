/*
 * Holds typed references to the six child views of the row_assignment_list_item layout (a button,
 * three text views, a circular image and an image view) under a RelativeLayout root. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only once all six are found. Every field is final and
 * set once, so a binding keeps pointing at the views of the one tree it was bound to.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowAssignmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewReplayAssignment;

  @NonNull
  public final TextView fromnameAssignment;

  @NonNull
  public final TextView nameAssignment;

  @NonNull
  public final CircleImageView thumbnailAssignment;

  @NonNull
  public final TextView timestampAssignment;

  @NonNull
  public final ImageView urlbtnAssignment;

  private RowAssignmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewReplayAssignment, @NonNull TextView fromnameAssignment,
      @NonNull TextView nameAssignment, @NonNull CircleImageView thumbnailAssignment,
      @NonNull TextView timestampAssignment, @NonNull ImageView urlbtnAssignment) {
    this.rootView = rootView;
    this.btnViewReplayAssignment = btnViewReplayAssignment;
    this.fromnameAssignment = fromnameAssignment;
    this.nameAssignment = nameAssignment;
    this.thumbnailAssignment = thumbnailAssignment;
    this.timestampAssignment = timestampAssignment;
    this.urlbtnAssignment = urlbtnAssignment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssignmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssignmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than the parent, which
    // bind needs. addView below then attaches it when asked, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_assignment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssignmentListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before testing for null, so when the block is left by break, id
    // holds exactly the failing view. For example, if fromname_assignment is absent, id is
    // R.id.fromname_assignment, the message names it and the last four views are never searched.
    missingId: {
      id = R.id.btn_view_replay_assignment;
      Button btnViewReplayAssignment = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReplayAssignment == null) {
        break missingId;
      }

      id = R.id.fromname_assignment;
      TextView fromnameAssignment = ViewBindings.findChildViewById(rootView, id);
      if (fromnameAssignment == null) {
        break missingId;
      }

      id = R.id.name_assignment;
      TextView nameAssignment = ViewBindings.findChildViewById(rootView, id);
      if (nameAssignment == null) {
        break missingId;
      }

      id = R.id.thumbnail_assignment;
      CircleImageView thumbnailAssignment = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailAssignment == null) {
        break missingId;
      }

      id = R.id.timestamp_assignment;
      TextView timestampAssignment = ViewBindings.findChildViewById(rootView, id);
      if (timestampAssignment == null) {
        break missingId;
      }

      id = R.id.urlbtn_assignment;
      ImageView urlbtnAssignment = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnAssignment == null) {
        break missingId;
      }

      return new RowAssignmentListItemBinding((RelativeLayout) rootView, btnViewReplayAssignment,
          fromnameAssignment, nameAssignment, thumbnailAssignment, timestampAssignment,
          urlbtnAssignment);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
