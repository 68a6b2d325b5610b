/*
 * Ties the activity_staff_my_post layout to typed view fields. Both inflate overloads end in bind,
 * which finds the ShimmerRecyclerView, its SwipeRefreshLayout and the toolbarhome row under the
 * root and passes them, with the root, to the private constructor. A binding therefore exists only
 * when all three were found. Callers inflate or bind once, give getRoot to the activity, and then
 * work through the public fields.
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

public final class ActivityStaffMyPostBinding implements ViewBinding {

    /**
     * The top view of the layout. bind casts the view it receives to LinearLayout, so a layout
     * whose top element has another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerRecyclerView rvPostlistView;

    @NonNull
    public final SwipeRefreshLayout swipeRvPostlistView;

    @NonNull
    public final LinearLayout toolbarhome;

    private ActivityStaffMyPostBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerRecyclerView rvPostlistView,
            @NonNull SwipeRefreshLayout swipeRvPostlistView, @NonNull LinearLayout toolbarhome) {
        this.rootView = rootView;
        this.rvPostlistView = rvPostlistView;
        this.swipeRvPostlistView = swipeRvPostlistView;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent, so no parent turns the root's layout_
     * attributes into LayoutParams.
     */
    @NonNull
    public static ActivityStaffMyPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffMyPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent only supplies LayoutParams here, and
        // addView below does the attaching, which throws if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.activity_staff_my_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffMyPostBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_postlist_view;
            ShimmerRecyclerView rvPostlistView = ViewBindings.findChildViewById(rootView, id);
            if (rvPostlistView == null) {
                break missingId;
            }

            id = R.id.swipe_rv_postlist_view;
            SwipeRefreshLayout swipeRvPostlistView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRvPostlistView == null) {
                break missingId;
            }

            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            return new ActivityStaffMyPostBinding((LinearLayout) rootView, rvPostlistView,
                    swipeRvPostlistView, toolbarhome);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        // getResourceName turns it into a name of the form package:id/rv_postlist_view for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
