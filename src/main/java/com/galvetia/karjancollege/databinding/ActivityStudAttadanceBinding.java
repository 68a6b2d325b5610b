/*
 * Binds the activity_stud_attadance layout, exposing its LinearLayout root and eight required
 * children: two Buttons, two EditTexts, two TextViews and two LinearLayouts. inflate creates the
 * tree and passes it to bind, which resolves the children in declaration order. bind constructs
 * the object only when all eight are found; otherwise it throws, naming the first one missing.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStudAttadanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAttadanceSubmit;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final EditText etAttadanceCode;

  @NonNull
  public final EditText etEmail;

  /**
   * Typed as TextView, so only TextView methods are available on it; an EditText in the layout
   * would still satisfy this type.
   */
  @NonNull
  public final TextView etSubject;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStudAttadanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAttadanceSubmit, @NonNull Button btnRefresh,
      @NonNull EditText etAttadanceCode, @NonNull EditText etEmail, @NonNull TextView etSubject,
      @NonNull LinearLayout linerlayout, @NonNull TextView subjectText,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnAttadanceSubmit = btnAttadanceSubmit;
    this.btnRefresh = btnRefresh;
    this.etAttadanceCode = etAttadanceCode;
    this.etEmail = etEmail;
    this.etSubject = etSubject;
    this.linerlayout = linerlayout;
    this.subjectText = subjectText;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudAttadanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudAttadanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to addView below.
    // attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_stud_attadance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudAttadanceBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, the labeled block keeps one error path. For example, if both buttons and
    // both EditTexts are found but et_subject is not, id equals R.id.et_subject when the break
    // fires, and the last three views are never searched.
    missingId:
    {
      id = R.id.btn_attadance_submit;
      Button btnAttadanceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAttadanceSubmit == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.et_attadance_code;
      EditText etAttadanceCode = ViewBindings.findChildViewById(rootView, id);
      if (etAttadanceCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_subject;
      TextView etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast happens only here, after every
      // child was found.
      return new ActivityStudAttadanceBinding((LinearLayout) rootView, btnAttadanceSubmit,
          btnRefresh, etAttadanceCode, etEmail, etSubject, linerlayout, subjectText, toolbarhome);
    }
    // Thrown as NullPointerException, so a layout without one of these eight ids fails hard during
    // setup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
