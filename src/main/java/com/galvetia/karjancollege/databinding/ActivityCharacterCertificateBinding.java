/*
 * Gives typed access to the views of the activity_character_certificate layout: seven Spinner
 * fields, one Button, eighteen EditText fields and two nested LinearLayouts, all under a
 * LinearLayout root. inflate creates a new tree from that layout and passes it to bind, which can
 * also take a tree the caller already holds. bind resolves all twenty-eight ids in a fixed order
 * that follows the id names alphabetically. It builds the binding only when every id is found and
 * otherwise throws a NullPointerException naming the first one that is missing. The object holds
 * only final references, so any text or selection state lives in the views themselves.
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

public final class ActivityCharacterCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the cast in bind, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven Spinner fields come first. Nothing in this class sets their adapters or selections,
   * so they show whatever the layout or the caller supplies.
   */
  @NonNull
  public final Spinner abcSpnClasssemCharacter;

  @NonNull
  public final Spinner abcSpnDuringyearCharacter;

  @NonNull
  public final Spinner abcSpnMonthCharacter;

  @NonNull
  public final Spinner abcSpnPassedclassCharacter;

  @NonNull
  public final Spinner abcSpnPassedsemCharacter;

  @NonNull
  public final Spinner abcSpnSelectyearCharacter;

  @NonNull
  public final Spinner abcSpnTotalatampCharacter;

  /**
   * The only Button in this layout. The binding registers no listener on it, so any click handling
   * has to be attached by the caller through this reference.
   */
  @NonNull
  public final Button btnBonafideSubmitCharacter;

  @NonNull
  public final EditText class1bonafideCharacter;

  @NonNull
  public final EditText class2bonafideCharacter;

  @NonNull
  public final EditText class3bonafideCharacter;

  /**
   * A plain EditText reference. Nothing in this class attaches a picker, listener or input type to
   * it.
   */
  @NonNull
  public final EditText etAbcDatepickerCharacter;

  @NonNull
  public final EditText etBonaFullnameCharacter;

  @NonNull
  public final EditText etBonaSubjectsCharacter;

  /**
   * The f_term and s_term fields are three separate references each, not arrays. Code that walks
   * all six has to name each field.
   */
  @NonNull
  public final EditText fTerm1bonafideCharacter;

  @NonNull
  public final EditText fTerm2bonafideCharacter;

  @NonNull
  public final EditText fTerm3bonafideCharacter;

  /**
   * A nested LinearLayout distinct from rootView. findChildViewById skips the view it is given, so
   * this lookup never returns the root itself.
   */
  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final EditText participatedbonafideCharacter;

  @NonNull
  public final EditText sTerm1bonafideCharacter;

  @NonNull
  public final EditText sTerm2bonafideCharacter;

  @NonNull
  public final EditText sTerm3bonafideCharacter;

  @NonNull
  public final EditText teambonafideCharacter;

  /**
   * toolbarhome is also bound by the other bindings in this package. The lookup in bind is scoped
   * to this tree, so the field refers to this layout's copy.
   */
  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final EditText universitybonafideCharacter;

  @NonNull
  public final EditText year1BonafideCharacter;

  @NonNull
  public final EditText year2bonafideCharacter;

  @NonNull
  public final EditText year3bonafideCharacter;

  /**
   * The parameter order must match the argument order in bind. Eighteen parameters are EditText
   * and seven are Spinner, so swapping two of the same type would compile and silently bind the
   * wrong views.
   */
  private ActivityCharacterCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner abcSpnClasssemCharacter, @NonNull Spinner abcSpnDuringyearCharacter,
      @NonNull Spinner abcSpnMonthCharacter, @NonNull Spinner abcSpnPassedclassCharacter,
      @NonNull Spinner abcSpnPassedsemCharacter, @NonNull Spinner abcSpnSelectyearCharacter,
      @NonNull Spinner abcSpnTotalatampCharacter, @NonNull Button btnBonafideSubmitCharacter,
      @NonNull EditText class1bonafideCharacter, @NonNull EditText class2bonafideCharacter,
      @NonNull EditText class3bonafideCharacter, @NonNull EditText etAbcDatepickerCharacter,
      @NonNull EditText etBonaFullnameCharacter, @NonNull EditText etBonaSubjectsCharacter,
      @NonNull EditText fTerm1bonafideCharacter, @NonNull EditText fTerm2bonafideCharacter,
      @NonNull EditText fTerm3bonafideCharacter, @NonNull LinearLayout linerlayout,
      @NonNull EditText participatedbonafideCharacter, @NonNull EditText sTerm1bonafideCharacter,
      @NonNull EditText sTerm2bonafideCharacter, @NonNull EditText sTerm3bonafideCharacter,
      @NonNull EditText teambonafideCharacter, @NonNull LinearLayout toolbarhome,
      @NonNull EditText universitybonafideCharacter, @NonNull EditText year1BonafideCharacter,
      @NonNull EditText year2bonafideCharacter, @NonNull EditText year3bonafideCharacter) {
    // The assignments check nothing, because bind has already rejected every null before calling
    // the constructor.
    this.rootView = rootView;
    this.abcSpnClasssemCharacter = abcSpnClasssemCharacter;
    this.abcSpnDuringyearCharacter = abcSpnDuringyearCharacter;
    this.abcSpnMonthCharacter = abcSpnMonthCharacter;
    this.abcSpnPassedclassCharacter = abcSpnPassedclassCharacter;
    this.abcSpnPassedsemCharacter = abcSpnPassedsemCharacter;
    this.abcSpnSelectyearCharacter = abcSpnSelectyearCharacter;
    this.abcSpnTotalatampCharacter = abcSpnTotalatampCharacter;
    this.btnBonafideSubmitCharacter = btnBonafideSubmitCharacter;
    this.class1bonafideCharacter = class1bonafideCharacter;
    this.class2bonafideCharacter = class2bonafideCharacter;
    this.class3bonafideCharacter = class3bonafideCharacter;
    this.etAbcDatepickerCharacter = etAbcDatepickerCharacter;
    this.etBonaFullnameCharacter = etBonaFullnameCharacter;
    this.etBonaSubjectsCharacter = etBonaSubjectsCharacter;
    this.fTerm1bonafideCharacter = fTerm1bonafideCharacter;
    this.fTerm2bonafideCharacter = fTerm2bonafideCharacter;
    this.fTerm3bonafideCharacter = fTerm3bonafideCharacter;
    this.linerlayout = linerlayout;
    this.participatedbonafideCharacter = participatedbonafideCharacter;
    this.sTerm1bonafideCharacter = sTerm1bonafideCharacter;
    this.sTerm2bonafideCharacter = sTerm2bonafideCharacter;
    this.sTerm3bonafideCharacter = sTerm3bonafideCharacter;
    this.teambonafideCharacter = teambonafideCharacter;
    this.toolbarhome = toolbarhome;
    this.universitybonafideCharacter = universitybonafideCharacter;
    this.year1BonafideCharacter = year1BonafideCharacter;
    this.year2bonafideCharacter = year2bonafideCharacter;
    this.year3bonafideCharacter = year3bonafideCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Implements ViewBinding. It returns the top of the whole inflated tree, not any of the nested
    // LinearLayout fields.
    return rootView;
  }

  @NonNull
  public static ActivityCharacterCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no layout params from one
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here. A non-null parent then only supplies layout params for
    // the root, and adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.activity_character_certificate, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block to the throw after it. Only a run in which
    // every lookup succeeds reaches the return at its end.
    missingId: {
      // The first of twenty-eight lookups. If this spinner is missing, bind fails at once and none
      // of the other twenty-seven ids are examined.
      id = R.id.abc_spn_classsem_character;
      Spinner abcSpnClasssemCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnClasssemCharacter == null) {
        break missingId;
      }

      id = R.id.abc_spn_duringyear_character;
      Spinner abcSpnDuringyearCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnDuringyearCharacter == null) {
        break missingId;
      }

      id = R.id.abc_spn_month_character;
      Spinner abcSpnMonthCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnMonthCharacter == null) {
        break missingId;
      }

      id = R.id.abc_spn_passedclass_character;
      Spinner abcSpnPassedclassCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnPassedclassCharacter == null) {
        break missingId;
      }

      id = R.id.abc_spn_passedsem_character;
      Spinner abcSpnPassedsemCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnPassedsemCharacter == null) {
        break missingId;
      }

      id = R.id.abc_spn_selectyear_character;
      Spinner abcSpnSelectyearCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnSelectyearCharacter == null) {
        break missingId;
      }

      id = R.id.abc_spn_totalatamp_character;
      Spinner abcSpnTotalatampCharacter = ViewBindings.findChildViewById(rootView, id);
      if (abcSpnTotalatampCharacter == null) {
        break missingId;
      }

      // For example, if both btn_Bonafide_submit_character and year3bonafide_character are
      // missing, the break here leaves id equal to R.id.btn_Bonafide_submit_character. Only that
      // name appears in the exception.
      id = R.id.btn_Bonafide_submit_character;
      Button btnBonafideSubmitCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnBonafideSubmitCharacter == null) {
        break missingId;
      }

      id = R.id.class1bonafide_character;
      EditText class1bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (class1bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.class2bonafide_character;
      EditText class2bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (class2bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.class3bonafide_character;
      EditText class3bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (class3bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.et_abc_datepicker_character;
      EditText etAbcDatepickerCharacter = ViewBindings.findChildViewById(rootView, id);
      if (etAbcDatepickerCharacter == null) {
        break missingId;
      }

      id = R.id.et_bona_fullname_character;
      EditText etBonaFullnameCharacter = ViewBindings.findChildViewById(rootView, id);
      if (etBonaFullnameCharacter == null) {
        break missingId;
      }

      id = R.id.et_bona_subjects_character;
      EditText etBonaSubjectsCharacter = ViewBindings.findChildViewById(rootView, id);
      if (etBonaSubjectsCharacter == null) {
        break missingId;
      }

      id = R.id.f_term1bonafide_character;
      EditText fTerm1bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (fTerm1bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.f_term2bonafide_character;
      EditText fTerm2bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (fTerm2bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.f_term3bonafide_character;
      EditText fTerm3bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (fTerm3bonafideCharacter == null) {
        break missingId;
      }

      // Found by its own id under rootView, which keeps it separate from the root that is cast in
      // the return below.
      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.participatedbonafide_character;
      EditText participatedbonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (participatedbonafideCharacter == null) {
        break missingId;
      }

      id = R.id.s_term1bonafide_character;
      EditText sTerm1bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (sTerm1bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.s_term2bonafide_character;
      EditText sTerm2bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (sTerm2bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.s_term3bonafide_character;
      EditText sTerm3bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (sTerm3bonafideCharacter == null) {
        break missingId;
      }

      id = R.id.teambonafide_character;
      EditText teambonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (teambonafideCharacter == null) {
        break missingId;
      }

      // This id is shared with the other bindings in this package. The lookup is limited to views
      // under rootView, so a toolbarhome from another tree cannot be picked up.
      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.universitybonafide_character;
      EditText universitybonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (universitybonafideCharacter == null) {
        break missingId;
      }

      id = R.id.year1_bonafide_character;
      EditText year1BonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (year1BonafideCharacter == null) {
        break missingId;
      }

      id = R.id.year2bonafide_character;
      EditText year2bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (year2bonafideCharacter == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all twenty-eight ids were found under rootView.
      id = R.id.year3bonafide_character;
      EditText year3bonafideCharacter = ViewBindings.findChildViewById(rootView, id);
      if (year3bonafideCharacter == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child lookup has succeeded. A root of
      // another type therefore surfaces as a ClassCastException, not as the missing-view message.
      return new ActivityCharacterCertificateBinding((LinearLayout) rootView,
          abcSpnClasssemCharacter, abcSpnDuringyearCharacter, abcSpnMonthCharacter,
          abcSpnPassedclassCharacter, abcSpnPassedsemCharacter, abcSpnSelectyearCharacter,
          abcSpnTotalatampCharacter, btnBonafideSubmitCharacter, class1bonafideCharacter,
          class2bonafideCharacter, class3bonafideCharacter, etAbcDatepickerCharacter,
          etBonaFullnameCharacter, etBonaSubjectsCharacter, fTerm1bonafideCharacter,
          fTerm2bonafideCharacter, fTerm3bonafideCharacter, linerlayout, participatedbonafideCharacter,
          sTerm1bonafideCharacter, sTerm2bonafideCharacter, sTerm3bonafideCharacter, teambonafideCharacter,
          toolbarhome, universitybonafideCharacter, year1BonafideCharacter, year2bonafideCharacter,
          year3bonafideCharacter);
    }
    // Reached only by a break. id still holds the failed lookup's value, and getResourceName
    // renders it as a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
