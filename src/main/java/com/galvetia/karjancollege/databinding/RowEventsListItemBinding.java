/*
 * Gives typed access to the eight child views of the row_events_list_item layout: six TextViews,
 * an ImageView and a CircleImageView from the circleimageview library, all under a RelativeLayout
 * root. Inflation and binding are split. inflate produces the view tree, and bind resolves the
 * children by id and returns a binding, or throws NullPointerException naming the first child it
 * cannot find. Nothing is cached between calls; each bind does a fresh lookup and yields a new
 * instance.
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

public final class RowEventsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromnameEvents;

  @NonNull
  public final TextView nameEvents;

  @NonNull
  public final ImageView rowEventsImage;

  @NonNull
  public final CircleImageView thumbnailEvents;

  @NonNull
  public final TextView timestampEvents;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEventend;

  @NonNull
  public final TextView tvEventstart;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private RowEventsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromnameEvents, @NonNull TextView nameEvents,
      @NonNull ImageView rowEventsImage, @NonNull CircleImageView thumbnailEvents,
      @NonNull TextView timestampEvents, @NonNull TextView tvDescription,
      @NonNull TextView tvEventend, @NonNull TextView tvEventstart) {
    this.rootView = rootView;
    this.fromnameEvents = fromnameEvents;
    this.nameEvents = nameEvents;
    this.rowEventsImage = rowEventsImage;
    this.thumbnailEvents = thumbnailEvents;
    this.timestampEvents = timestampEvents;
    this.tvDescription = tvDescription;
    this.tvEventend = tvEventend;
    this.tvEventstart = tvEventstart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater apply the layout's own layout parameters, even
    // though attachment is deferred to the addView call below.
    View root = inflater.inflate(R.layout.row_events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches below rootView. With eight required ids, the block exits through
    // break at the first null. For example, a missing row_events_image leaves id set to
    // R.id.row_events_image and skips thumbnail_events through tv_eventstart.
    missingId: {
      id = R.id.fromname_events;
      TextView fromnameEvents = ViewBindings.findChildViewById(rootView, id);
      if (fromnameEvents == null) {
        break missingId;
      }

      id = R.id.name_events;
      TextView nameEvents = ViewBindings.findChildViewById(rootView, id);
      if (nameEvents == null) {
        break missingId;
      }

      id = R.id.row_events_image;
      ImageView rowEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (rowEventsImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_events;
      CircleImageView thumbnailEvents = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailEvents == null) {
        break missingId;
      }

      id = R.id.timestamp_events;
      TextView timestampEvents = ViewBindings.findChildViewById(rootView, id);
      if (timestampEvents == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_eventend;
      TextView tvEventend = ViewBindings.findChildViewById(rootView, id);
      if (tvEventend == null) {
        break missingId;
      }

      id = R.id.tv_eventstart;
      TextView tvEventstart = ViewBindings.findChildViewById(rootView, id);
      if (tvEventstart == null) {
        break missingId;
      }

      return new RowEventsListItemBinding((RelativeLayout) rootView, fromnameEvents, nameEvents,
          rowEventsImage, thumbnailEvents, timestampEvents, tvDescription, tvEventend,
          tvEventstart);
    }
    // Only reached after a break; the resource name gives a readable id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
