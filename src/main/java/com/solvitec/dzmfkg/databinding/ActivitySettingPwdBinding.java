/*
 * Collects the views of the activity_setting_pwd layout into final typed fields. inflate creates
 * the tree from that layout and hands its root to bind. bind finds each required child by ID in
 * turn, wraps the head_title view in a HeadTitleBinding and builds the holder. A null lookup ends
 * the search with a NullPointerException that names the missing ID, so a returned holder has no
 * empty field.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

@SuppressWarnings("unused")
public final class ActivitySettingPwdBinding implements ViewBinding {
    /**
     * The same object as main; this is what getRoot returns.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Button btnNext;

    @NonNull public final EditText edit1;

    @NonNull public final EditText edit2;

    @NonNull public final EditText edit3;

    @NonNull public final EditText edit4;

    @NonNull public final HeadTitleBinding headTitle;

    @NonNull public final LinearLayout llVerify;

    @NonNull public final ConstraintLayout main;

    /**
     * Private, so instances come only from bind once every view is found; argument order must
     * match what bind passes.
     */
    private ActivitySettingPwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull EditText edit1, @NonNull EditText edit2,
            @NonNull EditText edit3, @NonNull EditText edit4, @NonNull HeadTitleBinding headTitle,
            @NonNull LinearLayout llVerify, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.headTitle = headTitle;
        this.llVerify = llVerify;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without container LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false on this call: a parent, when present, only supplies layout
        // parameters, and the manual attach below handles the rest.
        View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Each lookup first stores its ID, so a break leaves id pointing at the failed view.
            // If btn_next and edit4 are both absent, btn_next is the one reported, because it is
            // checked first.
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edit1;
            EditText edit1 = ViewBindings.findChildViewById(rootView, id);
            if (edit1 == null) {
                break missingId;
            }

            id = R.id.edit2;
            EditText edit2 = ViewBindings.findChildViewById(rootView, id);
            if (edit2 == null) {
                break missingId;
            }

            id = R.id.edit3;
            EditText edit3 = ViewBindings.findChildViewById(rootView, id);
            if (edit3 == null) {
                break missingId;
            }

            id = R.id.edit4;
            EditText edit4 = ViewBindings.findChildViewById(rootView, id);
            if (edit4 == null) {
                break missingId;
            }

            id = R.id.head_title;
            // Looked up as a plain View, then HeadTitleBinding.bind is called on it; the headTitle
            // field holds that result.
            View headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }
            HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

            id = R.id.ll_verify;
            LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
            if (llVerify == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, ClassCastException is thrown here, after all
            // lookups have passed.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivitySettingPwdBinding((ConstraintLayout) rootView, btnNext, edit1, edit2, edit3, edit4,
                    binding_headTitle, llVerify, main);
        }
        // Only reachable by a break; getResourceName converts the numeric ID into its readable
        // name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
