/*
 * Gives typed access to the views of the activity_certificate layout: five Button fields and two
 * nested LinearLayouts under a LinearLayout root. inflate builds the view tree and passes it to
 * bind, and bind can also be called on a tree the caller already holds. bind resolves every id
 * before it constructs the object, so a returned binding always has all seven fields set, and a
 * missing id ends in a NullPointerException instead.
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

public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBonafide;

  @NonNull
  public final Button btnCGPAPercentage;

  @NonNull
  public final Button btnCharacter;

  @NonNull
  public final Button btnNoObject;

  @NonNull
  public final Button btnTrial;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCertificateBinding(@NonNull LinearLayout rootView, @NonNull Button btnBonafide,
      @NonNull Button btnCGPAPercentage, @NonNull Button btnCharacter,
      @NonNull Button btnNoObject, @NonNull Button btnTrial, @NonNull LinearLayout linerlayout,
      @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.btnBonafide = btnBonafide;
    this.btnCGPAPercentage = btnCGPAPercentage;
    this.btnCharacter = btnCharacter;
    this.btnNoObject = btnNoObject;
    this.btnTrial = btnTrial;
    this.linerlayout = linerlayout;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing the parent still lets it build the root's
    // layout params from that parent, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out. If both btn_Character and
    // btn_Trial are absent, id holds R.id.btn_Character and only that one is reported.
    missingId: {
      id = R.id.btn_Bonafide;
      Button btnBonafide = ViewBindings.findChildViewById(rootView, id);
      if (btnBonafide == null) {
        break missingId;
      }

      id = R.id.btn_CGPA_Percentage;
      Button btnCGPAPercentage = ViewBindings.findChildViewById(rootView, id);
      if (btnCGPAPercentage == null) {
        break missingId;
      }

      id = R.id.btn_Character;
      Button btnCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnCharacter == null) {
        break missingId;
      }

      id = R.id.btn_No_Object;
      Button btnNoObject = ViewBindings.findChildViewById(rootView, id);
      if (btnNoObject == null) {
        break missingId;
      }

      id = R.id.btn_Trial;
      Button btnTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTrial == null) {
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

      return new ActivityCertificateBinding((LinearLayout) rootView, btnBonafide, btnCGPAPercentage,
          btnCharacter, btnNoObject, btnTrial, linerlayout, toolbarhome);
    }
    // Reached only after a break. getResourceName renders the numeric id as a package:id/name
    // string, for example ending in id/btn_Trial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
