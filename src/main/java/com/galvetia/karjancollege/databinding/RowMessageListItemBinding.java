/*
 * Binds the row_message_list_item layout, giving typed access to four TextViews and a
 * CircleImageView held under a RelativeLayout root. inflate creates the row, attaching it to a
 * parent only on request, and hands it to bind. bind checks five ids in turn and builds the
 * binding once all are present. A missing child makes bind throw NullPointerException with that
 * view's resource name instead of returning.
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

public final class RowMessageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentStudent;

  @NonNull
  public final TextView fromname;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final TextView timestamp;

  private RowMessageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentStudent, @NonNull TextView fromname, @NonNull TextView name,
      @NonNull CircleImageView thumbnail, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.contentStudent = contentStudent;
    this.fromname = fromname;
    this.name = name;
    this.thumbnail = thumbnail;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the row is returned detached, with no container to
    // derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so the break leaves it on the failing view. With
    // contentStudent present but fromname absent, the message names the fromname id, and name,
    // thumbnail and timestamp are never looked up.
    missingId: {
      id = R.id.content_student;
      TextView contentStudent = ViewBindings.findChildViewById(rootView, id);
      if (contentStudent == null) {
        break missingId;
      }

      id = R.id.fromname;
      TextView fromname = ViewBindings.findChildViewById(rootView, id);
      if (fromname == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CircleImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind assumes the layout's top element is one;
      // otherwise ClassCastException is thrown after the lookups.
      return new RowMessageListItemBinding((RelativeLayout) rootView, contentStudent, fromname,
          name, thumbnail, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
