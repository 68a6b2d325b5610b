/*
 * Gives typed access to the views of the staff add-syllabus layout, so callers use fields instead
 * of repeated id lookups. Both inflate methods load the layout and pass its root to bind, and bind
 * also accepts a tree inflated elsewhere. bind looks up twelve required ids in a fixed order and
 * builds the object only when all of them are found, so every public field is non-null once an
 * instance exists. The first id that cannot be found ends the lookup with a NullPointerException
 * naming it, and no partial object is returned.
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

public final class ActivityStaffAddSyllabusBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed RelativeLayout because bind casts the view it receives to
   * that type, and it is private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStaffMySyllabus;

  @NonNull
  public final Button btnSyllabusPdfSubmit;

  @NonNull
  public final EditText etSyllabusTitle;

  @NonNull
  public final ImageView imSyllabusPdfDocument;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatSpinner spinnerSyllabusClass;

  @NonNull
  public final AppCompatSpinner spinnerSyllabusSubject;

  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final TextView tvSyllabusFileNameDocument;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ActivityStaffAddSyllabusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStaffMySyllabus, @NonNull Button btnSyllabusPdfSubmit,
      @NonNull EditText etSyllabusTitle, @NonNull ImageView imSyllabusPdfDocument,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull AppCompatSpinner spinnerSyllabusClass, @NonNull AppCompatSpinner spinnerSyllabusSubject,
      @NonNull LinearLayout toolbarhome, @NonNull TextView tvSyllabusFileNameDocument) {
    this.rootView = rootView;
    this.btnStaffMySyllabus = btnStaffMySyllabus;
    this.btnSyllabusPdfSubmit = btnSyllabusPdfSubmit;
    this.etSyllabusTitle = etSyllabusTitle;
    this.imSyllabusPdfDocument = imSyllabusPdfDocument;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.spinnerSyllabusClass = spinnerSyllabusClass;
    this.spinnerSyllabusSubject = spinnerSyllabusSubject;
    this.toolbarhome = toolbarhome;
    this.tvSyllabusFileNameDocument = tvSyllabusFileNameDocument;
  }

  /**
   * Returns the view bind received, the same instance on every call. If inflate attached it, it
   * already sits inside that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equals inflating with no parent and no attaching, so the root gets no layout params from a
   * parent and the caller must place it.
   */
  @NonNull
  public static ActivityStaffAddSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from that
    // parent but still return the new root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_staff_add_syllabus, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout. Any other view type fails the
   * cast at the end with ClassCastException, and a tree lacking a required id makes the method
   * throw instead of returning.
   */
  @NonNull
  public static ActivityStaffAddSyllabusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The checks run in field order and stop at the first miss, so if both et_syllabus_title and
      // scroll are absent, only et_syllabus_title is reported.
      id = R.id.btn_staff_my_syllabus;
      Button btnStaffMySyllabus = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffMySyllabus == null) {
        break missingId;
      }

      id = R.id.btn_syllabus_pdf_submit;
      Button btnSyllabusPdfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSyllabusPdfSubmit == null) {
        break missingId;
      }

      id = R.id.et_syllabus_title;
      EditText etSyllabusTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSyllabusTitle == null) {
        break missingId;
      }

      id = R.id.im_syllabus_pdf_document;
      ImageView imSyllabusPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (imSyllabusPdfDocument == null) {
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

      id = R.id.spinner_syllabus_class;
      AppCompatSpinner spinnerSyllabusClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSyllabusClass == null) {
        break missingId;
      }

      id = R.id.spinner_syllabus_subject;
      AppCompatSpinner spinnerSyllabusSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSyllabusSubject == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.tv_syllabus_file_name_document;
      TextView tvSyllabusFileNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSyllabusFileNameDocument == null) {
        break missingId;
      }

      return new ActivityStaffAddSyllabusBinding((RelativeLayout) rootView, btnStaffMySyllabus,
          btnSyllabusPdfSubmit, etSyllabusTitle, imSyllabusPdfDocument, linerlayout, progrss,
          rlProgress, scroll, spinnerSyllabusClass, spinnerSyllabusSubject, toolbarhome,
          tvSyllabusFileNameDocument);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing scroll yields a message
    // ending in "id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
