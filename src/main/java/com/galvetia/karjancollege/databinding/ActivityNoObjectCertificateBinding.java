/*
 * Wraps the no-objection certificate form layout, keeping typed references to its spinners, text
 * fields, submit button and two nested linear layouts so callers read them as fields instead of
 * searching the view tree. An instance comes either from inflate, which builds the view tree from
 * the layout resource and passes its root to bind, or from bind called directly on a tree that
 * already exists. bind resolves each child in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. Once built, the
 * object holds only final references to the views it found.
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

/**
 * The constructor is private and only bind calls it, after a null check on each lookup, so every
 * public field of a built object refers to a view that was found.
 */
public final class ActivityNoObjectCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so the layout's
   * top-level element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner abcSpnClasssemNoobject;

  @NonNull
  public final Spinner abcSpnDuringyearNoobject;

  @NonNull
  public final Spinner abcSpnMonthNoobject;

  @NonNull
  public final Spinner abcSpnPassedclassNoobject;

  @NonNull
  public final Spinner abcSpnPassedsemNoobject;

  @NonNull
  public final Spinner abcSpnSelectyearNoobject;

  @NonNull
  public final Spinner abcSpnTotalatampNoobject;

  @NonNull
  public final Button btnBonafideSubmitNoobject;

  @NonNull
  public final EditText class1bonafideNoobject;

  @NonNull
  public final EditText class2bonafideNoobject;

  @NonNull
  public final EditText class3bonafideNoobject;

  @NonNull
  public final EditText etAbcDatepickerNoobject;

  @NonNull
  public final EditText etBonaFullnameNoobject;

  @NonNull
  public final EditText etBonaSubjectsNoobject;

  @NonNull
  public final EditText fTerm1bonafideNoobject;

  @NonNull
  public final EditText fTerm2bonafideNoobject;

  @NonNull
  public final EditText fTerm3bonafideNoobject;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final EditText participatedbonafideNoobject;

  @NonNull
  public final EditText sTerm1bonafideNoobject;

  @NonNull
  public final EditText sTerm2bonafideNoobject;

  @NonNull
  public final EditText sTerm3bonafideNoobject;

  @NonNull
  public final EditText teambonafideNoobject;

  /**
   * Typed LinearLayout here, while the notification and post screens read an id of the same name
   * as a Toolbar; the lookup result is cast to this type, so a layout declaring another widget
   * type with this id fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final EditText universitybonafideNoobject;

  @NonNull
  public final EditText year1BonafideNoobject;

  @NonNull
  public final EditText year2bonafideNoobject;

  @NonNull
  public final EditText year3bonafideNoobject;

  /**
   * Stores the views exactly as given and checks nothing itself; it relies on bind having rejected
   * any null before calling it.
   */
  private ActivityNoObjectCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner abcSpnClasssemNoobject, @NonNull Spinner abcSpnDuringyearNoobject,
      @NonNull Spinner abcSpnMonthNoobject, @NonNull Spinner abcSpnPassedclassNoobject,
      @NonNull Spinner abcSpnPassedsemNoobject, @NonNull Spinner abcSpnSelectyearNoobject,
      @NonNull Spinner abcSpnTotalatampNoobject, @NonNull Button btnBonafideSubmitNoobject,
      @NonNull EditText class1bonafideNoobject, @NonNull EditText class2bonafideNoobject,
      @NonNull EditText class3bonafideNoobject, @NonNull EditText etAbcDatepickerNoobject,
      @NonNull EditText etBonaFullnameNoobject, @NonNull EditText etBonaSubjectsNoobject,
      @NonNull EditText fTerm1bonafideNoobject, @NonNull EditText fTerm2bonafideNoobject,
      @NonNull EditText fTerm3bonafideNoobject, @NonNull LinearLayout linerlayout,
      @NonNull EditText participatedbonafideNoobject, @NonNull EditText sTerm1bonafideNoobject,
      @NonNull EditText sTerm2bonafideNoobject, @NonNull EditText sTerm3bonafideNoobject,
      @NonNull EditText teambonafideNoobject, @NonNull LinearLayout toolbarhome,
      @NonNull EditText universitybonafideNoobject, @NonNull EditText year1BonafideNoobject,
      @NonNull EditText year2bonafideNoobject, @NonNull EditText year3bonafideNoobject) {
    this.rootView = rootView;
    this.abcSpnClasssemNoobject = abcSpnClasssemNoobject;
    this.abcSpnDuringyearNoobject = abcSpnDuringyearNoobject;
    this.abcSpnMonthNoobject = abcSpnMonthNoobject;
    this.abcSpnPassedclassNoobject = abcSpnPassedclassNoobject;
    this.abcSpnPassedsemNoobject = abcSpnPassedsemNoobject;
    this.abcSpnSelectyearNoobject = abcSpnSelectyearNoobject;
    this.abcSpnTotalatampNoobject = abcSpnTotalatampNoobject;
    this.btnBonafideSubmitNoobject = btnBonafideSubmitNoobject;
    this.class1bonafideNoobject = class1bonafideNoobject;
    this.class2bonafideNoobject = class2bonafideNoobject;
    this.class3bonafideNoobject = class3bonafideNoobject;
    this.etAbcDatepickerNoobject = etAbcDatepickerNoobject;
    this.etBonaFullnameNoobject = etBonaFullnameNoobject;
    this.etBonaSubjectsNoobject = etBonaSubjectsNoobject;
    this.fTerm1bonafideNoobject = fTerm1bonafideNoobject;
    this.fTerm2bonafideNoobject = fTerm2bonafideNoobject;
    this.fTerm3bonafideNoobject = fTerm3bonafideNoobject;
    this.linerlayout = linerlayout;
    this.participatedbonafideNoobject = participatedbonafideNoobject;
    this.sTerm1bonafideNoobject = sTerm1bonafideNoobject;
    this.sTerm2bonafideNoobject = sTerm2bonafideNoobject;
    this.sTerm3bonafideNoobject = sTerm3bonafideNoobject;
    this.teambonafideNoobject = teambonafideNoobject;
    this.toolbarhome = toolbarhome;
    this.universitybonafideNoobject = universitybonafideNoobject;
    this.year1BonafideNoobject = year1BonafideNoobject;
    this.year2bonafideNoobject = year2bonafideNoobject;
    this.year3bonafideNoobject = year3bonafideNoobject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same root view that was passed to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityNoObjectCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it.
   */
  @NonNull
  public static ActivityNoObjectCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that suit it; attachToRoot
    // stays false because with true the inflater returns the parent instead of the new root, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.activity_no_object_certificate, parent, false);
    if (attachToParent) {
      // The new root is added as the last child of parent, only after inflation has finished.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout that lacks any
    // expected id fails here with the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Use this for a tree that is already inflated; rootView must be a LinearLayout holding every id
   * looked up below.
   */
  @NonNull
  public static ActivityNoObjectCertificateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id.
    int id;
    // id is assigned before each lookup so that, when a break leaves the block, it still holds the
    // id of the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both the month spinner and the
      // third year field were absent, the message names the month spinner's id and the year field
      // is never searched.
      id = R.id.abc_spn_classsem_noobject;
      // findChildViewById searches the views beneath rootView, and the result is cast to the type
      // of the local variable it is assigned to.
      Spinner abcSpnClasssemNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnClasssemNoobject == null) {
        break missingId;
      }

      id = R.id.abc_spn_duringyear_noobject;
      Spinner abcSpnDuringyearNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnDuringyearNoobject == null) {
        break missingId;
      }

      id = R.id.abc_spn_month_noobject;
      Spinner abcSpnMonthNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnMonthNoobject == null) {
        break missingId;
      }

      id = R.id.abc_spn_passedclass_noobject;
      Spinner abcSpnPassedclassNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnPassedclassNoobject == null) {
        break missingId;
      }

      id = R.id.abc_spn_passedsem_noobject;
      Spinner abcSpnPassedsemNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnPassedsemNoobject == null) {
        break missingId;
      }

      id = R.id.abc_spn_selectyear_noobject;
      Spinner abcSpnSelectyearNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnSelectyearNoobject == null) {
        break missingId;
      }

      id = R.id.abc_spn_totalatamp_noobject;
      Spinner abcSpnTotalatampNoobject = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnTotalatampNoobject == null) {
        break missingId;
      }

      id = R.id.btn_Bonafide_submit_noobject;
      Button btnBonafideSubmitNoobject = ViewBindings.findChildViewById(rootView, id);
      if (btnBonafideSubmitNoobject == null) {
        break missingId;
      }

      id = R.id.class1bonafide_noobject;
      EditText class1bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (class1bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.class2bonafide_noobject;
      EditText class2bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (class2bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.class3bonafide_noobject;
      EditText class3bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (class3bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.et_abc_datepicker_noobject;
      EditText etAbcDatepickerNoobject = ViewBindings.findChildViewById(rootView, id);
      if (etAbcDatepickerNoobject == null) {
        break missingId;
      }

      id = R.id.et_bona_fullname_noobject;
      EditText etBonaFullnameNoobject = ViewBindings.findChildViewById(rootView, id);
      if (etBonaFullnameNoobject == null) {
        break missingId;
      }

      id = R.id.et_bona_subjects_noobject;
      EditText etBonaSubjectsNoobject = ViewBindings.findChildViewById(rootView, id);
      if (etBonaSubjectsNoobject == null) {
        break missingId;
      }

      id = R.id.f_term1bonafide_noobject;
      EditText fTerm1bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (fTerm1bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.f_term2bonafide_noobject;
      EditText fTerm2bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (fTerm2bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.f_term3bonafide_noobject;
      EditText fTerm3bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (fTerm3bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.participatedbonafide_noobject;
      EditText participatedbonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (participatedbonafideNoobject == null) {
        break missingId;
      }

      id = R.id.s_term1bonafide_noobject;
      EditText sTerm1bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (sTerm1bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.s_term2bonafide_noobject;
      EditText sTerm2bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (sTerm2bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.s_term3bonafide_noobject;
      EditText sTerm3bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (sTerm3bonafideNoobject == null) {
        break missingId;
      }

      id = R.id.teambonafide_noobject;
      EditText teambonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (teambonafideNoobject == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.universitybonafide_noobject;
      EditText universitybonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (universitybonafideNoobject == null) {
        break missingId;
      }

      id = R.id.year1_bonafide_noobject;
      EditText year1BonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (year1BonafideNoobject == null) {
        break missingId;
      }

      id = R.id.year2bonafide_noobject;
      EditText year2bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (year2bonafideNoobject == null) {
        break missingId;
      }

      // Last lookup; getting past it means every child view was found.
      id = R.id.year3bonafide_noobject;
      EditText year3bonafideNoobject = ViewBindings.findChildViewById(rootView, id);
      if (year3bonafideNoobject == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child lookup has succeeded, so a root of
      // another type passes all the lookups and then fails here with ClassCastException.
      return new ActivityNoObjectCertificateBinding((LinearLayout) rootView,
          abcSpnClasssemNoobject, abcSpnDuringyearNoobject, abcSpnMonthNoobject,
          abcSpnPassedclassNoobject, abcSpnPassedsemNoobject, abcSpnSelectyearNoobject,
          abcSpnTotalatampNoobject, btnBonafideSubmitNoobject, class1bonafideNoobject,
          class2bonafideNoobject, class3bonafideNoobject, etAbcDatepickerNoobject,
          etBonaFullnameNoobject, etBonaSubjectsNoobject, fTerm1bonafideNoobject,
          fTerm2bonafideNoobject, fTerm3bonafideNoobject, linerlayout, participatedbonafideNoobject,
          sTerm1bonafideNoobject, sTerm2bonafideNoobject, sTerm3bonafideNoobject,
          teambonafideNoobject, toolbarhome, universitybonafideNoobject, year1BonafideNoobject,
          year2bonafideNoobject, year3bonafideNoobject);
    }
    // Reached only through a break, so id is the first one that failed; getResourceName turns it
    // into the full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
