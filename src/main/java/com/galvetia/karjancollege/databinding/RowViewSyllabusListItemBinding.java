/*
 * Gives typed access to the syllabus list row: a RelativeLayout root plus five children, namely
 * three TextViews, a CircleImageView and an ImageView. Inflation through either overload ends in
 * bind, which checks the children in a fixed order and builds the immutable instance only when all
 * five are present. A row that fails that check throws instead of yielding a binding with null
 * fields.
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

public final class RowViewSyllabusListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameSyllabusView;

  @NonNull
  public final TextView nameSyllabusView;

  @NonNull
  public final CircleImageView thumbnailSyllabusView;

  @NonNull
  public final TextView timestampSyllabusView;

  @NonNull
  public final ImageView urlbtnSyllabusView;

  private RowViewSyllabusListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameSyllabusView, @NonNull TextView nameSyllabusView,
      @NonNull CircleImageView thumbnailSyllabusView, @NonNull TextView timestampSyllabusView,
      @NonNull ImageView urlbtnSyllabusView) {
    this.rootView = rootView;
    this.fromnameSyllabusView = fromnameSyllabusView;
    this.nameSyllabusView = nameSyllabusView;
    this.thumbnailSyllabusView = thumbnailSyllabusView;
    this.timestampSyllabusView = timestampSyllabusView;
    this.urlbtnSyllabusView = urlbtnSyllabusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewSyllabusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewSyllabusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself. Attaching is done by hand below, so
    // bind still receives the row's root rather than the parent.
    View root = inflater.inflate(R.layout.row_view_syllabus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewSyllabusListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fromname_syllabus_view;
      TextView fromnameSyllabusView = ViewBindings.findChildViewById(rootView, id);
      if (fromnameSyllabusView == null) {
        break missingId;
      }

      id = R.id.name_syllabus_view;
      TextView nameSyllabusView = ViewBindings.findChildViewById(rootView, id);
      if (nameSyllabusView == null) {
        break missingId;
      }

      id = R.id.thumbnail_syllabus_view;
      CircleImageView thumbnailSyllabusView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSyllabusView == null) {
        break missingId;
      }

      id = R.id.timestamp_syllabus_view;
      TextView timestampSyllabusView = ViewBindings.findChildViewById(rootView, id);
      if (timestampSyllabusView == null) {
        break missingId;
      }

      id = R.id.urlbtn_syllabus_view;
      ImageView urlbtnSyllabusView = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnSyllabusView == null) {
        break missingId;
      }

      return new RowViewSyllabusListItemBinding((RelativeLayout) rootView, fromnameSyllabusView,
          nameSyllabusView, thumbnailSyllabusView, timestampSyllabusView, urlbtnSyllabusView);
    }
    // Runs only after a break. getResourceName turns the saved integer ID into package:type/entry
    // text, so a missing timestamp view gives a message ending in id/timestamp_syllabus_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
