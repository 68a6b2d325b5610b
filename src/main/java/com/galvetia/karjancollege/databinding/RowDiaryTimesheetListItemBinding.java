/*
 * Binds the row_diary_timesheet_list_item layout: five TextViews and one ImageView are found under
 * a RelativeLayout root and exposed as final public fields. Callers either inflate a new row,
 * optionally attaching it to a parent, or call bind on a view they already inflated. Both paths
 * end in the same id checks in bind. The private constructor is reached only from bind, after
 * every child has been found.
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

public final class RowDiaryTimesheetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDiaryDate;

  @NonNull
  public final TextView tvDiaryDescription;

  @NonNull
  public final TextView tvDiaryFromTime;

  @NonNull
  public final TextView tvDiaryToTime;

  @NonNull
  public final TextView tvDiaryWorktitle;

  @NonNull
  public final ImageView urlbtnTimesheet;

  private RowDiaryTimesheetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDiaryDate, @NonNull TextView tvDiaryDescription,
      @NonNull TextView tvDiaryFromTime, @NonNull TextView tvDiaryToTime,
      @NonNull TextView tvDiaryWorktitle, @NonNull ImageView urlbtnTimesheet) {
    this.rootView = rootView;
    this.tvDiaryDate = tvDiaryDate;
    this.tvDiaryDescription = tvDiaryDescription;
    this.tvDiaryFromTime = tvDiaryFromTime;
    this.tvDiaryToTime = tvDiaryToTime;
    this.tvDiaryWorktitle = tvDiaryWorktitle;
    this.urlbtnTimesheet = urlbtnTimesheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDiaryTimesheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDiaryTimesheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_diary_timesheet_list_item, parent, false);
    // Attaching happens here rather than inside the inflater call so that root stays the row
    // itself and not the parent, which bind depends on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDiaryTimesheetListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six ids are checked in the order listed and only the first absent one is reported. A
    // layout missing both tv_Diary_date and urlbtn_timesheet throws naming tv_Diary_date and never
    // reaches the later lookups.
    missingId: {
      id = R.id.tv_Diary_date;
      TextView tvDiaryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryDate == null) {
        break missingId;
      }

      id = R.id.tv_Diary_description;
      TextView tvDiaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryDescription == null) {
        break missingId;
      }

      id = R.id.tv_Diary_from_time;
      TextView tvDiaryFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryFromTime == null) {
        break missingId;
      }

      id = R.id.tv_Diary_to_time;
      TextView tvDiaryToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryToTime == null) {
        break missingId;
      }

      id = R.id.tv_Diary_worktitle;
      TextView tvDiaryWorktitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryWorktitle == null) {
        break missingId;
      }

      id = R.id.urlbtn_timesheet;
      ImageView urlbtnTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnTimesheet == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose top element is another type
      // fails with ClassCastException after all six lookups pass.
      return new RowDiaryTimesheetListItemBinding((RelativeLayout) rootView, tvDiaryDate,
          tvDiaryDescription, tvDiaryFromTime, tvDiaryToTime, tvDiaryWorktitle, urlbtnTimesheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
