/*
 * Wraps the row_home_notice_list_item layout, whose RelativeLayout root holds a single TextView,
 * and exposes that TextView as rowHomeNotice. inflate builds the row and passes it to bind, which
 * either finds the TextView and constructs the binding or throws with the missing view's resource
 * name.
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

public final class RowHomeNoticeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowHomeNotice;

  private RowHomeNoticeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowHomeNotice) {
    this.rootView = rootView;
    this.rowHomeNotice = rowHomeNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_notice_list_item, parent, false);
    // A true attachToParent assumes a non-null parent; the one-argument inflate always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeNoticeListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_home_notice;
      TextView rowHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeNotice == null) {
        break missingId;
      }

      // The cast fixes the root type: a row_home_notice_list_item whose top view is not a
      // RelativeLayout throws ClassCastException here.
      return new RowHomeNoticeListItemBinding((RelativeLayout) rootView, rowHomeNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
