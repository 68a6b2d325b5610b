/*
 * Binds the login screen layout. inflate builds the view tree and passes it to bind, which finds
 * each of nine child views by id. It returns a binding holding them all as final, non-null fields,
 * or throws naming the first id it could not find. The root must be a LinearLayout, since bind
 * casts to it once every lookup succeeds.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its type follows the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Loginetemail;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final Button loginbutton;

  @NonNull
  public final EditText loginetpassword;

  @NonNull
  public final RelativeLayout loginmain;

  @NonNull
  public final AppCompatSpinner spinnerLoginClass;

  @NonNull
  public final ImageButton userProfilePhoto;

  @NonNull
  public final Button viewPost;

  @NonNull
  public final Button viewWebsite;

  /**
   * Private, so only bind creates instances, and only after all nine views are found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText Loginetemail,
      @NonNull TextView loginTitle, @NonNull Button loginbutton, @NonNull EditText loginetpassword,
      @NonNull RelativeLayout loginmain, @NonNull AppCompatSpinner spinnerLoginClass,
      @NonNull ImageButton userProfilePhoto, @NonNull Button viewPost,
      @NonNull Button viewWebsite) {
    this.rootView = rootView;
    this.Loginetemail = Loginetemail;
    this.loginTitle = loginTitle;
    this.loginbutton = loginbutton;
    this.loginetpassword = loginetpassword;
    this.loginmain = loginmain;
    this.spinnerLoginClass = spinnerLoginClass;
    this.userProfilePhoto = userProfilePhoto;
    this.viewPost = viewPost;
    this.viewWebsite = viewWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done separately, so it
    // happens only when attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so if both loginbutton and view_post are missing, id holds the
    // loginbutton id at the break and that is the one reported.
    missingId: {
      id = R.id.Loginetemail;
      EditText Loginetemail = ViewBindings.findChildViewById(rootView, id);
      if (Loginetemail == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.loginbutton;
      Button loginbutton = ViewBindings.findChildViewById(rootView, id);
      if (loginbutton == null) {
        break missingId;
      }

      id = R.id.loginetpassword;
      EditText loginetpassword = ViewBindings.findChildViewById(rootView, id);
      if (loginetpassword == null) {
        break missingId;
      }

      id = R.id.loginmain;
      RelativeLayout loginmain = ViewBindings.findChildViewById(rootView, id);
      if (loginmain == null) {
        break missingId;
      }

      id = R.id.spinner_login_class;
      AppCompatSpinner spinnerLoginClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoginClass == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      ImageButton userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      id = R.id.view_post;
      Button viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      id = R.id.view_website;
      Button viewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (viewWebsite == null) {
        break missingId;
      }

      // The cast happens only here, after all nine lookups. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, Loginetemail, loginTitle, loginbutton,
          loginetpassword, loginmain, spinnerLoginClass, userProfilePhoto, viewPost, viewWebsite);
    }
    // Produces a name such as "com.galvetia.karjancollege:id/view_website" for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException whose message is the fixed prefix plus the full
    // resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
