/*
 * Gives typed, non-null access to seven child views of the row_post_view_list_item layout under a
 * RelativeLayout root. The fields mirror those of the row_post_list_item binding with a View
 * suffix, but they point at different resource IDs. Each bind therefore only succeeds on a layout
 * carrying its own IDs. Both inflate overloads route through bind, which finds every view before
 * the private constructor runs.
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

public final class RowPostViewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowPostCaptionTextView;

  @NonNull
  public final ImageView rowPostImagePdfView;

  @NonNull
  public final ImageView rowPostImageView;

  @NonNull
  public final TextView rowPostTimestampeView;

  @NonNull
  public final TextView rowPostTitleView;

  @NonNull
  public final CircleImageView rowPostUserPhotoImageView;

  @NonNull
  public final TextView rowPostUsernameTextView;

  /**
   * Parameters run in field-name order, which puts the pdf ImageView before the other ImageView.
   * Both are ImageView, so swapping them would still compile.
   */
  private RowPostViewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowPostCaptionTextView, @NonNull ImageView rowPostImagePdfView,
      @NonNull ImageView rowPostImageView, @NonNull TextView rowPostTimestampeView,
      @NonNull TextView rowPostTitleView, @NonNull CircleImageView rowPostUserPhotoImageView,
      @NonNull TextView rowPostUsernameTextView) {
    this.rootView = rootView;
    this.rowPostCaptionTextView = rowPostCaptionTextView;
    this.rowPostImagePdfView = rowPostImagePdfView;
    this.rowPostImageView = rowPostImageView;
    this.rowPostTimestampeView = rowPostTimestampeView;
    this.rowPostTitleView = rowPostTitleView;
    this.rowPostUserPhotoImageView = rowPostUserPhotoImageView;
    this.rowPostUsernameTextView = rowPostUsernameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, and is added by addView
    // below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.row_post_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostViewListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the first ID whose view is absent. If
    // only row_post_username_text_view is missing, six lookups succeed and the seventh breaks out
    // with that ID.
    missingId: {
      id = R.id.row_post_caption_text_view;
      TextView rowPostCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostCaptionTextView == null) {
        break missingId;
      }

      id = R.id.row_post_image_pdf_view;
      ImageView rowPostImagePdfView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostImagePdfView == null) {
        break missingId;
      }

      id = R.id.row_post_image_view;
      ImageView rowPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostImageView == null) {
        break missingId;
      }

      id = R.id.row_post_timestampe_view;
      TextView rowPostTimestampeView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostTimestampeView == null) {
        break missingId;
      }

      id = R.id.row_post_title_view;
      TextView rowPostTitleView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostTitleView == null) {
        break missingId;
      }

      id = R.id.row_post_user_photo_image_view;
      CircleImageView rowPostUserPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostUserPhotoImageView == null) {
        break missingId;
      }

      id = R.id.row_post_username_text_view;
      TextView rowPostUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostUsernameTextView == null) {
        break missingId;
      }

      // Runs only after all seven views were found. The RelativeLayout cast rejects a root of any
      // other type with ClassCastException.
      return new RowPostViewListItemBinding((RelativeLayout) rootView, rowPostCaptionTextView,
          rowPostImagePdfView, rowPostImageView, rowPostTimestampeView, rowPostTitleView,
          rowPostUserPhotoImageView, rowPostUsernameTextView);
    }
    // The exception names the missing view by resource name, for example the entry
    // row_post_username_text_view in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
