/*
 * Gives typed, non-null access to the views of the row_notification_list_item layout, whose root
 * must be a RelativeLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds five child views by ID, one of them a CircleImageView from the circleimageview
 * library, and builds the instance through the private constructor.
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

public final class RowNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentNotification;

  @NonNull
  public final TextView fromnameNotification;

  @NonNull
  public final TextView nameNotification;

  /**
   * Unlike the four TextView fields, this one must be a CircleImageView. bind throws
   * ClassCastException if the view with ID thumbnail_notification is of another type.
   */
  @NonNull
  public final CircleImageView thumbnailNotification;

  @NonNull
  public final TextView timestampNotification;

  private RowNotificationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentNotification, @NonNull TextView fromnameNotification,
      @NonNull TextView nameNotification, @NonNull CircleImageView thumbnailNotification,
      @NonNull TextView timestampNotification) {
    this.rootView = rootView;
    this.contentNotification = contentNotification;
    this.fromnameNotification = fromnameNotification;
    this.nameNotification = nameNotification;
    this.thumbnailNotification = thumbnailNotification;
    this.timestampNotification = timestampNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container sets the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent only supplies layout params. addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // The break carries control past the return with id still set to the last ID tried, which is
    // the missing one. If only timestamp_notification is absent, the first four lookups pass and
    // id ends as R.id.timestamp_notification.
    missingId: {
      id = R.id.content_notification;
      TextView contentNotification = ViewBindings.findChildViewById(rootView, id);
      if (contentNotification == null) {
        break missingId;
      }

      id = R.id.fromname_notification;
      TextView fromnameNotification = ViewBindings.findChildViewById(rootView, id);
      if (fromnameNotification == null) {
        break missingId;
      }

      id = R.id.name_notification;
      TextView nameNotification = ViewBindings.findChildViewById(rootView, id);
      if (nameNotification == null) {
        break missingId;
      }

      id = R.id.thumbnail_notification;
      CircleImageView thumbnailNotification = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailNotification == null) {
        break missingId;
      }

      id = R.id.timestamp_notification;
      TextView timestampNotification = ViewBindings.findChildViewById(rootView, id);
      if (timestampNotification == null) {
        break missingId;
      }

      return new RowNotificationListItemBinding((RelativeLayout) rootView, contentNotification,
          fromnameNotification, nameNotification, thumbnailNotification, timestampNotification);
    }
    // Only reached through a break. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
