/*
 * Holds typed references to the views of the activity_open_fcm layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind looks up each required child
 * by ID in a fixed order and calls the private constructor only once all of them are found. The
 * first lookup that comes back null stops the search with a NullPointerException naming that ID,
 * so a returned holder never has an empty field.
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
public final class ActivityOpenFcmBinding implements ViewBinding {
    /**
     * The same object as main; getRoot returns it typed as ConstraintLayout rather than plain
     * View.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Button btnOpen;

    @NonNull public final EditText edit1;

    @NonNull public final EditText edit2;

    @NonNull public final EditText edit3;

    @NonNull public final EditText edit4;

    @NonNull public final HeadTitleBinding headTitle;

    @NonNull public final LinearLayout llVerify;

    @NonNull public final ConstraintLayout main;

    /**
     * Private, so a holder can only come out of bind after every lookup has succeeded.
     */
    private ActivityOpenFcmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
            @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
            @NonNull EditText edit4, @NonNull HeadTitleBinding headTitle,
            @NonNull LinearLayout llVerify, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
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
    public static ActivityOpenFcmBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout attributes are not turned into
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenFcmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when a parent is given: the parent only supplies layout
        // parameters here, and attaching is done by hand just below when asked.
        View root = inflater.inflate(R.layout.activity_open_fcm, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenFcmBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is written before every lookup, so after a break it still holds the ID that
            // failed. If btn_open and edit3 were both missing, the message would name btn_open,
            // the first one checked.
            id = R.id.btn_open;
            Button btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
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
            // Found as a plain View and handed to HeadTitleBinding.bind; the headTitle field keeps
            // that result, not the raw view.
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

            // A root that is not a ConstraintLayout fails here with ClassCastException, and only
            // after every lookup has passed.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityOpenFcmBinding((ConstraintLayout) rootView, btnOpen, edit1, edit2, edit3, edit4,
                    binding_headTitle, llVerify, main);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
