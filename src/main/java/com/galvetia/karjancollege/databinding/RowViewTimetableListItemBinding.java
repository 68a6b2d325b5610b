/*
 * Binds the timetable list row, exposing its RelativeLayout root and eight children: seven
 * TextViews, a CircleImageView and an ImageView. Either inflate overload inflates the layout and
 * passes the root to bind. bind fetches every child by ID in declaration order and calls the
 * private constructor with them in the same order. The resulting fields are final, so a binding
 * keeps pointing at the same views for its lifetime, and binding another row means calling bind
 * again on its root.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowViewTimetableListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameTimetableView;

  @NonNull
  public final TextView nameTimetableView;

  @NonNull
  public final CircleImageView thumbnailTimetableView;

  @NonNull
  public final TextView timestampTimetableView;

  @NonNull
  public final TextView tvClassTimetableView;

  @NonNull
  public final TextView tvEnddateTimetableView;

  @NonNull
  public final TextView tvStartdateTimetableView;

  @NonNull
  public final ImageView urlbtnTimetableView;

  private RowViewTimetableListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameTimetableView, @NonNull TextView nameTimetableView,
      @NonNull CircleImageView thumbnailTimetableView, @NonNull TextView timestampTimetableView,
      @NonNull TextView tvClassTimetableView, @NonNull TextView tvEnddateTimetableView,
      @NonNull TextView tvStartdateTimetableView, @NonNull ImageView urlbtnTimetableView) {
    this.rootView = rootView;
    this.fromnameTimetableView = fromnameTimetableView;
    this.nameTimetableView = nameTimetableView;
    this.thumbnailTimetableView = thumbnailTimetableView;
    this.timestampTimetableView = timestampTimetableView;
    this.tvClassTimetableView = tvClassTimetableView;
    this.tvEnddateTimetableView = tvEnddateTimetableView;
    this.tvStartdateTimetableView = tvStartdateTimetableView;
    this.urlbtnTimetableView = urlbtnTimetableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewTimetableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout attributes get no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewTimetableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would look for the row's children under the wrong root.
    View root = inflater.inflate(R.layout.row_view_timetable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewTimetableListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fromname_timetable_view;
      TextView fromnameTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (fromnameTimetableView == null) {
        break missingId;
      }

      id = R.id.name_timetable_view;
      TextView nameTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (nameTimetableView == null) {
        break missingId;
      }

      id = R.id.thumbnail_timetable_view;
      CircleImageView thumbnailTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTimetableView == null) {
        break missingId;
      }

      id = R.id.timestamp_timetable_view;
      TextView timestampTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTimetableView == null) {
        break missingId;
      }

      // The class, end-date and start-date views are checked in that order. If the start-date and
      // end-date views were both absent, the error would name tv_enddate_timetable_view.
      id = R.id.tv_class_timetable_view;
      TextView tvClassTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTimetableView == null) {
        break missingId;
      }

      id = R.id.tv_enddate_timetable_view;
      TextView tvEnddateTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddateTimetableView == null) {
        break missingId;
      }

      id = R.id.tv_startdate_timetable_view;
      TextView tvStartdateTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdateTimetableView == null) {
        break missingId;
      }

      id = R.id.urlbtn_timetable_view;
      ImageView urlbtnTimetableView = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnTimetableView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them are TextViews, so
      // swapping two would still compile but would wire fields to the wrong views.
      return new RowViewTimetableListItemBinding((RelativeLayout) rootView, fromnameTimetableView,
          nameTimetableView, thumbnailTimetableView, timestampTimetableView, tvClassTimetableView,
          tvEnddateTimetableView, tvStartdateTimetableView, urlbtnTimetableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
