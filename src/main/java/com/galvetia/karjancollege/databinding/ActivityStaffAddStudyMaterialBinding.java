/*
 * Binds the twelve child views of the activity_staff_add_study_material layout, and its
 * RelativeLayout root, to final fields. Both inflate overloads inflate the layout and route its
 * root into bind. bind checks each id in a fixed order, and only when all twelve lookups return
 * non-null does it call the private constructor. The first failed lookup instead ends bind with a
 * NullPointerException carrying that id's resource name. Apart from the bound views the object
 * keeps no state.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

/**
 * Fields are final and assigned once, so a binding always refers to the same view objects it was
 * built with.
 */
public final class ActivityStaffAddStudyMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMaterialPdfSubmit;

  @NonNull
  public final Button btnStaffMyMaterial;

  @NonNull
  public final EditText etMaterialTitle;

  /**
   * Typed ImageView, so the view under im_material_pdf_document must be an ImageView or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imMaterialPdfDocument;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatSpinner spinnerMaterialClass;

  @NonNull
  public final AppCompatSpinner spinnerMaterialSubject;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * A TextView field; the id tv_material_file_name_document is also the last one bind checks.
   */
  @NonNull
  public final TextView tvMaterialFileNameDocument;

  /**
   * Copies the references and checks nothing. bind is the only caller and has already rejected
   * null lookups.
   */
  private ActivityStaffAddStudyMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMaterialPdfSubmit, @NonNull Button btnStaffMyMaterial,
      @NonNull EditText etMaterialTitle, @NonNull ImageView imMaterialPdfDocument,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull AppCompatSpinner spinnerMaterialClass,
      @NonNull AppCompatSpinner spinnerMaterialSubject, @NonNull LinearLayout toolbarhome,
      @NonNull TextView tvMaterialFileNameDocument) {
    this.rootView = rootView;
    this.btnMaterialPdfSubmit = btnMaterialPdfSubmit;
    this.btnStaffMyMaterial = btnStaffMyMaterial;
    this.etMaterialTitle = etMaterialTitle;
    this.imMaterialPdfDocument = imMaterialPdfDocument;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.spinnerMaterialClass = spinnerMaterialClass;
    this.spinnerMaterialSubject = spinnerMaterialSubject;
    this.toolbarhome = toolbarhome;
    this.tvMaterialFileNameDocument = tvMaterialFileNameDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root view. Passing parent still lets
    // its layout params shape that root.
    View root = inflater.inflate(R.layout.activity_staff_add_study_material, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddStudyMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that a break carries the failing id out of the block.
      // Example: if all views but spinner_material_subject exist, nine checks pass, and the tenth
      // breaks with id equal to R.id.spinner_material_subject.
      id = R.id.btn_material_pdf_submit;
      Button btnMaterialPdfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialPdfSubmit == null) {
        break missingId;
      }

      id = R.id.btn_staff_my_material;
      Button btnStaffMyMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffMyMaterial == null) {
        break missingId;
      }

      id = R.id.et_material_title;
      EditText etMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialTitle == null) {
        break missingId;
      }

      id = R.id.im_material_pdf_document;
      ImageView imMaterialPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (imMaterialPdfDocument == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.progrss;
      ProgressBar progrss = ViewBindings.findChildViewById(rootView, id);
      if (progrss == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spinner_material_class;
      AppCompatSpinner spinnerMaterialClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaterialClass == null) {
        break missingId;
      }

      id = R.id.spinner_material_subject;
      AppCompatSpinner spinnerMaterialSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaterialSubject == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The final lookup. If it passes, every one of the twelve views has been found.
      id = R.id.tv_material_file_name_document;
      TextView tvMaterialFileNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialFileNameDocument == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new ActivityStaffAddStudyMaterialBinding((RelativeLayout) rootView,
          btnMaterialPdfSubmit, btnStaffMyMaterial, etMaterialTitle, imMaterialPdfDocument,
          linerlayout, progrss, rlProgress, scroll, spinnerMaterialClass, spinnerMaterialSubject,
          toolbarhome, tvMaterialFileNameDocument);
    }
    // getResourceName gives the package:id/entry form of the first missing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
