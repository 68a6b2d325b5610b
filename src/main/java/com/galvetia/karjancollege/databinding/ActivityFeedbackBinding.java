/*
 * Binds the feedback menu layout, exposing three buttons and the toolbar layout under a
 * LinearLayout root. inflate creates the views and passes them to bind. bind resolves the buttons
 * and then the toolbar, and throws on the first one that is missing, so a returned binding always
 * has all four fields filled.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollegefeedback;

  @NonNull
  public final Button btnProfessorfeedback;

  @NonNull
  public final Button btnSyllabusfeedback;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCollegefeedback, @NonNull Button btnProfessorfeedback,
      @NonNull Button btnSyllabusfeedback, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnCollegefeedback = btnCollegefeedback;
    this.btnProfessorfeedback = btnProfessorfeedback;
    this.btnSyllabusfeedback = btnSyllabusfeedback;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the conditional addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order btn_collegefeedback, btn_professorfeedback,
      // btn_syllabusfeedback, toolbarhome, so if the college button is missing the other three are
      // never searched.
      id = R.id.btn_collegefeedback;
      Button btnCollegefeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnCollegefeedback == null) {
        break missingId;
      }

      id = R.id.btn_professorfeedback;
      Button btnProfessorfeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnProfessorfeedback == null) {
        break missingId;
      }

      id = R.id.btn_syllabusfeedback;
      Button btnSyllabusfeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSyllabusfeedback == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a different root type
      // throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnCollegefeedback,
          btnProfessorfeedback, btnSyllabusfeedback, toolbarhome);
    }
    // If only btn_syllabusfeedback is missing, id holds its value here and the message ends with
    // id/btn_syllabusfeedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
