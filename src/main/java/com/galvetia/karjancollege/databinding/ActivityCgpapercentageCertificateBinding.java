/*
 * Gives typed access to the views of the activity_cgpapercentage_certificate layout: one submit
 * Button, eight EditText fields, a TextView and a nested LinearLayout, all under a LinearLayout
 * root. inflate creates a new tree from that layout and hands it to bind. bind looks up all eleven
 * ids in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The object holds only these final
 * references and keeps no other state.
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

public final class ActivityCgpapercentageCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the cast in bind, so a root that is not a LinearLayout
   * fails with ClassCastException, and only after all eleven lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCgpaSubmit;

  /**
   * The EditText and TextView fields are public and final. Callers read and write the view
   * contents through these references, and the binding itself never touches them after
   * construction.
   */
  @NonNull
  public final EditText etCgpaPassingyear;

  @NonNull
  public final EditText etCgpaTotalExternal;

  @NonNull
  public final EditText etCgpaTotalInternal;

  @NonNull
  public final EditText etCgpaTotalmarks;

  @NonNull
  public final EditText etCgpaTrial;

  @NonNull
  public final EditText etCgppaObtainExternal;

  @NonNull
  public final EditText etCgppaObtainInternal;

  @NonNull
  public final EditText etCgppaObtainmarks;

  @NonNull
  public final LinearLayout toolbarhome;

  @NonNull
  public final TextView tvCgpaClass;

  /**
   * Takes the root and the eleven child views in the same order that bind finds them. Only bind
   * calls it, so no argument is ever null.
   */
  private ActivityCgpapercentageCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCgpaSubmit, @NonNull EditText etCgpaPassingyear,
      @NonNull EditText etCgpaTotalExternal, @NonNull EditText etCgpaTotalInternal,
      @NonNull EditText etCgpaTotalmarks, @NonNull EditText etCgpaTrial,
      @NonNull EditText etCgppaObtainExternal, @NonNull EditText etCgppaObtainInternal,
      @NonNull EditText etCgppaObtainmarks, @NonNull LinearLayout toolbarhome,
      @NonNull TextView tvCgpaClass) {
    this.rootView = rootView;
    this.btnCgpaSubmit = btnCgpaSubmit;
    this.etCgpaPassingyear = etCgpaPassingyear;
    this.etCgpaTotalExternal = etCgpaTotalExternal;
    this.etCgpaTotalInternal = etCgpaTotalInternal;
    this.etCgpaTotalmarks = etCgpaTotalmarks;
    this.etCgpaTrial = etCgpaTrial;
    this.etCgppaObtainExternal = etCgppaObtainExternal;
    this.etCgppaObtainInternal = etCgppaObtainInternal;
    this.etCgppaObtainmarks = etCgppaObtainmarks;
    this.toolbarhome = toolbarhome;
    this.tvCgpaClass = tvCgpaClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgpapercentageCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no layout params from one
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgpapercentageCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here so that the parent, when given, only supplies layout
    // params. The actual addView happens on the next lines.
    View root = inflater.inflate(R.layout.activity_cgpapercentage_certificate, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCgpapercentageCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A successful run reaches the return at the end of this block. Any null lookup breaks to the
    // code after the block and skips construction entirely.
    missingId: {
      id = R.id.btn_cgpa_submit;
      Button btnCgpaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCgpaSubmit == null) {
        break missingId;
      }

      id = R.id.et_cgpa_passingyear;
      EditText etCgpaPassingyear = ViewBindings.findChildViewById(rootView, id);
      if (etCgpaPassingyear == null) {
        break missingId;
      }

      id = R.id.et_cgpa_total_external;
      EditText etCgpaTotalExternal = ViewBindings.findChildViewById(rootView, id);
      if (etCgpaTotalExternal == null) {
        break missingId;
      }

      id = R.id.et_cgpa_total_internal;
      EditText etCgpaTotalInternal = ViewBindings.findChildViewById(rootView, id);
      if (etCgpaTotalInternal == null) {
        break missingId;
      }

      id = R.id.et_cgpa_totalmarks;
      EditText etCgpaTotalmarks = ViewBindings.findChildViewById(rootView, id);
      if (etCgpaTotalmarks == null) {
        break missingId;
      }

      // Suppose the layout lacks et_cgpa_trial. bind stops here with id set to R.id.et_cgpa_trial.
      // The three later EditText ids, toolbarhome and tv_cgpa_class are never checked, and the
      // message names et_cgpa_trial.
      id = R.id.et_cgpa_trial;
      EditText etCgpaTrial = ViewBindings.findChildViewById(rootView, id);
      if (etCgpaTrial == null) {
        break missingId;
      }

      id = R.id.et_cgppa_obtain_external;
      EditText etCgppaObtainExternal = ViewBindings.findChildViewById(rootView, id);
      if (etCgppaObtainExternal == null) {
        break missingId;
      }

      id = R.id.et_cgppa_obtain_internal;
      EditText etCgppaObtainInternal = ViewBindings.findChildViewById(rootView, id);
      if (etCgppaObtainInternal == null) {
        break missingId;
      }

      id = R.id.et_cgppa_obtainmarks;
      EditText etCgppaObtainmarks = ViewBindings.findChildViewById(rootView, id);
      if (etCgppaObtainmarks == null) {
        break missingId;
      }

      // The toolbarhome id is also looked up in the other bindings of this package. Here the
      // search is scoped to rootView, so the view found is the one inside this tree.
      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      id = R.id.tv_cgpa_class;
      TextView tvCgpaClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCgpaClass == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Eight of the arguments
      // are EditText, so swapping two of them would still compile but would bind the wrong fields.
      return new ActivityCgpapercentageCertificateBinding((LinearLayout) rootView, btnCgpaSubmit,
          etCgpaPassingyear, etCgpaTotalExternal, etCgpaTotalInternal, etCgpaTotalmarks,
          etCgpaTrial, etCgppaObtainExternal, etCgppaObtainInternal, etCgppaObtainmarks,
          toolbarhome, tvCgpaClass);
    }
    // Reached only after a break. id still holds the failed lookup's value, and getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
