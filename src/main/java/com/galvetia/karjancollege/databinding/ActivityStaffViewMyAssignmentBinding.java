/*
 * Wraps the activity_staff_view_my_assignment layout in typed fields for its ShimmerRecyclerView
 * rvViewassignmentlist, the SwipeRefreshLayout around it, and toolbarhome. Both inflate overloads
 * inflate the layout and pass the root to bind. bind fetches each child by id and either
 * constructs the binding or throws on the first missing view. The resulting fields are final and
 * non-null, so callers can use them directly after inflating.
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

public final class ActivityStaffViewMyAssignmentBinding implements ViewBinding {

    /**
     * The root that getRoot returns. bind casts its argument to LinearLayout, so a differently
     * typed top element throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerRecyclerView rvViewassignmentlist;

    @NonNull
    public final SwipeRefreshLayout swipeRvViewassignmentlist;

    @NonNull
    public final LinearLayout toolbarhome;

    /**
     * Private so that only bind, after all lookups succeed, can create a binding. Each field is
     * assigned once here.
     */
    private ActivityStaffViewMyAssignmentBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerRecyclerView rvViewassignmentlist,
            @NonNull SwipeRefreshLayout swipeRvViewassignmentlist,
            @NonNull LinearLayout toolbarhome) {
        this.rootView = rootView;
        this.rvViewassignmentlist = rvViewassignmentlist;
        this.swipeRvViewassignmentlist = swipeRvViewassignmentlist;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffViewMyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffViewMyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the returned view is the layout root, not the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_staff_view_my_assignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffViewMyAssignmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_viewassignmentlist;
            ShimmerRecyclerView rvViewassignmentlist = ViewBindings.findChildViewById(rootView, id);
            if (rvViewassignmentlist == null) {
                break missingId;
            }

            id = R.id.swipe_rv_viewassignmentlist;
            SwipeRefreshLayout swipeRvViewassignmentlist = ViewBindings.findChildViewById(rootView, id);
            if (swipeRvViewassignmentlist == null) {
                break missingId;
            }

            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded. The cast is where the root's type is
            // checked.
            return new ActivityStaffViewMyAssignmentBinding((LinearLayout) rootView,
                    rvViewassignmentlist, swipeRvViewassignmentlist, toolbarhome);
        }
        // id still names the failed lookup, because each step sets it before searching.
        // getResourceName renders it as package:id/entry for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
