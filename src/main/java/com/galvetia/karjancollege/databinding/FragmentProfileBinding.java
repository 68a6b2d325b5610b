/*
 * Collects the profile screen's views into one object built from a single inflated layout: a
 * background container, a circular user image, a toolbar row and six text fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for the nine children one
 * by one and returns a holder only when every one is present; otherwise it throws naming the first
 * absent ID. Callers then read or fill the public fields directly instead of calling findViewById.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final CircleImageView profUserimageFragment;

  @NonNull
  public final LinearLayout toolbarhomeprofile;

  @NonNull
  public final TextView tvProfDobFragment;

  @NonNull
  public final TextView tvProfEmailFragment;

  @NonNull
  public final TextView tvProfMobileFragment;

  @NonNull
  public final TextView tvProfName11Fragment;

  @NonNull
  public final TextView tvProfNameFragment;

  @NonNull
  public final TextView tvProfPasswordFragment;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull CircleImageView profUserimageFragment,
      @NonNull LinearLayout toolbarhomeprofile, @NonNull TextView tvProfDobFragment,
      @NonNull TextView tvProfEmailFragment, @NonNull TextView tvProfMobileFragment,
      @NonNull TextView tvProfName11Fragment, @NonNull TextView tvProfNameFragment,
      @NonNull TextView tvProfPasswordFragment) {
    this.rootView = rootView;
    this.background = background;
    this.profUserimageFragment = profUserimageFragment;
    this.toolbarhomeprofile = toolbarhomeprofile;
    this.tvProfDobFragment = tvProfDobFragment;
    this.tvProfEmailFragment = tvProfEmailFragment;
    this.tvProfMobileFragment = tvProfMobileFragment;
    this.tvProfName11Fragment = tvProfName11Fragment;
    this.tvProfNameFragment = tvProfNameFragment;
    this.tvProfPasswordFragment = tvProfPasswordFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view itself rather than parent.
    // The view is then added by hand when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields and stop at the first null. If, say,
    // tv_prof_email_fragment is missing, id still holds that ID when the block is left, the four
    // text views after it are never searched, and the exception names it.
    missingId: {
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.prof_userimage_fragment;
      CircleImageView profUserimageFragment = ViewBindings.findChildViewById(rootView, id);
      if (profUserimageFragment == null) {
        break missingId;
      }

      id = R.id.toolbarhomeprofile;
      LinearLayout toolbarhomeprofile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhomeprofile == null) {
        break missingId;
      }

      id = R.id.tv_prof_dob_fragment;
      TextView tvProfDobFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvProfDobFragment == null) {
        break missingId;
      }

      id = R.id.tv_prof_email_fragment;
      TextView tvProfEmailFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvProfEmailFragment == null) {
        break missingId;
      }

      id = R.id.tv_prof_mobile_fragment;
      TextView tvProfMobileFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvProfMobileFragment == null) {
        break missingId;
      }

      id = R.id.tv_prof_name11_fragment;
      TextView tvProfName11Fragment = ViewBindings.findChildViewById(rootView, id);
      if (tvProfName11Fragment == null) {
        break missingId;
      }

      id = R.id.tv_prof_name_fragment;
      TextView tvProfNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvProfNameFragment == null) {
        break missingId;
      }

      id = R.id.tv_prof_password_fragment;
      TextView tvProfPasswordFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvProfPasswordFragment == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentProfileBinding((RelativeLayout) rootView, background,
          profUserimageFragment, toolbarhomeprofile, tvProfDobFragment, tvProfEmailFragment,
          tvProfMobileFragment, tvProfName11Fragment, tvProfNameFragment, tvProfPasswordFragment);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID, so the error
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
