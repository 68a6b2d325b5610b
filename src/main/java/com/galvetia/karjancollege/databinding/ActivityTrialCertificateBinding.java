/*
 * Wraps the layout R.layout.activity_trial_certificate in an object with typed fields for twelve
 * of its children: seven Spinners, two EditTexts, one Button and two LinearLayouts, plus the
 * private root. Either inflate overload creates the tree and calls bind. bind resolves the
 * children one by one and either returns a complete binding or throws, so callers never see a
 * partly filled object. No values, adapters or listeners are set here, so the screen code that
 * uses the binding does all of that wiring.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityTrialCertificateBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven Spinner fields are declared, passed to the constructor, assigned and looked up in
   * the same order. Adding or removing a view means editing all four places together, or the
   * constructor arguments will no longer line up.
   */
  @NonNull
  public final Spinner abcSpnClasssemTrial;

  @NonNull
  public final Spinner abcSpnDuringyearTrial;

  @NonNull
  public final Spinner abcSpnMonthTrial;

  @NonNull
  public final Spinner abcSpnPassedclassTrial;

  @NonNull
  public final Spinner abcSpnPassedsemTrial;

  @NonNull
  public final Spinner abcSpnSelectyearTrial;

  @NonNull
  public final Spinner abcSpnTotalatampTrial;

  /**
   * The Button and the two EditText fields are resolved the same way as the spinners. They are
   * plain references with no state of their own, so reading text or handling clicks is left to the
   * caller.
   */
  @NonNull
  public final Button btnBonafideSubmitTrial;

  @NonNull
  public final EditText etBonaFullnameTrial;

  @NonNull
  public final EditText etBonaSubjectsTrial;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Private, so the only way to get an instance is through bind, after every one of the twelve
   * lookups has succeeded.
   */
  private ActivityTrialCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner abcSpnClasssemTrial, @NonNull Spinner abcSpnDuringyearTrial,
      @NonNull Spinner abcSpnMonthTrial, @NonNull Spinner abcSpnPassedclassTrial,
      @NonNull Spinner abcSpnPassedsemTrial, @NonNull Spinner abcSpnSelectyearTrial,
      @NonNull Spinner abcSpnTotalatampTrial, @NonNull Button btnBonafideSubmitTrial,
      @NonNull EditText etBonaFullnameTrial, @NonNull EditText etBonaSubjectsTrial,
      @NonNull LinearLayout linerlayout, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.abcSpnClasssemTrial = abcSpnClasssemTrial;
    this.abcSpnDuringyearTrial = abcSpnDuringyearTrial;
    this.abcSpnMonthTrial = abcSpnMonthTrial;
    this.abcSpnPassedclassTrial = abcSpnPassedclassTrial;
    this.abcSpnPassedsemTrial = abcSpnPassedsemTrial;
    this.abcSpnSelectyearTrial = abcSpnSelectyearTrial;
    this.abcSpnTotalatampTrial = abcSpnTotalatampTrial;
    this.btnBonafideSubmitTrial = btnBonafideSubmitTrial;
    this.etBonaFullnameTrial = etBonaFullnameTrial;
    this.etBonaSubjectsTrial = etBonaSubjectsTrial;
    this.linerlayout = linerlayout;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind expects. When attachToParent is true, the root is added afterwards with addView, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_trial_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialCertificateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a jump to the error path. For example, if
    // abc_spn_month_trial were missing, id would hold R.id.abc_spn_month_trial at the break. The
    // two spinners already found would be dropped with their locals, and nothing would be built.
    missingId: {
      id = R.id.abc_spn_classsem_trial;
      Spinner abcSpnClasssemTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnClasssemTrial == null) {
        break missingId;
      }

      id = R.id.abc_spn_duringyear_trial;
      Spinner abcSpnDuringyearTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnDuringyearTrial == null) {
        break missingId;
      }

      id = R.id.abc_spn_month_trial;
      Spinner abcSpnMonthTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnMonthTrial == null) {
        break missingId;
      }

      id = R.id.abc_spn_passedclass_trial;
      Spinner abcSpnPassedclassTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnPassedclassTrial == null) {
        break missingId;
      }

      id = R.id.abc_spn_passedsem_trial;
      Spinner abcSpnPassedsemTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnPassedsemTrial == null) {
        break missingId;
      }

      id = R.id.abc_spn_selectyear_trial;
      Spinner abcSpnSelectyearTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnSelectyearTrial == null) {
        break missingId;
      }

      id = R.id.abc_spn_totalatamp_trial;
      Spinner abcSpnTotalatampTrial = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnTotalatampTrial == null) {
        break missingId;
      }

      id = R.id.btn_Bonafide_submit_trial;
      Button btnBonafideSubmitTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnBonafideSubmitTrial == null) {
        break missingId;
      }

      id = R.id.et_bona_fullname_trial;
      EditText etBonaFullnameTrial = ViewBindings.findChildViewById(rootView, id);
      if (etBonaFullnameTrial == null) {
        break missingId;
      }

      id = R.id.et_bona_subjects_trial;
      EditText etBonaSubjectsTrial = ViewBindings.findChildViewById(rootView, id);
      if (etBonaSubjectsTrial == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups succeed. A tree with
      // a different root type fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityTrialCertificateBinding((LinearLayout) rootView, abcSpnClasssemTrial,
          abcSpnDuringyearTrial, abcSpnMonthTrial, abcSpnPassedclassTrial, abcSpnPassedsemTrial,
          abcSpnSelectyearTrial, abcSpnTotalatampTrial, btnBonafideSubmitTrial, etBonaFullnameTrial,
          etBonaSubjectsTrial, linerlayout, toolbarhome);
    }
    // This point is reached only through a break, so id always names the first child that was not
    // found. getResourceName turns it into the package:type/entry form shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
