/*
 * Maps the twelve child views of the activity_staff_add_events layout onto public final fields
 * typed by their widget classes. The one-argument inflate delegates to the three-argument form.
 * That form inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each id beneath the root in a fixed order and returns a new binding only if all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffAddEventsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout there and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is its id with underscores dropped and the following letter capitalised. For
   * example, recyclerViewImage_event becomes recyclerViewImageEvent and et_event_from_date becomes
   * etEventFromDate.
   */
  @NonNull
  public final EditText etEventFromDate;

  @NonNull
  public final EditText etEventTimeEnd;

  @NonNull
  public final EditText etEventTimeStart;

  @NonNull
  public final EditText etEventToDate;

  @NonNull
  public final EditText etImageEventDescription;

  @NonNull
  public final EditText etImageEventTitle;

  @NonNull
  public final ImageView imagePickerEvent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerViewImageEvent;

  @NonNull
  public final AppCompatSpinner spinnerEventClass;

  @NonNull
  public final TextView submitEvent;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private ActivityStaffAddEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEventFromDate, @NonNull EditText etEventTimeEnd,
      @NonNull EditText etEventTimeStart, @NonNull EditText etEventToDate,
      @NonNull EditText etImageEventDescription, @NonNull EditText etImageEventTitle,
      @NonNull ImageView imagePickerEvent, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerViewImageEvent, @NonNull AppCompatSpinner spinnerEventClass,
      @NonNull TextView submitEvent, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.etEventFromDate = etEventFromDate;
    this.etEventTimeEnd = etEventTimeEnd;
    this.etEventTimeStart = etEventTimeStart;
    this.etEventToDate = etEventToDate;
    this.etImageEventDescription = etImageEventDescription;
    this.etImageEventTitle = etImageEventTitle;
    this.imagePickerEvent = imagePickerEvent;
    this.linearLayout = linearLayout;
    this.recyclerViewImageEvent = recyclerViewImageEvent;
    this.spinnerEventClass = spinnerEventClass;
    this.submitEvent = submitEvent;
    this.toolbarhome = toolbarhome;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers need no cast to use layout-specific
   * members.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffAddEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffAddEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Its return value is then the inflated root itself,
    // which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_staff_add_events, parent, false);
    // parent receives the root only when attachToParent is true. When it is false, the caller is
    // left to add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation. It only resolves views already under rootView and fails fast on the
   * first one absent.
   */
  @NonNull
  public static ActivityStaffAddEventsBinding bind(@NonNull View rootView) {
    int id;
    // On null, each check breaks out of this block and skips the return. Execution falls through
    // to the throw with id still holding the failing lookup.
    missingId: {
      // Written before the lookup, so a break at any step leaves id pointing at that step's view.
      id = R.id.et_event_from_date;
      EditText etEventFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etEventFromDate == null) {
        break missingId;
      }

      id = R.id.et_event_time_end;
      EditText etEventTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEventTimeEnd == null) {
        break missingId;
      }

      id = R.id.et_event_time_start;
      EditText etEventTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (etEventTimeStart == null) {
        break missingId;
      }

      id = R.id.et_event_to_date;
      EditText etEventToDate = ViewBindings.findChildViewById(rootView, id);
      if (etEventToDate == null) {
        break missingId;
      }

      id = R.id.et_image_event_description;
      EditText etImageEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (etImageEventDescription == null) {
        break missingId;
      }

      id = R.id.et_image_event_title;
      EditText etImageEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (etImageEventTitle == null) {
        break missingId;
      }

      id = R.id.imagePicker_event;
      ImageView imagePickerEvent = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEvent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The RecyclerView is only located here. bind sets no adapter or layout manager on it.
      id = R.id.recyclerViewImage_event;
      RecyclerView recyclerViewImageEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageEvent == null) {
        break missingId;
      }

      id = R.id.spinner_event_class;
      AppCompatSpinner spinnerEventClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEventClass == null) {
        break missingId;
      }

      id = R.id.submit_event;
      TextView submitEvent = ViewBindings.findChildViewById(rootView, id);
      if (submitEvent == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. A root that is not a RelativeLayout still fails
      // here, with ClassCastException.
      return new ActivityStaffAddEventsBinding((RelativeLayout) rootView, etEventFromDate,
          etEventTimeEnd, etEventTimeStart, etEventToDate, etImageEventDescription,
          etImageEventTitle, imagePickerEvent, linearLayout, recyclerViewImageEvent,
          spinnerEventClass, submitEvent, toolbarhome);
    }
    // Turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
