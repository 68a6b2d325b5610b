/*
 * Gives typed, non-null access to the seven child views of the row_post_list_item layout, under a
 * RelativeLayout root: four TextViews, two ImageViews and one CircleImageView. Inflation through
 * either inflate overload always finishes in bind. bind resolves each view by ID in a fixed order
 * and only then calls the private constructor, so a half-filled instance never exists.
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

public final class RowPostListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowPostCaptionText;

  @NonNull
  public final ImageView rowPostImage;

  @NonNull
  public final ImageView rowPostImagePdf;

  @NonNull
  public final TextView rowPostTimestampe;

  @NonNull
  public final TextView rowPostTitle;

  @NonNull
  public final CircleImageView rowPostUserPhotoImage;

  @NonNull
  public final TextView rowPostUsernameText;

  /**
   * Private, so the only way to get an instance is bind, which supplies every argument after a
   * successful non-null lookup.
   */
  private RowPostListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowPostCaptionText, @NonNull ImageView rowPostImage,
      @NonNull ImageView rowPostImagePdf, @NonNull TextView rowPostTimestampe,
      @NonNull TextView rowPostTitle, @NonNull CircleImageView rowPostUserPhotoImage,
      @NonNull TextView rowPostUsernameText) {
    this.rootView = rootView;
    this.rowPostCaptionText = rowPostCaptionText;
    this.rowPostImage = rowPostImage;
    this.rowPostImagePdf = rowPostImagePdf;
    this.rowPostTimestampe = rowPostTimestampe;
    this.rowPostTitle = rowPostTitle;
    this.rowPostUserPhotoImage = rowPostUserPhotoImage;
    this.rowPostUsernameText = rowPostUsernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. The optional addView then attaches the root, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and a null result breaks out of this block with id
    // holding the failing ID. For example, with row_post_caption_text and row_post_image present
    // but row_post_image_pdf absent, the third lookup fails and the later ones never run.
    missingId: {
      id = R.id.row_post_caption_text;
      TextView rowPostCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (rowPostCaptionText == null) {
        break missingId;
      }

      id = R.id.row_post_image;
      ImageView rowPostImage = ViewBindings.findChildViewById(rootView, id);
      if (rowPostImage == null) {
        break missingId;
      }

      id = R.id.row_post_image_pdf;
      ImageView rowPostImagePdf = ViewBindings.findChildViewById(rootView, id);
      if (rowPostImagePdf == null) {
        break missingId;
      }

      id = R.id.row_post_timestampe;
      TextView rowPostTimestampe = ViewBindings.findChildViewById(rootView, id);
      if (rowPostTimestampe == null) {
        break missingId;
      }

      id = R.id.row_post_title;
      TextView rowPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPostTitle == null) {
        break missingId;
      }

      id = R.id.row_post_user_photo_image;
      CircleImageView rowPostUserPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (rowPostUserPhotoImage == null) {
        break missingId;
      }

      id = R.id.row_post_username_text;
      TextView rowPostUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (rowPostUsernameText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // RelativeLayout, even if all seven children exist.
      return new RowPostListItemBinding((RelativeLayout) rootView, rowPostCaptionText, rowPostImage,
          rowPostImagePdf, rowPostTimestampe, rowPostTitle, rowPostUserPhotoImage,
          rowPostUsernameText);
    }
    // Builds the message from the resource name of the failing ID, not the raw integer, so the
    // missing view can be read off the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
