/*
 * Wraps the study-material list row so callers reach its RelativeLayout root and five typed child
 * views (three TextViews, a CircleImageView and an ImageView) through final fields instead of
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind, which finds
 * each child by ID and only then runs the private constructor. Callers can also call bind directly
 * on a view inflated elsewhere. A binding either comes back with every field set or is not created
 * at all, because the first absent child ends construction with an exception.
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

public final class RowViewStudyMaterialListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameStudymaterialView;

  @NonNull
  public final TextView nameStudymaterialView;

  @NonNull
  public final CircleImageView thumbnailStudymaterialView;

  @NonNull
  public final TextView timestampStudymaterialView;

  @NonNull
  public final ImageView urlbtnStudymaterialView;

  private RowViewStudyMaterialListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameStudymaterialView, @NonNull TextView nameStudymaterialView,
      @NonNull CircleImageView thumbnailStudymaterialView,
      @NonNull TextView timestampStudymaterialView, @NonNull ImageView urlbtnStudymaterialView) {
    this.rootView = rootView;
    this.fromnameStudymaterialView = fromnameStudymaterialView;
    this.nameStudymaterialView = nameStudymaterialView;
    this.thumbnailStudymaterialView = thumbnailStudymaterialView;
    this.timestampStudymaterialView = timestampStudymaterialView;
    this.urlbtnStudymaterialView = urlbtnStudymaterialView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewStudyMaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is built without its parent's layout params and left
    // detached, so the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewStudyMaterialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the parent only supplies layout params. With true, the
    // inflater would return the parent instead of the row, and bind needs the row as its root.
    View root = inflater.inflate(R.layout.row_view_study_material_list_item, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewStudyMaterialListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break jumps past this block with id still set to the ID just tried, so the message
    // names that view. If both the name and thumbnail views are missing, only
    // name_studymaterial_view is reported, because it is checked first.
    missingId: {
      id = R.id.fromname_studymaterial_view;
      TextView fromnameStudymaterialView = ViewBindings.findChildViewById(rootView, id);
      if (fromnameStudymaterialView == null) {
        break missingId;
      }

      id = R.id.name_studymaterial_view;
      TextView nameStudymaterialView = ViewBindings.findChildViewById(rootView, id);
      if (nameStudymaterialView == null) {
        break missingId;
      }

      id = R.id.thumbnail_studymaterial_view;
      CircleImageView thumbnailStudymaterialView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStudymaterialView == null) {
        break missingId;
      }

      id = R.id.timestamp_studymaterial_view;
      TextView timestampStudymaterialView = ViewBindings.findChildViewById(rootView, id);
      if (timestampStudymaterialView == null) {
        break missingId;
      }

      id = R.id.urlbtn_studymaterial_view;
      ImageView urlbtnStudymaterialView = ViewBindings.findChildViewById(rootView, id);
      if (urlbtnStudymaterialView == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root, or this cast throws ClassCastException
      // even though every child was found.
      return new RowViewStudyMaterialListItemBinding((RelativeLayout) rootView,
          fromnameStudymaterialView, nameStudymaterialView, thumbnailStudymaterialView,
          timestampStudymaterialView, urlbtnStudymaterialView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
