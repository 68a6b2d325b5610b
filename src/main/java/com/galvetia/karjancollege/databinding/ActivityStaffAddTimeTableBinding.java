/*
 * Binds the thirteen required views of the staff add-timetable layout to public final fields so
 * callers can reach them without their own id lookups. The inflate overloads load the layout,
 * optionally attach it, and hand the root to bind, which is the single path that creates an
 * instance. bind searches the root for each id in turn, and it returns a fully populated object or
 * throws a NullPointerException that names the first id it could not find. After construction the
 * object only holds these references and exposes the root through getRoot.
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

public final class ActivityStaffAddTimeTableBinding implements ViewBinding {
  /**
   * Top view of the layout, stored as RelativeLayout because bind casts its argument to that type
   * before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStaffMyTimetable;

  @NonNull
  public final Button btnTimetablePdfSubmit;

  @NonNull
  public final EditText etTimetableFromDate;

  @NonNull
  public final EditText etTimetableTitle;

  @NonNull
  public final EditText etTimetableToDate;

  @NonNull
  public final ImageView imTimetablePdfDocument;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatSpinner spinnerTimetableClass;

  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final TextView tvTimetableFileNameDocument;

  /**
   * Only bind calls this, after checking every view for null, so the constructor itself does no
   * checks.
   */
  private ActivityStaffAddTimeTableBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStaffMyTimetable, @NonNull Button btnTimetablePdfSubmit,
      @NonNull EditText etTimetableFromDate, @NonNull EditText etTimetableTitle,
      @NonNull EditText etTimetableToDate, @NonNull ImageView imTimetablePdfDocument,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull AppCompatSpinner spinnerTimetableClass, @NonNull LinearLayout toolbarhome,
      @NonNull TextView tvTimetableFileNameDocument) {
    this.rootView = rootView;
    this.btnStaffMyTimetable = btnStaffMyTimetable;
    this.btnTimetablePdfSubmit = btnTimetablePdfSubmit;
    this.etTimetableFromDate = etTimetableFromDate;
    this.etTimetableTitle = etTimetableTitle;
    this.etTimetableToDate = etTimetableToDate;
    this.imTimetablePdfDocument = imTimetablePdfDocument;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.spinnerTimetableClass = spinnerTimetableClass;
    this.toolbarhome = toolbarhome;
    this.tvTimetableFileNameDocument = tvTimetableFileNameDocument;
  }

  /**
   * Returns the stored root unchanged; when inflate attached it, the view is already a child of
   * that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityStaffAddTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root itself,
    // while the parent still supplies layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_staff_add_time_table, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, but the root must be a RelativeLayout or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityStaffAddTimeTableBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Lookups go in this fixed order and the block is left at the first null. For example, if
      // et_timetable_from_date and spinner_timetable_class are both absent, the error names
      // et_timetable_from_date, because its check runs first.
      id = R.id.btn_staff_my_timetable;
      Button btnStaffMyTimetable = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffMyTimetable == null) {
        break missingId;
      }

      id = R.id.btn_timetable_pdf_submit;
      Button btnTimetablePdfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTimetablePdfSubmit == null) {
        break missingId;
      }

      id = R.id.et_timetable_from_date;
      EditText etTimetableFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etTimetableFromDate == null) {
        break missingId;
      }

      id = R.id.et_timetable_title;
      EditText etTimetableTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTimetableTitle == null) {
        break missingId;
      }

      id = R.id.et_timetable_to_date;
      EditText etTimetableToDate = ViewBindings.findChildViewById(rootView, id);
      if (etTimetableToDate == null) {
        break missingId;
      }

      id = R.id.im_timetable_pdf_document;
      ImageView imTimetablePdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (imTimetablePdfDocument == null) {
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

      id = R.id.spinner_timetable_class;
      AppCompatSpinner spinnerTimetableClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimetableClass == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.tv_timetable_file_name_document;
      TextView tvTimetableFileNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetableFileNameDocument == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument passed here is
      // non-null.
      return new ActivityStaffAddTimeTableBinding((RelativeLayout) rootView, btnStaffMyTimetable,
          btnTimetablePdfSubmit, etTimetableFromDate, etTimetableTitle, etTimetableToDate,
          imTimetablePdfDocument, linerlayout, progrss, rlProgress, scroll, spinnerTimetableClass,
          toolbarhome, tvTimetableFileNameDocument);
    }
    // Turns the numeric id of the first missing view into its "package:id/entry" name so the
    // message is readable, for example one ending in "id/progrss".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
