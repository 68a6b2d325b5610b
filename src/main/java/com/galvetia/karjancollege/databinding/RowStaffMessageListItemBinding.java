/*
 * Gives typed, non-null access to the five child views of the row_staff_message_list_item layout,
 * four TextViews and a CircleImageView, under a RelativeLayout root. Both inflate overloads end in
 * bind. bind finds each view by ID in turn and builds the instance through the private constructor
 * only if none is missing.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowStaffMessageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentStaff;

  @NonNull
  public final TextView fromnameStaff;

  @NonNull
  public final TextView nameStaff;

  /**
   * Must be a CircleImageView. A view of another type under thumbnail_staff makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView thumbnailStaff;

  @NonNull
  public final TextView timestampStaff;

  private RowStaffMessageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentStaff, @NonNull TextView fromnameStaff, @NonNull TextView nameStaff,
      @NonNull CircleImageView thumbnailStaff, @NonNull TextView timestampStaff) {
    this.rootView = rootView;
    this.contentStaff = contentStaff;
    this.fromnameStaff = fromnameStaff;
    this.nameStaff = nameStaff;
    this.thumbnailStaff = thumbnailStaff;
    this.timestampStaff = timestampStaff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and attaching happens in addView. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.row_staff_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was absent.
    // With name_staff missing, content_staff and fromname_staff are found and id ends as
    // R.id.name_staff.
    missingId: {
      id = R.id.content_staff;
      TextView contentStaff = ViewBindings.findChildViewById(rootView, id);
      if (contentStaff == null) {
        break missingId;
      }

      id = R.id.fromname_staff;
      TextView fromnameStaff = ViewBindings.findChildViewById(rootView, id);
      if (fromnameStaff == null) {
        break missingId;
      }

      id = R.id.name_staff;
      TextView nameStaff = ViewBindings.findChildViewById(rootView, id);
      if (nameStaff == null) {
        break missingId;
      }

      id = R.id.thumbnail_staff;
      CircleImageView thumbnailStaff = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStaff == null) {
        break missingId;
      }

      id = R.id.timestamp_staff;
      TextView timestampStaff = ViewBindings.findChildViewById(rootView, id);
      if (timestampStaff == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout.
      return new RowStaffMessageListItemBinding((RelativeLayout) rootView, contentStaff,
          fromnameStaff, nameStaff, thumbnailStaff, timestampStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
