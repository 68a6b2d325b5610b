/*
 * Gives typed access to the report card screen's shimmer list, its swipe-refresh container and the
 * toolbar row. Inflation through either inflate overload ends in bind, which checks the three
 * children in order. bind builds the object only if none is missing; otherwise it throws an
 * exception carrying the missing view's resource name. Fields are final and set once, so the
 * binding stays tied to the one inflated tree.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class ActivityReportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvReportcardlist;

  @NonNull
  public final SwipeRefreshLayout swipeRvReportcardlist;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityReportCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvReportcardlist,
      @NonNull SwipeRefreshLayout swipeRvReportcardlist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.rvReportcardlist = rvReportcardlist;
    this.swipeRvReportcardlist = swipeRvReportcardlist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lends layout params only; attaching is done separately below so that
    // root stays the inflated layout.
    View root = inflater.inflate(R.layout.activity_report_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First of three lookups, so a missing list is reported before the swipe container or
      // toolbar are even looked up.
      id = R.id.rv_reportcardlist;
      ShimmerRecyclerView rvReportcardlist = ViewBindings.findChildViewById(rootView, id);
      if (rvReportcardlist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_reportcardlist;
      SwipeRefreshLayout swipeRvReportcardlist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvReportcardlist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      return new ActivityReportCardBinding((LinearLayout) rootView, rvReportcardlist,
          swipeRvReportcardlist, toolbarhome);
    }
    // id still holds the value from the lookup that returned null, and getResourceName turns it
    // into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
