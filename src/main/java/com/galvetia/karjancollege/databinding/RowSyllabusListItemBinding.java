/*
 * Exposes the six views of a row_syllabus_list_item row through final fields, built by bind after
 * every child lookup succeeds. The two inflate methods share bind, so views reached through
 * inflate and through bind are checked the same way, and the single-argument form is inflate with
 * a null parent and no attaching.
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

public final class RowSyllabusListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameSyllabus;

  @NonNull
  public final TextView nameSyllabus;

  /**
   * Declared with the CircleImageView library type; the lookup result is cast to it in bind, so
   * another view class at this ID throws ClassCastException.
   */
  @NonNull
  public final CircleImageView thumbnailSyllabus;

  @NonNull
  public final TextView timestampSyllabus;

  @NonNull
  public final ImageView urlbtnSyllabus;

  private RowSyllabusListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameSyllabus, @NonNull TextView nameSyllabus,
      @NonNull CircleImageView thumbnailSyllabus, @NonNull TextView timestampSyllabus,
      @NonNull ImageView urlbtnSyllabus) {
    this.rootView = rootView;
    this.fromnameSyllabus = fromnameSyllabus;
    this.nameSyllabus = nameSyllabus;
    this.thumbnailSyllabus = thumbnailSyllabus;
    this.timestampSyllabus = timestampSyllabus;
    this.urlbtnSyllabus = urlbtnSyllabus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSyllabusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSyllabusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the row, not parent; addView below
    // does the attaching, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_syllabus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSyllabusListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fromname, name, thumbnail, timestamp, urlbtn; the first null one breaks out here
    // with its ID still in id, so only that one is named even if several are absent.
    missingId: {
      id = R.id.fromname_syllabus;
      TextView fromnameSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (fromnameSyllabus == null) {
        break missingId;
      }

      id = R.id.name_syllabus;
      TextView nameSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (nameSyllabus == null) {
        break missingId;
      }

      id = R.id.thumbnail_syllabus;
      CircleImageView thumbnailSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSyllabus == null) {
        break missingId;
      }

      id = R.id.timestamp_syllabus;
      TextView timestampSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (timestampSyllabus == null) {
        break missingId;
      }

      id = R.id.urlbtn_syllabus;
      ImageView urlbtnSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnSyllabus == null) {
        break missingId;
      }

      return new RowSyllabusListItemBinding((RelativeLayout) rootView, fromnameSyllabus,
          nameSyllabus, thumbnailSyllabus, timestampSyllabus, urlbtnSyllabus);
    }
    // Reached only after a break; the resource name gives a readable form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
