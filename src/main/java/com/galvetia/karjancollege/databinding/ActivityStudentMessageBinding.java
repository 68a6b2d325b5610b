/*
 * Binds the activity_student_message layout to a holder with its LinearLayout root, an ImageView,
 * a ShimmerRecyclerView, a SwipeRefreshLayout and a LinearLayout. Both inflate forms delegate to
 * bind, which looks the four children up by id under the root. bind builds the holder only once
 * all four are found and throws otherwise.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvetia.karjancollege.R;

public final class ActivityStudentMessageBinding implements ViewBinding {
  /**
   * Fixed at bind time; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvMessagelist;

  @NonNull
  public final SwipeRefreshLayout swipeRvMessagelist;

  @NonNull
  public final LinearLayout toolbarhome;

  private ActivityStudentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ShimmerRecyclerView rvMessagelist,
      @NonNull SwipeRefreshLayout swipeRvMessagelist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvMessagelist = rvMessagelist;
    this.swipeRvMessagelist = swipeRvMessagelist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes. The
    // conditional addView then attaches once, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_student_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMessageBinding bind(@NonNull View rootView) {
    int id;
    // backButton is looked up first, so if it and rv_messagelist were both absent, the message
    // names backButton. id is overwritten before every findChildViewById.
    missingId:
    {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_messagelist;
      ShimmerRecyclerView rvMessagelist = ViewBindings.findChildViewById(rootView, id);
      if (rvMessagelist == null) {
        break missingId;
      }

      id = R.id.swipe_rv_messagelist;
      SwipeRefreshLayout swipeRvMessagelist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvMessagelist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets the fields carry
      // @NonNull.
      return new ActivityStudentMessageBinding((LinearLayout) rootView, backButton, rvMessagelist,
          swipeRvMessagelist, toolbarhome);
    }
    // The id's resource name is fetched only on failure, which keeps string work off the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
