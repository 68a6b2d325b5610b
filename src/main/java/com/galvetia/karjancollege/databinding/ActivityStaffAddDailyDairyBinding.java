/*
 * Holds final references to the fourteen views of the activity_staff_add_daily_dairy layout,
 * resolved from one inflated root. Both inflate overloads end in bind, which checks each id in
 * turn and constructs the binding only when none is missing. A missing view stops the checks at
 * once and raises a NullPointerException naming that view's resource. Several ids here, such as
 * progrss, rl_progress, scroll and toolbarhome, also appear in other layouts. They do not clash,
 * because every lookup is scoped to the rootView handed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffAddDailyDairyBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot. The other fields expose the
   * children directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDairyPdfSubmit;

  @NonNull
  public final Button btnStaffTimesheet;

  @NonNull
  public final EditText etDairyDate;

  @NonNull
  public final EditText etDairyDescription;

  @NonNull
  public final EditText etDairyTimeEnd;

  @NonNull
  public final EditText etDairyTimeStart;

  @NonNull
  public final EditText etDairyTitle;

  @NonNull
  public final ImageView imDairyPdfDocument;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final TextView tvDairyFileNameDocument;

  /**
   * The parameters follow the same order as the lookups in bind, so the constructor call there
   * lines up with that sequence.
   */
  private ActivityStaffAddDailyDairyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDairyPdfSubmit, @NonNull Button btnStaffTimesheet,
      @NonNull EditText etDairyDate, @NonNull EditText etDairyDescription,
      @NonNull EditText etDairyTimeEnd, @NonNull EditText etDairyTimeStart,
      @NonNull EditText etDairyTitle, @NonNull ImageView imDairyPdfDocument,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll, @NonNull LinearLayout toolbarhome,
      @NonNull TextView tvDairyFileNameDocument) {
    this.rootView = rootView;
    this.btnDairyPdfSubmit = btnDairyPdfSubmit;
    this.btnStaffTimesheet = btnStaffTimesheet;
    this.etDairyDate = etDairyDate;
    this.etDairyDescription = etDairyDescription;
    this.etDairyTimeEnd = etDairyTimeEnd;
    this.etDairyTimeStart = etDairyTimeStart;
    this.etDairyTitle = etDairyTitle;
    this.imDairyPdfDocument = imDairyPdfDocument;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.toolbarhome = toolbarhome;
    this.tvDairyFileNameDocument = tvDairyFileNameDocument;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddDailyDairyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container. The result is detached and its layout params come
    // from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddDailyDairyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so the inflater returns the layout's own root.
    // parent only supplies layout params, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.activity_staff_add_daily_dairy, parent, false);
    // Attaching happens before bind, so a failed lookup throws after the view is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddDailyDairyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it still names the first view that was
    // not found.
    int id;
    // Every check breaks out of this labeled block on null. The return inside it is reached only
    // when all fourteen succeed.
    missingId: {
      id = R.id.btn_dairy_pdf_submit;
      Button btnDairyPdfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDairyPdfSubmit == null) {
        break missingId;
      }

      id = R.id.btn_staff_timesheet;
      Button btnStaffTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffTimesheet == null) {
        break missingId;
      }

      id = R.id.et_dairy_date;
      EditText etDairyDate = ViewBindings.findChildViewById(rootView, id);
      if (etDairyDate == null) {
        break missingId;
      }

      id = R.id.et_dairy_description;
      EditText etDairyDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDairyDescription == null) {
        break missingId;
      }

      id = R.id.et_dairy_time_end;
      EditText etDairyTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etDairyTimeEnd == null) {
        break missingId;
      }

      id = R.id.et_dairy_time_start;
      EditText etDairyTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (etDairyTimeStart == null) {
        break missingId;
      }

      id = R.id.et_dairy_title;
      EditText etDairyTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDairyTitle == null) {
        break missingId;
      }

      id = R.id.im_dairy_pdf_document;
      ImageView imDairyPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (imDairyPdfDocument == null) {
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

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Last of the fourteen checks. If only tv_dairy_file_name_document is absent, the thirteen
      // earlier lookups all succeed first and id ends as R.id.tv_dairy_file_name_document.
      id = R.id.tv_dairy_file_name_document;
      TextView tvDairyFileNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDairyFileNameDocument == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of any other type fails with
      // ClassCastException even when every child was found.
      return new ActivityStaffAddDailyDairyBinding((RelativeLayout) rootView, btnDairyPdfSubmit,
          btnStaffTimesheet, etDairyDate, etDairyDescription, etDairyTimeEnd, etDairyTimeStart,
          etDairyTitle, imDairyPdfDocument, linerlayout, progrss, rlProgress, scroll, toolbarhome,
          tvDairyFileNameDocument);
    }
    // getResourceName yields the package:type/entry form of the id, so the message points at the
    // view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
