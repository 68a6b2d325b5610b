/*
 * Binds the assignment list row: a RelativeLayout root, a Button, three TextViews, a
 * CircleImageView and an ImageView, each held in a final field. The inflate overloads create the
 * view tree and delegate to bind, which looks up the Button first and the rest after it, then
 * builds the instance through the private constructor. Callers that already hold an inflated row
 * can skip inflate and call bind. Either path throws as soon as any of the six children is found
 * missing.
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

public final class RowViewassignmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewReplayAssignmentView;

  @NonNull
  public final TextView fromnameAssignmentView;

  @NonNull
  public final TextView nameAssignmentView;

  @NonNull
  public final CircleImageView thumbnailAssignmentView;

  @NonNull
  public final TextView timestampAssignmentView;

  @NonNull
  public final ImageView urlbtnAssignmentView;

  private RowViewassignmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewReplayAssignmentView, @NonNull TextView fromnameAssignmentView,
      @NonNull TextView nameAssignmentView, @NonNull CircleImageView thumbnailAssignmentView,
      @NonNull TextView timestampAssignmentView, @NonNull ImageView urlbtnAssignmentView) {
    this.rootView = rootView;
    this.btnViewReplayAssignmentView = btnViewReplayAssignmentView;
    this.fromnameAssignmentView = fromnameAssignmentView;
    this.nameAssignmentView = nameAssignmentView;
    this.thumbnailAssignmentView = thumbnailAssignmentView;
    this.timestampAssignmentView = timestampAssignmentView;
    this.urlbtnAssignmentView = urlbtnAssignmentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewassignmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewassignmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false whatever attachToParent says, which keeps the returned view the
    // row. The parent still shapes the layout params, and the flag takes effect through the
    // addView call below.
    View root = inflater.inflate(R.layout.row_viewassignment_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewassignmentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_view_replay_assignment_view;
      // If a view with this ID exists but is not a Button, the cast at this assignment throws
      // ClassCastException instead of reporting a missing view.
      Button btnViewReplayAssignmentView = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReplayAssignmentView == null) {
        break missingId;
      }

      id = R.id.fromname_assignment_view;
      TextView fromnameAssignmentView = ViewBindings.findChildViewById(rootView, id);
      if (fromnameAssignmentView == null) {
        break missingId;
      }

      id = R.id.name_assignment_view;
      TextView nameAssignmentView = ViewBindings.findChildViewById(rootView, id);
      if (nameAssignmentView == null) {
        break missingId;
      }

      id = R.id.thumbnail_assignment_view;
      CircleImageView thumbnailAssignmentView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailAssignmentView == null) {
        break missingId;
      }

      id = R.id.timestamp_assignment_view;
      TextView timestampAssignmentView = ViewBindings.findChildViewById(rootView, id);
      if (timestampAssignmentView == null) {
        break missingId;
      }

      id = R.id.urlbtn_assignment_view;
      ImageView urlbtnAssignmentView = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnAssignmentView == null) {
        break missingId;
      }

      return new RowViewassignmentListItemBinding((RelativeLayout) rootView,
          btnViewReplayAssignmentView, fromnameAssignmentView, nameAssignmentView,
          thumbnailAssignmentView, timestampAssignmentView, urlbtnAssignmentView);
    }
    // id holds the last ID tried before the break, for example
    // R.id.btn_view_replay_assignment_view when the Button is absent. getResourceName turns that
    // ID into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
