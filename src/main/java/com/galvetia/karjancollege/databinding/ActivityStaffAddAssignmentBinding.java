/*
 * Gives typed access to the staff assignment form layout: a title input, class and subject
 * spinners, a document icon and file-name label, two buttons, a progress bar and its container,
 * plus scroll and toolbar containers. Either inflate overload inflates
 * activity_staff_add_assignment and sends the tree to bind, which looks up twelve children in a
 * fixed order. bind builds the object through the private constructor only when every lookup
 * succeeds; otherwise it throws and names the first id it could not find. All fields are final, so
 * a binding refers only to the tree it was bound to.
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

public final class ActivityStaffAddAssignmentBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as RelativeLayout, matching bind's cast of the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAssignmentPdfSubmit;

  @NonNull
  public final Button btnStaffMyAssignments;

  @NonNull
  public final EditText etAssignmentTitle;

  @NonNull
  public final ImageView imAssignmentPdfDocument;

  @NonNull
  public final LinearLayout linerlayout;

  /**
   * progrss and rlProgress are separate lookups, so removing either from the layout makes bind
   * throw even if the other remains.
   */
  @NonNull
  public final ProgressBar progrss;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ScrollView scroll;

  /**
   * Both spinners are typed AppCompatSpinner; the lookup result is cast to the local variable's
   * type, so a view under this id that is not an AppCompatSpinner would throw ClassCastException
   * in bind.
   */
  @NonNull
  public final AppCompatSpinner spinnerAssignmentClass;

  @NonNull
  public final AppCompatSpinner spinnerAssignmentSubject;

  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final TextView tvAssignmentFileNameDocument;

  /**
   * Takes twelve views plus the root; bind is its only caller and passes them in declaration order
   * after each null check.
   */
  private ActivityStaffAddAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAssignmentPdfSubmit, @NonNull Button btnStaffMyAssignments,
      @NonNull EditText etAssignmentTitle, @NonNull ImageView imAssignmentPdfDocument,
      @NonNull LinearLayout linerlayout, @NonNull ProgressBar progrss,
      @NonNull RelativeLayout rlProgress, @NonNull ScrollView scroll,
      @NonNull AppCompatSpinner spinnerAssignmentClass,
      @NonNull AppCompatSpinner spinnerAssignmentSubject, @NonNull LinearLayout toolbarhome,
      @NonNull TextView tvAssignmentFileNameDocument) {
    this.rootView = rootView;
    this.btnAssignmentPdfSubmit = btnAssignmentPdfSubmit;
    this.btnStaffMyAssignments = btnStaffMyAssignments;
    this.etAssignmentTitle = etAssignmentTitle;
    this.imAssignmentPdfDocument = imAssignmentPdfDocument;
    this.linerlayout = linerlayout;
    this.progrss = progrss;
    this.rlProgress = rlProgress;
    this.scroll = scroll;
    this.spinnerAssignmentClass = spinnerAssignmentClass;
    this.spinnerAssignmentSubject = spinnerAssignmentSubject;
    this.toolbarhome = toolbarhome;
    this.tvAssignmentFileNameDocument = tvAssignmentFileNameDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a root outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; otherwise it would return parent, and bind would
    // search and cast the parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_staff_add_assignment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffAddAssignmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Falling out of this block through break is the only route to the exception; a complete pass
    // returns from inside it.
    missingId: {
      id = R.id.btn_assignment_pdf_submit;
      Button btnAssignmentPdfSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignmentPdfSubmit == null) {
        break missingId;
      }

      id = R.id.btn_staff_my_assignments;
      Button btnStaffMyAssignments = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffMyAssignments == null) {
        break missingId;
      }

      id = R.id.et_assignment_title;
      EditText etAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAssignmentTitle == null) {
        break missingId;
      }

      id = R.id.im_assignment_pdf_document;
      ImageView imAssignmentPdfDocument = ViewBindings.findChildViewById(rootView, id);
      if (imAssignmentPdfDocument == null) {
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

      // As an example of the ordering: if rl_progress and spinner_assignment_class are both
      // missing, the block is left at rl_progress, and that id alone appears in the message.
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

      id = R.id.spinner_assignment_class;
      AppCompatSpinner spinnerAssignmentClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssignmentClass == null) {
        break missingId;
      }

      id = R.id.spinner_assignment_subject;
      AppCompatSpinner spinnerAssignmentSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssignmentSubject == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.tv_assignment_file_name_document;
      TextView tvAssignmentFileNameDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentFileNameDocument == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found; a layout whose outermost view
      // is not a RelativeLayout fails here with ClassCastException.
      return new ActivityStaffAddAssignmentBinding((RelativeLayout) rootView,
          btnAssignmentPdfSubmit, btnStaffMyAssignments, etAssignmentTitle, imAssignmentPdfDocument,
          linerlayout, progrss, rlProgress, scroll, spinnerAssignmentClass, spinnerAssignmentSubject,
          toolbarhome, tvAssignmentFileNameDocument);
    }
    // Resolves the int id kept from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
