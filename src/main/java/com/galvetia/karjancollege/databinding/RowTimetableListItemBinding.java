/*
 * Maps one row_timetable_list_item row to eight child-view fields plus its RelativeLayout root.
 * Callers get a binding only through inflate or bind; inflate always ends in bind, and bind builds
 * the instance after all eight lookups succeed, so each field is non-null. If any ID is absent or
 * the root is not a RelativeLayout, bind throws and no binding is made.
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

public final class RowTimetableListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameTimetable;

  @NonNull
  public final TextView nameTimetable;

  @NonNull
  public final CircleImageView thumbnailTimetable;

  @NonNull
  public final TextView timestampTimetable;

  /**
   * tvClassTimetable, tvEnddateTimetable and tvStartdateTimetable are all TextViews, so the casts
   * in bind cannot tell them apart; only their IDs distinguish them.
   */
  @NonNull
  public final TextView tvClassTimetable;

  @NonNull
  public final TextView tvEnddateTimetable;

  @NonNull
  public final TextView tvStartdateTimetable;

  @NonNull
  public final ImageView urlbtnTimetable;

  /**
   * Four TextView parameters follow thumbnailTimetable (timestamp, class, end date, start date),
   * and bind passes them in its lookup order; swapping any two here or at the call compiles
   * without error and stores the wrong view in a field.
   */
  private RowTimetableListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameTimetable, @NonNull TextView nameTimetable,
      @NonNull CircleImageView thumbnailTimetable, @NonNull TextView timestampTimetable,
      @NonNull TextView tvClassTimetable, @NonNull TextView tvEnddateTimetable,
      @NonNull TextView tvStartdateTimetable, @NonNull ImageView urlbtnTimetable) {
    this.rootView = rootView;
    this.fromnameTimetable = fromnameTimetable;
    this.nameTimetable = nameTimetable;
    this.thumbnailTimetable = thumbnailTimetable;
    this.timestampTimetable = timestampTimetable;
    this.tvClassTimetable = tvClassTimetable;
    this.tvEnddateTimetable = tvEnddateTimetable;
    this.tvStartdateTimetable = tvStartdateTimetable;
    this.urlbtnTimetable = urlbtnTimetable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimetableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimetableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root because attachToRoot is false; addView then attaches it when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_timetable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimetableListItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a row, each breaking out with id set to its own ID on a miss. Example: a
    // layout lacking both tv_enddate_timetable and urlbtn_timetable stops at the sixth lookup, so
    // only tv_enddate_timetable appears in the message.
    missingId: {
      id = R.id.fromname_timetable;
      TextView fromnameTimetable = ViewBindings.findChildViewById(rootView, id);
      if (fromnameTimetable == null) {
        break missingId;
      }

      id = R.id.name_timetable;
      TextView nameTimetable = ViewBindings.findChildViewById(rootView, id);
      if (nameTimetable == null) {
        break missingId;
      }

      id = R.id.thumbnail_timetable;
      CircleImageView thumbnailTimetable = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTimetable == null) {
        break missingId;
      }

      id = R.id.timestamp_timetable;
      TextView timestampTimetable = ViewBindings.findChildViewById(rootView, id);
      if (timestampTimetable == null) {
        break missingId;
      }

      id = R.id.tv_class_timetable;
      TextView tvClassTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTimetable == null) {
        break missingId;
      }

      id = R.id.tv_enddate_timetable;
      TextView tvEnddateTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddateTimetable == null) {
        break missingId;
      }

      id = R.id.tv_startdate_timetable;
      TextView tvStartdateTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdateTimetable == null) {
        break missingId;
      }

      id = R.id.urlbtn_timetable;
      ImageView urlbtnTimetable = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnTimetable == null) {
        break missingId;
      }

      return new RowTimetableListItemBinding((RelativeLayout) rootView, fromnameTimetable,
          nameTimetable, thumbnailTimetable, timestampTimetable, tvClassTimetable,
          tvEnddateTimetable, tvStartdateTimetable, urlbtnTimetable);
    }
    // Runs only after a break; getResourceName converts the failing id into a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
