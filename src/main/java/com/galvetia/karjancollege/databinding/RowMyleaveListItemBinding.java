/*
 * Gives typed, non-null access to the views of the row_myleave_list_item layout, whose root must
 * be a RelativeLayout. Both inflate overloads inflate that layout and end in bind. bind looks up
 * nine child views by ID and hands them to the private constructor, and it can also be called
 * directly on a view inflated elsewhere. After construction the object only holds these final
 * references.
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

public final class RowMyleaveListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMllAlternumber;

  @NonNull
  public final TextView tvMllFromdate;

  @NonNull
  public final TextView tvMllHeadid;

  @NonNull
  public final TextView tvMllHeadstatus;

  @NonNull
  public final TextView tvMllLeavereason;

  @NonNull
  public final TextView tvMllNodays;

  @NonNull
  public final TextView tvMllTcemployee;

  @NonNull
  public final TextView tvMllTodate;

  /**
   * This is the one view that is not a TextView. If the view with ID viewForeground has another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewForeground;

  private RowMyleaveListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMllAlternumber, @NonNull TextView tvMllFromdate,
      @NonNull TextView tvMllHeadid, @NonNull TextView tvMllHeadstatus,
      @NonNull TextView tvMllLeavereason, @NonNull TextView tvMllNodays,
      @NonNull TextView tvMllTcemployee, @NonNull TextView tvMllTodate,
      @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.tvMllAlternumber = tvMllAlternumber;
    this.tvMllFromdate = tvMllFromdate;
    this.tvMllHeadid = tvMllHeadid;
    this.tvMllHeadstatus = tvMllHeadstatus;
    this.tvMllLeavereason = tvMllLeavereason;
    this.tvMllNodays = tvMllNodays;
    this.tvMllTcemployee = tvMllTcemployee;
    this.tvMllTodate = tvMllTodate;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyleaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyleaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made for the root, and attaching is done
    // by hand below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_myleave_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyleaveListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // exactly the missing view and skips the later lookups. For example, if tv_mll_alternumber is
    // found but tv_mll_fromdate is not, id ends as R.id.tv_mll_fromdate.
    missingId: {
      id = R.id.tv_mll_alternumber;
      TextView tvMllAlternumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMllAlternumber == null) {
        break missingId;
      }

      id = R.id.tv_mll_fromdate;
      TextView tvMllFromdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMllFromdate == null) {
        break missingId;
      }

      id = R.id.tv_mll_headid;
      TextView tvMllHeadid = ViewBindings.findChildViewById(rootView, id);
      if (tvMllHeadid == null) {
        break missingId;
      }

      id = R.id.tv_mll_headstatus;
      TextView tvMllHeadstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMllHeadstatus == null) {
        break missingId;
      }

      id = R.id.tv_mll_leavereason;
      TextView tvMllLeavereason = ViewBindings.findChildViewById(rootView, id);
      if (tvMllLeavereason == null) {
        break missingId;
      }

      id = R.id.tv_mll_nodays;
      TextView tvMllNodays = ViewBindings.findChildViewById(rootView, id);
      if (tvMllNodays == null) {
        break missingId;
      }

      id = R.id.tv_mll_tcemployee;
      TextView tvMllTcemployee = ViewBindings.findChildViewById(rootView, id);
      if (tvMllTcemployee == null) {
        break missingId;
      }

      id = R.id.tv_mll_todate;
      TextView tvMllTodate = ViewBindings.findChildViewById(rootView, id);
      if (tvMllTodate == null) {
        break missingId;
      }

      id = R.id.viewForeground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowMyleaveListItemBinding((RelativeLayout) rootView, tvMllAlternumber,
          tvMllFromdate, tvMllHeadid, tvMllHeadstatus, tvMllLeavereason, tvMllNodays,
          tvMllTcemployee, tvMllTodate, viewForeground);
    }
    // Converts the numeric ID to its full resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
