/*
 * Gives typed, non-null access to the five child views of the row_question_paper_list_item layout
 * under a RelativeLayout root: three TextViews, a CircleImageView and an ImageView. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves the views by ID and
 * builds the instance, and it also serves views inflated elsewhere.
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

public final class RowQuestionPaperListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameQuestionpaper;

  @NonNull
  public final TextView nameQuestionpaper;

  @NonNull
  public final CircleImageView thumbnailQuestionpaper;

  @NonNull
  public final TextView timestampQuestionpaper;

  /**
   * A plain ImageView. bind throws ClassCastException at assignment if urlbtn_questionpaper refers
   * to a view of another type.
   */
  @NonNull
  public final ImageView urlbtnQuestionpaper;

  private RowQuestionPaperListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameQuestionpaper, @NonNull TextView nameQuestionpaper,
      @NonNull CircleImageView thumbnailQuestionpaper, @NonNull TextView timestampQuestionpaper,
      @NonNull ImageView urlbtnQuestionpaper) {
    this.rootView = rootView;
    this.fromnameQuestionpaper = fromnameQuestionpaper;
    this.nameQuestionpaper = nameQuestionpaper;
    this.thumbnailQuestionpaper = thumbnailQuestionpaper;
    this.timestampQuestionpaper = timestampQuestionpaper;
    this.urlbtnQuestionpaper = urlbtnQuestionpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuestionPaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuestionPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and the check below decides whether to attach.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.row_question_paper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuestionPaperListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the failing ID. For example, a layout lacking only urlbtn_questionpaper passes four
    // lookups and breaks with id set to R.id.urlbtn_questionpaper.
    missingId: {
      id = R.id.fromname_questionpaper;
      TextView fromnameQuestionpaper = ViewBindings.findChildViewById(rootView, id);
      if (fromnameQuestionpaper == null) {
        break missingId;
      }

      id = R.id.name_questionpaper;
      TextView nameQuestionpaper = ViewBindings.findChildViewById(rootView, id);
      if (nameQuestionpaper == null) {
        break missingId;
      }

      id = R.id.thumbnail_questionpaper;
      CircleImageView thumbnailQuestionpaper = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailQuestionpaper == null) {
        break missingId;
      }

      id = R.id.timestamp_questionpaper;
      TextView timestampQuestionpaper = ViewBindings.findChildViewById(rootView, id);
      if (timestampQuestionpaper == null) {
        break missingId;
      }

      id = R.id.urlbtn_questionpaper;
      ImageView urlbtnQuestionpaper = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnQuestionpaper == null) {
        break missingId;
      }

      return new RowQuestionPaperListItemBinding((RelativeLayout) rootView, fromnameQuestionpaper,
          nameQuestionpaper, thumbnailQuestionpaper, timestampQuestionpaper, urlbtnQuestionpaper);
    }
    // Reached only by break, never by falling through, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
