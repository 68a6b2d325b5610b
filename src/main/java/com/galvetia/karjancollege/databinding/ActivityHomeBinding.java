/*
 * Wraps the home screen layout so callers get each named child view as a typed field instead of
 * looking it up by id. inflate builds the view tree and passes it to bind. bind looks up each id
 * in a fixed order and builds an instance only once all twenty views are found; otherwise it
 * throws. An instance therefore never holds a missing view, and because the fields are final they
 * keep pointing at the same views for the life of the binding.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvetia.karjancollege.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it is given to RelativeLayout, so a root of
   * any other type fails with ClassCastException, and only after every child lookup has already
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearStaffArea;

  @NonNull
  public final RecyclerView RvHomeNotice;

  @NonNull
  public final AdapterViewFlipper adapterViewFlipper;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llHomeAssignment;

  @NonNull
  public final LinearLayout llHomeAttadance;

  @NonNull
  public final LinearLayout llHomeComplaint;

  @NonNull
  public final LinearLayout llHomeEvents;

  @NonNull
  public final LinearLayout llHomeGallery;

  @NonNull
  public final LinearLayout llHomeLogout;

  @NonNull
  public final LinearLayout llHomeMessage;

  @NonNull
  public final LinearLayout llHomePost;

  @NonNull
  public final LinearLayout llHomeQuestionPaper;

  @NonNull
  public final LinearLayout llHomeStudyMaterial;

  @NonNull
  public final LinearLayout llHomeSyllabus;

  @NonNull
  public final LinearLayout llHomeTimetable;

  @NonNull
  public final Toolbar toolbarrr;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given with no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearStaffArea, @NonNull RecyclerView RvHomeNotice,
      @NonNull AdapterViewFlipper adapterViewFlipper,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llHomeAssignment,
      @NonNull LinearLayout llHomeAttadance, @NonNull LinearLayout llHomeComplaint,
      @NonNull LinearLayout llHomeEvents, @NonNull LinearLayout llHomeGallery,
      @NonNull LinearLayout llHomeLogout, @NonNull LinearLayout llHomeMessage,
      @NonNull LinearLayout llHomePost, @NonNull LinearLayout llHomeQuestionPaper,
      @NonNull LinearLayout llHomeStudyMaterial, @NonNull LinearLayout llHomeSyllabus,
      @NonNull LinearLayout llHomeTimetable, @NonNull Toolbar toolbarrr,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.LinearStaffArea = LinearStaffArea;
    this.RvHomeNotice = RvHomeNotice;
    this.adapterViewFlipper = adapterViewFlipper;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.llHomeAssignment = llHomeAssignment;
    this.llHomeAttadance = llHomeAttadance;
    this.llHomeComplaint = llHomeComplaint;
    this.llHomeEvents = llHomeEvents;
    this.llHomeGallery = llHomeGallery;
    this.llHomeLogout = llHomeLogout;
    this.llHomeMessage = llHomeMessage;
    this.llHomePost = llHomePost;
    this.llHomeQuestionPaper = llHomeQuestionPaper;
    this.llHomeStudyMaterial = llHomeStudyMaterial;
    this.llHomeSyllabus = llHomeSyllabus;
    this.llHomeTimetable = llHomeTimetable;
    this.toolbarrr = toolbarrr;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of the tree all the fields
    // live in.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent to build the
    // root's layout params without adding it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing and bind throws, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so at a break id still names the view that was not
    // found. The order below decides which one is reported when several are missing: with both
    // toolbarrr and user_name absent, the message names toolbarrr.
    missingId: {
      id = R.id.Linear_StaffArea;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when nothing matches, which is what each null check below relies on.
      LinearLayout LinearStaffArea = ViewBindings.findChildViewById(rootView, id);
      if (LinearStaffArea == null) {
        break missingId;
      }

      id = R.id.Rv_home_notice;
      RecyclerView RvHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (RvHomeNotice == null) {
        break missingId;
      }

      id = R.id.adapterViewFlipper;
      AdapterViewFlipper adapterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewFlipper == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ll_home_assignment;
      LinearLayout llHomeAssignment = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAssignment == null) {
        break missingId;
      }

      id = R.id.ll_home_attadance;
      LinearLayout llHomeAttadance = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAttadance == null) {
        break missingId;
      }

      id = R.id.ll_home_complaint;
      LinearLayout llHomeComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llHomeComplaint == null) {
        break missingId;
      }

      id = R.id.ll_home_events;
      LinearLayout llHomeEvents = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEvents == null) {
        break missingId;
      }

      id = R.id.ll_home_gallery;
      LinearLayout llHomeGallery = ViewBindings.findChildViewById(rootView, id);
      if (llHomeGallery == null) {
        break missingId;
      }

      id = R.id.ll_home_logout;
      LinearLayout llHomeLogout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLogout == null) {
        break missingId;
      }

      id = R.id.ll_home_message;
      LinearLayout llHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMessage == null) {
        break missingId;
      }

      id = R.id.ll_home_post;
      LinearLayout llHomePost = ViewBindings.findChildViewById(rootView, id);
      if (llHomePost == null) {
        break missingId;
      }

      id = R.id.ll_home_question_paper;
      LinearLayout llHomeQuestionPaper = ViewBindings.findChildViewById(rootView, id);
      if (llHomeQuestionPaper == null) {
        break missingId;
      }

      id = R.id.ll_home_study_material;
      LinearLayout llHomeStudyMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llHomeStudyMaterial == null) {
        break missingId;
      }

      id = R.id.ll_home_syllabus;
      LinearLayout llHomeSyllabus = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSyllabus == null) {
        break missingId;
      }

      id = R.id.ll_home_timetable;
      LinearLayout llHomeTimetable = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTimetable == null) {
        break missingId;
      }

      id = R.id.toolbarrr;
      Toolbar toolbarrr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarrr == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view, so every field of the new binding is
      // non-null.
      return new ActivityHomeBinding((RelativeLayout) rootView, LinearStaffArea, RvHomeNotice,
          adapterViewFlipper, bottomNavigation, container, drawerLayout, llHomeAssignment,
          llHomeAttadance, llHomeComplaint, llHomeEvents, llHomeGallery, llHomeLogout,
          llHomeMessage, llHomePost, llHomeQuestionPaper, llHomeStudyMaterial, llHomeSyllabus,
          llHomeTimetable, toolbarrr, userName);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.galvetia.karjancollege:id/user_name" when the user_name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
