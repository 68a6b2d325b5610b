/*
 * Binds the activity_staff_view_leave layout to three typed fields: the ShimmerRecyclerView
 * rvStaffleavelist, the SwipeRefreshLayout wrapping it, and toolbarhome. inflate produces the
 * views and always ends in bind. bind returns a binding only when every child is found under the
 * root, and otherwise throws naming the first missing id. getRoot then supplies the view to show.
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

public final class ActivityStaffViewLeaveBinding implements ViewBinding {

    /**
     * Kept as the LinearLayout that bind casts from its argument. A layout with another top
     * element type fails at that cast with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerRecyclerView rvStaffleavelist;

    @NonNull
    public final SwipeRefreshLayout swipeRvStaffleavelist;

    @NonNull
    public final LinearLayout toolbarhome;

    private ActivityStaffViewLeaveBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerRecyclerView rvStaffleavelist,
            @NonNull SwipeRefreshLayout swipeRvStaffleavelist, @NonNull LinearLayout toolbarhome) {
        this.rootView = rootView;
        this.rvStaffleavelist = rvStaffleavelist;
        this.swipeRvStaffleavelist = swipeRvStaffleavelist;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffViewLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffViewLeaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root instead of the parent.
        // The parent still supplies LayoutParams, and attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_staff_view_leave, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffViewLeaveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_staffleavelist;
            ShimmerRecyclerView rvStaffleavelist = ViewBindings.findChildViewById(rootView, id);
            if (rvStaffleavelist == null) {
                break missingId;
            }

            id = R.id.swipe_rv_staffleavelist;
            SwipeRefreshLayout swipeRvStaffleavelist = ViewBindings.findChildViewById(rootView, id);
            if (swipeRvStaffleavelist == null) {
                break missingId;
            }

            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            // Reached only when all three views were found, so every field of the new binding is
            // non-null.
            return new ActivityStaffViewLeaveBinding((LinearLayout) rootView, rvStaffleavelist,
                    swipeRvStaffleavelist, toolbarhome);
        }
        // id holds the lookup that broke out of the block. getResourceName gives its
        // package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
