/*
 * Holds direct references to the views of the profile screen layout, so callers read them as typed
 * fields instead of searching by id. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated tree to bind. bind looks up
 * each required child in a fixed order and either builds the object through the private
 * constructor or throws. So any instance that exists has every field filled, and it keeps no state
 * beyond these final references.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout to
   * match the cast bind applies to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final CircleImageView profUserimage;

  /**
   * Typed as Toolbar here, while other layouts bind the same toolbarhome id as a LinearLayout; the
   * type of the local variable in bind decides the cast.
   */
  @NonNull
  public final Toolbar toolbarhome;

  @NonNull
  public final TextView tvProfDob;

  @NonNull
  public final TextView tvProfEmail;

  @NonNull
  public final TextView tvProfMobile;

  @NonNull
  public final TextView tvProfName;

  @NonNull
  public final TextView tvProfName11;

  @NonNull
  public final TextView tvProfPassword;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull CircleImageView profUserimage,
      @NonNull Toolbar toolbarhome, @NonNull TextView tvProfDob, @NonNull TextView tvProfEmail,
      @NonNull TextView tvProfMobile, @NonNull TextView tvProfName, @NonNull TextView tvProfName11,
      @NonNull TextView tvProfPassword) {
    this.rootView = rootView;
    this.background = background;
    this.profUserimage = profUserimage;
    this.toolbarhome = toolbarhome;
    this.tvProfDob = tvProfDob;
    this.tvProfEmail = tvProfEmail;
    this.tvProfMobile = tvProfMobile;
    this.tvProfName = tvProfName;
    this.tvProfName11 = tvProfName11;
    this.tvProfPassword = tvProfPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is outside any hierarchy until the
    // caller adds it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches and parent only supplies
    // layout params. With true the inflater would return parent rather than the inflated layout,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A complete pass returns from inside the block; only a break falls through to the error path
    // below.
    missingId: {
      // Lookups run in this order, so if both prof_userimage and tv_prof_email are missing the
      // message names prof_userimage, the earlier one.
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.prof_userimage;
      CircleImageView profUserimage = ViewBindings.findChildViewById(rootView, id);
      if (profUserimage == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      Toolbar toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.tv_prof_dob;
      TextView tvProfDob = ViewBindings.findChildViewById(rootView, id);
      if (tvProfDob == null) {
        break missingId;
      }

      id = R.id.tv_prof_email;
      TextView tvProfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfEmail == null) {
        break missingId;
      }

      id = R.id.tv_prof_mobile;
      TextView tvProfMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfMobile == null) {
        break missingId;
      }

      id = R.id.tv_prof_name;
      TextView tvProfName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfName == null) {
        break missingId;
      }

      id = R.id.tv_prof_name11;
      TextView tvProfName11 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfName11 == null) {
        break missingId;
      }

      id = R.id.tv_prof_password;
      TextView tvProfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvProfPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a RelativeLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityProfileBinding((RelativeLayout) rootView, background, profUserimage,
          toolbarhome, tvProfDob, tvProfEmail, tvProfMobile, tvProfName, tvProfName11,
          tvProfPassword);
    }
    // Turns the int id kept from the failed lookup into its full resource name, ending in id/ and
    // the entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
