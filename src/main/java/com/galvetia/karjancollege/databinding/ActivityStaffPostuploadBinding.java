/*
 * Maps the activity_staff_postupload layout, whose top view is a RelativeLayout, onto eleven typed
 * child-view fields. inflate turns the layout into views and hands the root to bind. bind collects
 * each child by id in a fixed order and builds the binding through the private constructor.
 * Because bind either returns a complete binding or throws, every public field is non-null for as
 * long as the binding is held, and callers never search the tree again.
 */
package com.galvetia.karjancollege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvetia.karjancollege.R;

public final class ActivityStaffPostuploadBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to RelativeLayout, so binding a view whose
     * top element is not a RelativeLayout throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each field's declared type must match its element in the layout. findChildViewById is
     * generic and casts to the type of the variable it is assigned to, so an element of another
     * class makes that assignment in bind throw ClassCastException before the null check is
     * reached.
     */
    @NonNull
    public final Button btnPostPdfSubmit;

    @NonNull
    public final Button btnStaffMyPosts;

    @NonNull
    public final EditText etPostDescription;

    @NonNull
    public final EditText etPostTitle;

    @NonNull
    public final ImageView imPostPdfDocument;

    @NonNull
    public final LinearLayout linerlayout;

    @NonNull
    public final ProgressBar progrss;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final LinearLayout toolbarhome;

    @NonNull
    public final TextView tvPostFileNameDocument;

    /**
     * Only bind calls this, and only after every lookup succeeded, so each field is set once to a
     * found view and never changes.
     */
    private ActivityStaffPostuploadBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnPostPdfSubmit, @NonNull Button btnStaffMyPosts,
            @NonNull EditText etPostDescription, @NonNull EditText etPostTitle,
            @NonNull ImageView imPostPdfDocument, @NonNull LinearLayout linerlayout,
            @NonNull ProgressBar progrss, @NonNull RelativeLayout rlProgress,
            @NonNull ScrollView scroll, @NonNull LinearLayout toolbarhome,
            @NonNull TextView tvPostFileNameDocument) {
        this.rootView = rootView;
        this.btnPostPdfSubmit = btnPostPdfSubmit;
        this.btnStaffMyPosts = btnStaffMyPosts;
        this.etPostDescription = etPostDescription;
        this.etPostTitle = etPostTitle;
        this.imPostPdfDocument = imPostPdfDocument;
        this.linerlayout = linerlayout;
        this.progrss = progrss;
        this.rlProgress = rlProgress;
        this.scroll = scroll;
        this.toolbarhome = toolbarhome;
        this.tvPostFileNameDocument = tvPostFileNameDocument;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffPostuploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffPostuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so the returned view is always the
        // layout root rather than the parent, while the parent still supplies LayoutParams. With
        // attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_staff_postupload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Lookups run in field order, so if both
     * et_post_title and progrss are absent the exception names et_post_title, the earlier one.
     */
    @NonNull
    public static ActivityStaffPostuploadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_post_pdf_submit;
            Button btnPostPdfSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnPostPdfSubmit == null) {
                break missingId;
            }

            id = R.id.btn_staff_my_posts;
            Button btnStaffMyPosts = ViewBindings.findChildViewById(rootView, id);
            if (btnStaffMyPosts == null) {
                break missingId;
            }

            id = R.id.et_post_description;
            EditText etPostDescription = ViewBindings.findChildViewById(rootView, id);
            if (etPostDescription == null) {
                break missingId;
            }

            id = R.id.et_post_title;
            EditText etPostTitle = ViewBindings.findChildViewById(rootView, id);
            if (etPostTitle == null) {
                break missingId;
            }

            id = R.id.im_post_pdf_document;
            ImageView imPostPdfDocument = ViewBindings.findChildViewById(rootView, id);
            if (imPostPdfDocument == null) {
                break missingId;
            }

            id = R.id.linerlayout;
            LinearLayout linerlayout = ViewBindings.findChildViewById(rootView, id);
            if (linerlayout == null) {
                break missingId;
            }

            id = R.id.progrss;
            ProgressBar progrss = ViewBindings.findChildViewById(rootView, id);
            if (progrss == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.toolbarhome;
            LinearLayout toolbarhome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarhome == null) {
                break missingId;
            }

            id = R.id.tv_post_file_name_document;
            TextView tvPostFileNameDocument = ViewBindings.findChildViewById(rootView, id);
            if (tvPostFileNameDocument == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The cast here is where the root's
            // type is checked.
            return new ActivityStaffPostuploadBinding((RelativeLayout) rootView, btnPostPdfSubmit,
                    btnStaffMyPosts, etPostDescription, etPostTitle, imPostPdfDocument, linerlayout,
                    progrss, rlProgress, scroll, toolbarhome, tvPostFileNameDocument);
        }
        // id still holds the failed lookup because each step assigns it before searching.
        // getResourceName turns it into a package:id/entry name such as one ending in id/scroll,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
