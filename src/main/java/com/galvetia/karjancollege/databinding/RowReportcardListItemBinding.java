/*
 * Gives typed, non-null access to three child views of the row_reportcard_list_item layout, under
 * a RelativeLayout root: a Button, a LinearLayout and a TextView. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks the views up by ID and builds the instance only
 * once all three exist.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class RowReportcardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReportDeownload;

  @NonNull
  public final LinearLayout messageListItem;

  @NonNull
  public final TextView tvReportTest;

  private RowReportcardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReportDeownload, @NonNull LinearLayout messageListItem,
      @NonNull TextView tvReportTest) {
    this.rootView = rootView;
    this.btnReportDeownload = btnReportDeownload;
    this.messageListItem = messageListItem;
    this.tvReportTest = tvReportTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportcardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportcardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_reportcard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportcardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, layout, text, and the first null result breaks out with id holding its
    // ID. For example, a missing message_list_item stops the search before tv_report_test is
    // tried.
    missingId: {
      id = R.id.btn_report_deownload;
      Button btnReportDeownload = ViewBindings.findChildViewById(rootView, id);
      if (btnReportDeownload == null) {
        break missingId;
      }

      id = R.id.message_list_item;
      LinearLayout messageListItem = ViewBindings.findChildViewById(rootView, id);
      if (messageListItem == null) {
        break missingId;
      }

      id = R.id.tv_report_test;
      TextView tvReportTest = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTest == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new RowReportcardListItemBinding((RelativeLayout) rootView, btnReportDeownload,
          messageListItem, tvReportTest);
    }
    // The missing view is reported by resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
