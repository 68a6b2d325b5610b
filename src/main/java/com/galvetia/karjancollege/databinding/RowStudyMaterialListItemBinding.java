/*
 * Binds one row_study_material_list_item row to typed fields: a RelativeLayout root, three
 * TextViews, a CircleImageView and an ImageView. Both inflate overloads return bind(root), and
 * bind is the only caller of the private constructor, so a returned binding has every field
 * non-null. A view passed to bind directly must be the row root itself, since the children are
 * searched under it and it is cast to RelativeLayout.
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

public final class RowStudyMaterialListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameStudymaterial;

  @NonNull
  public final TextView nameStudymaterial;

  @NonNull
  public final CircleImageView thumbnailStudymaterial;

  @NonNull
  public final TextView timestampStudymaterial;

  /**
   * Looked up last in bind, so its absence is reported only when the four earlier IDs were all
   * found.
   */
  @NonNull
  public final ImageView urlbtnStudymaterial;

  private RowStudyMaterialListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameStudymaterial, @NonNull TextView nameStudymaterial,
      @NonNull CircleImageView thumbnailStudymaterial, @NonNull TextView timestampStudymaterial,
      @NonNull ImageView urlbtnStudymaterial) {
    this.rootView = rootView;
    this.fromnameStudymaterial = fromnameStudymaterial;
    this.nameStudymaterial = nameStudymaterial;
    this.thumbnailStudymaterial = thumbnailStudymaterial;
    this.timestampStudymaterial = timestampStudymaterial;
    this.urlbtnStudymaterial = urlbtnStudymaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudyMaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudyMaterialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent, so inflate returns the row root for bind;
    // the optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_study_material_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudyMaterialListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, carrying in id the ID just
    // tried. Example: a layout with fromname_studymaterial and name_studymaterial but no
    // thumbnail_studymaterial stops at the third lookup and reports thumbnail_studymaterial.
    missingId: {
      id = R.id.fromname_studymaterial;
      TextView fromnameStudymaterial = ViewBindings.findChildViewById(rootView, id);
      if (fromnameStudymaterial == null) {
        break missingId;
      }

      id = R.id.name_studymaterial;
      TextView nameStudymaterial = ViewBindings.findChildViewById(rootView, id);
      if (nameStudymaterial == null) {
        break missingId;
      }

      id = R.id.thumbnail_studymaterial;
      CircleImageView thumbnailStudymaterial = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStudymaterial == null) {
        break missingId;
      }

      id = R.id.timestamp_studymaterial;
      TextView timestampStudymaterial = ViewBindings.findChildViewById(rootView, id);
      if (timestampStudymaterial == null) {
        break missingId;
      }

      id = R.id.urlbtn_studymaterial;
      ImageView urlbtnStudymaterial = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnStudymaterial == null) {
        break missingId;
      }

      return new RowStudyMaterialListItemBinding((RelativeLayout) rootView, fromnameStudymaterial,
          nameStudymaterial, thumbnailStudymaterial, timestampStudymaterial, urlbtnStudymaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
