/*
 * Gives typed access to the row_album_list_item layout: a root LinearLayout, the album_title
 * TextView and the row_album_image RoundedImageView. inflate builds the tree and bind resolves
 * both children by id, in that order. It returns a binding only when both are found; otherwise it
 * throws a NullPointerException naming the first id that was absent.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galvetia.karjancollege.R;

public final class RowAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTitle;

  /**
   * Declared as the RoundedImageView type, so a view with this id of another type in the layout
   * would fail the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rowAlbumImage;

  private RowAlbumListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTitle,
      @NonNull RoundedImageView rowAlbumImage) {
    this.rootView = rootView;
    this.albumTitle = albumTitle;
    this.rowAlbumImage = rowAlbumImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlbumListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // album_title is checked before row_album_image, so with both absent the message names
    // album_title; id holds the id being searched when the break occurs.
    missingId: {
      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.row_album_image;
      RoundedImageView rowAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (rowAlbumImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowAlbumListItemBinding((LinearLayout) rootView, albumTitle, rowAlbumImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
