/*
 * Gives typed access to the question paper screen's back button, shimmer list, swipe-refresh
 * container and toolbar row. Both inflate overloads inflate activity_question_paper and hand the
 * result to bind, which finds the four children in order. bind builds the object only when all
 * four are present. A missing child stops construction with an exception naming its id, so a
 * returned binding never holds a null view.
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

public final class ActivityQuestionPaperBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout, matching the cast bind applies to the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView rvQuestionpaperlist;

  @NonNull
  public final SwipeRefreshLayout swipeRvQuestionpaperlist;

  @NonNull
  public final LinearLayout toolbarhome;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private ActivityQuestionPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ShimmerRecyclerView rvQuestionpaperlist,
      @NonNull SwipeRefreshLayout swipeRvQuestionpaperlist, @NonNull LinearLayout toolbarhome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rvQuestionpaperlist = rvQuestionpaperlist;
    this.swipeRvQuestionpaperlist = swipeRvQuestionpaperlist;
    this.toolbarhome = toolbarhome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout itself and not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_question_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPaperBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // On success the return inside the block exits the method; a break skips it and falls through
    // to the throw.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_questionpaperlist;
      ShimmerRecyclerView rvQuestionpaperlist = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionpaperlist == null) {
        break missingId;
      }

      // Checked after rv_questionpaperlist, so if both the list and its swipe container are
      // missing, the error names the list.
      id = R.id.swipe_rv_questionpaperlist;
      SwipeRefreshLayout swipeRvQuestionpaperlist = ViewBindings.findChildViewById(rootView, id);
      if (swipeRvQuestionpaperlist == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityQuestionPaperBinding((LinearLayout) rootView, backButton,
          rvQuestionpaperlist, swipeRvQuestionpaperlist, toolbarhome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
