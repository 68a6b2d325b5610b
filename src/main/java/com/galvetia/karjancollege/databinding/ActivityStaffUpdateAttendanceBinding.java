/*
 * Binds the activity_staff_update_attendance layout, whose top view is a ScrollView, to ten typed
 * child fields. The approve and reject buttons, the entry field and the read-only text fields are
 * among them. inflate produces the view tree and passes the root to bind. bind resolves each child
 * by id in field order, stops at the first one that is absent, and otherwise builds the binding
 * through the private constructor. The result holds only non-null references, fixed for the
 * binding's lifetime.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffUpdateAttendanceBinding implements ViewBinding {

    /**
     * Set from the view passed to bind after a cast to ScrollView. A layout with a different top
     * element fails with ClassCastException at that cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnAttendanceApprove;

    @NonNull
    public final Button btnAttendanceReject;

    /**
     * Declared as TextView even though the id is et_sua_subject, so callers get only TextView
     * methods. The layout element may be a TextView or any subclass, and EditText is one of them.
     */
    @NonNull
    public final TextView etSuaSubject;

    /**
     * Typed as EditText, so the element with id et_sua_total_student must be an EditText or a
     * subclass. A plain TextView there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EditText etSuaTotalStudent;

    @NonNull
    public final LinearLayout toolbarhome;

    @NonNull
    public final TextView tvAttendanceId;

    @NonNull
    public final TextView tvSuaClass;

    @NonNull
    public final TextView tvSuaDate;

    @NonNull
    public final TextView tvSuaName;

    @NonNull
    public final LinearLayout viewForeground;

    /**
     * Called only from bind once all ten lookups have succeeded. Each final field is set exactly
     * once to a found view.
     */
    private ActivityStaffUpdateAttendanceBinding(@NonNull ScrollView rootView,
            @NonNull Button btnAttendanceApprove, @NonNull Button btnAttendanceReject,
            @NonNull TextView etSuaSubject, @NonNull EditText etSuaTotalStudent,
            @NonNull LinearLayout toolbarhome, @NonNull TextView tvAttendanceId,
            @NonNull TextView tvSuaClass, @NonNull TextView tvSuaDate, @NonNull TextView tvSuaName,
            @NonNull LinearLayout viewForeground) {
        this.rootView = rootView;
        this.btnAttendanceApprove = btnAttendanceApprove;
        this.btnAttendanceReject = btnAttendanceReject;
        this.etSuaSubject = etSuaSubject;
        this.etSuaTotalStudent = etSuaTotalStudent;
        this.toolbarhome = toolbarhome;
        this.tvAttendanceId = tvAttendanceId;
        this.tvSuaClass = tvSuaClass;
        this.tvSuaDate = tvSuaDate;
        this.tvSuaName = tvSuaName;
        this.viewForeground = viewForeground;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffUpdateAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffUpdateAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so it returns the layout root rather than the parent.
        // attachToParent is honoured below instead, and it requires a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_staff_update_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffUpdateAttendanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_attendance_approve;
            Button btnAttendanceApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnAttendanceApprove == null) {
                break missingId;
            }

            id = R.id.btn_attendance_reject;
            Button btnAttendanceReject = ViewBindings.findChildViewById(rootView, id);
            if (btnAttendanceReject == null) {
                break missingId;
            }

            id = R.id.et_sua_subject;
            TextView etSuaSubject = ViewBindings.findChildViewById(rootView, id);
            if (etSuaSubject == null) {
                break missingId;
            }

            id = R.id.et_sua_total_student;
            EditText etSuaTotalStudent = ViewBindings.findChildViewById(rootView, id);
            if (etSuaTotalStudent == null) {
                break missingId;
            }

            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            id = R.id.tv_attendance_id;
            TextView tvAttendanceId = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceId == null) {
                break missingId;
            }

            id = R.id.tv_sua_class;
            TextView tvSuaClass = ViewBindings.findChildViewById(rootView, id);
            if (tvSuaClass == null) {
                break missingId;
            }

            id = R.id.tv_sua_date;
            TextView tvSuaDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSuaDate == null) {
                break missingId;
            }

            id = R.id.tv_sua_name;
            TextView tvSuaName = ViewBindings.findChildViewById(rootView, id);
            if (tvSuaName == null) {
                break missingId;
            }

            // The id is looked up exactly as spelled, viewForeground, because resource ids are
            // case-sensitive identifiers.
            id = R.id.viewForeground;
            LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
            if (viewForeground == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast here is the single check on
            // the root's type.
            return new ActivityStaffUpdateAttendanceBinding((ScrollView) rootView,
                    btnAttendanceApprove, btnAttendanceReject, etSuaSubject, etSuaTotalStudent,
                    toolbarhome, tvAttendanceId, tvSuaClass, tvSuaDate, tvSuaName, viewForeground);
        }
        // id still holds the lookup that failed, since each step assigns it before searching.
        // getResourceName gives a package:id/entry string that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
