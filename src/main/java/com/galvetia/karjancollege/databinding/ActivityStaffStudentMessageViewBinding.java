/*
 * Binds the activity_staff_student_message_view layout: the ShimmerRecyclerView
 * rvStudentmessagelist, the SwipeRefreshLayout around it, and toolbarhome. inflate builds the view
 * tree and defers to bind. bind looks each child up under the root and either returns a binding
 * with all three set or throws naming the first missing id. After that, getRoot is the view to
 * show and the fields are ready to use.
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

public final class ActivityStaffStudentMessageViewBinding implements ViewBinding {

    /**
     * Holds the root given to bind after a cast to LinearLayout. A top element of another type
     * throws ClassCastException at that cast instead.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerRecyclerView rvStudentmessagelist;

    @NonNull
    public final SwipeRefreshLayout swipeRvStudentmessagelist;

    @NonNull
    public final LinearLayout toolbarhome;

    private ActivityStaffStudentMessageViewBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerRecyclerView rvStudentmessagelist,
            @NonNull SwipeRefreshLayout swipeRvStudentmessagelist,
            @NonNull LinearLayout toolbarhome) {
        this.rootView = rootView;
        this.rvStudentmessagelist = rvStudentmessagelist;
        this.swipeRvStudentmessagelist = swipeRvStudentmessagelist;
        this.toolbarhome = toolbarhome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffStudentMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffStudentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split out of inflate so the returned view is the layout root, not the
        // parent. If attachToParent is true, parent has to be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_staff_student_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffStudentMessageViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_studentmessagelist;
            ShimmerRecyclerView rvStudentmessagelist = ViewBindings.findChildViewById(rootView, id);
            if (rvStudentmessagelist == null) {
                break missingId;
            }

            id = R.id.swipe_rv_studentmessagelist;
            SwipeRefreshLayout swipeRvStudentmessagelist = ViewBindings.findChildViewById(rootView, id);
            if (swipeRvStudentmessagelist == null) {
                break missingId;
            }

            // R.id.toolbarhome is one app-wide id, but the lookup only searches under this
            // rootView, so it finds this layout's own element.
            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            return new ActivityStaffStudentMessageViewBinding((LinearLayout) rootView,
                    rvStudentmessagelist, swipeRvStudentmessagelist, toolbarhome);
        }
        // Only reached through a break. id names the failed lookup, and getResourceName renders it
        // as package:id/entry for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
