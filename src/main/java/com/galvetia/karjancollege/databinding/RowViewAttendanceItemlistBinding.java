/*
 * Holds the five TextViews and RelativeLayout root of one row_view_attendance_itemlist row. bind
 * finds each child by ID, in the order et_ai_subject, tv_ai_class, tv_ai_date, tv_ai_name,
 * tv_ai_prestudent, and constructs the binding only when all are found; both inflate overloads
 * delegate to it.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class RowViewAttendanceItemlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind accepts a TextView or any subclass at R.id.et_ai_subject; other
   * view classes fail with ClassCastException.
   */
  @NonNull
  public final TextView etAiSubject;

  @NonNull
  public final TextView tvAiClass;

  @NonNull
  public final TextView tvAiDate;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiPrestudent;

  /**
   * All five child parameters share the TextView type, so the call in bind must keep its argument
   * order matching this one; a swap would still compile.
   */
  private RowViewAttendanceItemlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etAiSubject, @NonNull TextView tvAiClass, @NonNull TextView tvAiDate,
      @NonNull TextView tvAiName, @NonNull TextView tvAiPrestudent) {
    this.rootView = rootView;
    this.etAiSubject = etAiSubject;
    this.tvAiClass = tvAiClass;
    this.tvAiDate = tvAiDate;
    this.tvAiName = tvAiName;
    this.tvAiPrestudent = tvAiPrestudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewAttendanceItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewAttendanceItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row root; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_view_attendance_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewAttendanceItemlistBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks here with id naming that child and skips the lookups after it, so a layout
    // missing tv_ai_date and tv_ai_name reports only tv_ai_date.
    missingId: {
      id = R.id.et_ai_subject;
      TextView etAiSubject = ViewBindings.findChildViewById(rootView, id);
      if (etAiSubject == null) {
        break missingId;
      }

      id = R.id.tv_ai_class;
      TextView tvAiClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAiClass == null) {
        break missingId;
      }

      id = R.id.tv_ai_date;
      TextView tvAiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDate == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_ai_prestudent;
      TextView tvAiPrestudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPrestudent == null) {
        break missingId;
      }

      return new RowViewAttendanceItemlistBinding((RelativeLayout) rootView, etAiSubject, tvAiClass,
          tvAiDate, tvAiName, tvAiPrestudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
