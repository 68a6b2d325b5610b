/*
 * Binds the profile-editing layout's text inputs, image picker, list and submit view to typed
 * final fields. Either inflate overload inflates activity_profile_update and passes the tree to
 * bind; bind can also be called on a tree inflated elsewhere. bind resolves the ten child views in
 * a fixed order and returns an instance only when every one is present; otherwise it throws before
 * any object exists. Callers then reach the root through getRoot and the children through the
 * public fields, which never change after construction.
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

public final class ActivityProfileUpdateBinding implements ViewBinding {
  /**
   * Only the root is private; getRoot returns it typed as RelativeLayout, matching the cast made
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etProfileDob;

  @NonNull
  public final EditText etProfileEmail;

  @NonNull
  public final EditText etProfileMobile;

  @NonNull
  public final EditText etProfileName;

  @NonNull
  public final EditText etProfilePassword;

  @NonNull
  public final ImageView imagePickerProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycleviewProfile;

  @NonNull
  public final TextView submitProfile;

  /**
   * Shares the id toolbarhome with other layouts but is typed LinearLayout here. bind's lookup
   * casts to that type, so a view of another class under this id in activity_profile_update would
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Private, so that bind, which checks every view first, is the only way to get an instance.
   */
  private ActivityProfileUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etProfileDob, @NonNull EditText etProfileEmail,
      @NonNull EditText etProfileMobile, @NonNull EditText etProfileName,
      @NonNull EditText etProfilePassword, @NonNull ImageView imagePickerProfile,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recycleviewProfile,
      @NonNull TextView submitProfile, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.etProfileDob = etProfileDob;
    this.etProfileEmail = etProfileEmail;
    this.etProfileMobile = etProfileMobile;
    this.etProfileName = etProfileName;
    this.etProfilePassword = etProfilePassword;
    this.imagePickerProfile = imagePickerProfile;
    this.linearLayout = linearLayout;
    this.recycleviewProfile = recycleviewProfile;
    this.submitProfile = submitProfile;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller is responsible for placing getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true the inflater would return parent
    // instead of the inflated layout, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    // A true flag with a null parent fails on this addView call, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Found views live only in locals inside this block; the constructor call at its end is the
    // only way out that returns a binding.
    missingId: {
      id = R.id.et_profile_dob;
      EditText etProfileDob = ViewBindings.findChildViewById(rootView, id);
      if (etProfileDob == null) {
        break missingId;
      }

      id = R.id.et_profile_email;
      EditText etProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEmail == null) {
        break missingId;
      }

      id = R.id.et_profile_mobile;
      EditText etProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (etProfileMobile == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      EditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.et_profile_password;
      EditText etProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePassword == null) {
        break missingId;
      }

      // Lookups continue in declaration order. For example, if imagePicker_profile and
      // submit_profile are both absent, id holds imagePicker_profile when the block is left, so
      // only that one is reported.
      id = R.id.imagePicker_profile;
      ImageView imagePickerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycleview_profile;
      RecyclerView recycleviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewProfile == null) {
        break missingId;
      }

      id = R.id.submit_profile;
      TextView submitProfile = ViewBindings.findChildViewById(rootView, id);
      if (submitProfile == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a layout with a
      // non-RelativeLayout root but all children present fails here with ClassCastException.
      return new ActivityProfileUpdateBinding((RelativeLayout) rootView, etProfileDob,
          etProfileEmail, etProfileMobile, etProfileName, etProfilePassword, imagePickerProfile,
          linearLayout, recycleviewProfile, submitProfile, toolbarhome);
    }
    // Reached only through a break, so id holds the last id tried; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
