/*
 * Binds the staff post upload layout: two text inputs, an image picker, a list, a submit view and
 * layout containers. The inflate overloads inflate activity_staf_postimage_upload and pass the
 * tree to bind, which resolves seven children in a fixed order. Only when all are found does bind
 * call the private constructor, so callers can use every public field without null checks;
 * otherwise bind throws and nothing is built. The binding holds no mutable state.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStafPostimageUploadBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RelativeLayout, the same type bind casts the inflated root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etImagePostDesc;

  @NonNull
  public final EditText etImagePostTitle;

  @NonNull
  public final ImageView imagePickerPost;

  /**
   * Bound under the id linearLayout, which the profile update layout also uses; each binding looks
   * it up only inside the tree passed to its own bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewImagePost;

  @NonNull
  public final TextView submitPost;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Callers never construct this directly; bind is the only caller and supplies non-null views.
   */
  private ActivityStafPostimageUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etImagePostDesc, @NonNull EditText etImagePostTitle,
      @NonNull ImageView imagePickerPost, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerViewImagePost, @NonNull TextView submitPost,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.etImagePostDesc = etImagePostDesc;
    this.etImagePostTitle = etImagePostTitle;
    this.imagePickerPost = imagePickerPost;
    this.linearLayout = linearLayout;
    this.recyclerViewImagePost = recyclerViewImagePost;
    this.submitPost = submitPost;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStafPostimageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller has to add the result to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStafPostimageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout; with true the inflater would return
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_staf_postimage_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStafPostimageUploadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each found view is held only in a local until the constructor call; leaving by break
    // discards them all.
    missingId: {
      id = R.id.et_image_post_desc;
      EditText etImagePostDesc = ViewBindings.findChildViewById(rootView, id);
      if (etImagePostDesc == null) {
        break missingId;
      }

      id = R.id.et_image_post_title;
      EditText etImagePostTitle = ViewBindings.findChildViewById(rootView, id);
      if (etImagePostTitle == null) {
        break missingId;
      }

      id = R.id.imagePicker_post;
      ImageView imagePickerPost = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerPost == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Lookups follow this order, so if recyclerViewImage_post and submit_post are both missing,
      // id holds recyclerViewImage_post when the block is left, and that is the name reported.
      id = R.id.recyclerViewImage_post;
      RecyclerView recyclerViewImagePost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImagePost == null) {
        break missingId;
      }

      id = R.id.submit_post;
      TextView submitPost = ViewBindings.findChildViewById(rootView, id);
      if (submitPost == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the outermost view of
      // activity_staf_postimage_upload is not a RelativeLayout.
      return new ActivityStafPostimageUploadBinding((RelativeLayout) rootView, etImagePostDesc,
          etImagePostTitle, imagePickerPost, linearLayout, recyclerViewImagePost, submitPost,
          toolbarhome);
    }
    // Resolves the failing int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
