/*
 * Gives typed, direct access to the views of one row_staff_student_message_list_item row: a
 * RelativeLayout root and five children held in final fields. Both inflate overloads end in bind,
 * which finds each child by ID and only then calls the private constructor, so every instance has
 * all six references set. A layout lacking one of the five IDs, or with a root that is not a
 * RelativeLayout, fails inside bind rather than yielding a partly filled binding.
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

public final class RowStaffStudentMessageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentStaffStudent;

  @NonNull
  public final TextView fromnameStaffStudent;

  @NonNull
  public final TextView nameStaffStudent;

  /**
   * bind assigns the lookup result to a CircleImageView, so a view of another class at this ID
   * fails there with ClassCastException.
   */
  @NonNull
  public final CircleImageView thumbnailStaffStudent;

  @NonNull
  public final TextView timestampStaffStudent;

  private RowStaffStudentMessageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentStaffStudent, @NonNull TextView fromnameStaffStudent,
      @NonNull TextView nameStaffStudent, @NonNull CircleImageView thumbnailStaffStudent,
      @NonNull TextView timestampStaffStudent) {
    this.rootView = rootView;
    this.contentStaffStudent = contentStaffStudent;
    this.fromnameStaffStudent = fromnameStaffStudent;
    this.nameStaffStudent = nameStaffStudent;
    this.thumbnailStaffStudent = thumbnailStaffStudent;
    this.timestampStaffStudent = timestampStaffStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStaffStudentMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStaffStudentMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row itself rather than parent, while parent is
    // still used for layout params; attaching happens below with addView, so attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_staff_student_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStaffStudentMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first child
    // that was not found, and later lookups are skipped. For example, a layout with
    // content_staff_student but without fromname_staff_student breaks with id equal to
    // R.id.fromname_staff_student.
    missingId: {
      id = R.id.content_staff_student;
      TextView contentStaffStudent = ViewBindings.findChildViewById(rootView, id);
      if (contentStaffStudent == null) {
        break missingId;
      }

      id = R.id.fromname_staff_student;
      TextView fromnameStaffStudent = ViewBindings.findChildViewById(rootView, id);
      if (fromnameStaffStudent == null) {
        break missingId;
      }

      id = R.id.name_staff_student;
      TextView nameStaffStudent = ViewBindings.findChildViewById(rootView, id);
      if (nameStaffStudent == null) {
        break missingId;
      }

      id = R.id.thumbnail_staff_student;
      CircleImageView thumbnailStaffStudent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStaffStudent == null) {
        break missingId;
      }

      id = R.id.timestamp_staff_student;
      TextView timestampStaffStudent = ViewBindings.findChildViewById(rootView, id);
      if (timestampStaffStudent == null) {
        break missingId;
      }

      return new RowStaffStudentMessageListItemBinding((RelativeLayout) rootView,
          contentStaffStudent, fromnameStaffStudent, nameStaffStudent, thumbnailStaffStudent,
          timestampStaffStudent);
    }
    // getResourceName turns the integer ID into a package:type/entry string, which reads better in
    // the exception text than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
