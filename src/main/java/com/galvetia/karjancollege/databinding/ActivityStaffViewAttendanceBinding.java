/*
 * Connects the activity_staff_view_attendance layout to its list views: the ShimmerRecyclerView
 * rvAttendancelist, the SwipeRefreshLayout swipeRvAttendancelist, and toolbarhome. Either inflate
 * call creates the tree and passes the root to bind. bind finds the three children by id and wraps
 * them, or throws if any is absent. Callers then use getRoot as the content view and the fields to
 * fill and refresh the list.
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

public final class ActivityStaffViewAttendanceBinding implements ViewBinding {

    /**
     * The LinearLayout root. bind casts the view it receives, so a root of another type raises
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerRecyclerView rvAttendancelist;

    @NonNull
    public final SwipeRefreshLayout swipeRvAttendancelist;

    @NonNull
    public final LinearLayout toolbarhome;

    private ActivityStaffViewAttendanceBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerRecyclerView rvAttendancelist,
            @NonNull SwipeRefreshLayout swipeRvAttendancelist, @NonNull LinearLayout toolbarhome) {
        this.rootView = rootView;
        this.rvAttendancelist = rvAttendancelist;
        this.swipeRvAttendancelist = swipeRvAttendancelist;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffViewAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffViewAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root. Attaching happens by
        // hand below and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_staff_view_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffViewAttendanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Spelled with a capital A. Resource ids are case-sensitive, so the layout must use
            // exactly rv_Attendancelist.
            id = R.id.rv_Attendancelist;
            ShimmerRecyclerView rvAttendancelist = ViewBindings.findChildViewById(rootView, id);
            if (rvAttendancelist == null) {
                break missingId;
            }

            id = R.id.swipe_rv_Attendancelist;
            SwipeRefreshLayout swipeRvAttendancelist = ViewBindings.findChildViewById(rootView, id);
            if (swipeRvAttendancelist == null) {
                break missingId;
            }

            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            return new ActivityStaffViewAttendanceBinding((LinearLayout) rootView, rvAttendancelist,
                    swipeRvAttendancelist, toolbarhome);
        }
        // Only reached through a break. getResourceName turns the failed id into a
        // package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
