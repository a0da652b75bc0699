/*
 * View binding for layout 2131427357 with a ConstraintLayout root. bind finds the close button,
 * four EditTexts, the included head title and the verify LinearLayout by ID, in field order, and
 * stops at the first one that is absent. The included head title view is wrapped by
 * HeadTitleBinding.bind, and that binding, not the raw view, is stored. The root doubles as main,
 * and inflate always goes through bind.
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

public final class ActivityCloseFcmBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final EditText edit1;

    @NonNull
    public final EditText edit2;

    @NonNull
    public final EditText edit3;

    @NonNull
    public final EditText edit4;

    /**
     * Holds the nested binding of the included head title, giving typed access to that layout's
     * views rather than a plain View.
     */
    @NonNull
    public final HeadTitleBinding headTitle;

    @NonNull
    public final LinearLayout llVerify;

    @NonNull
    public final ConstraintLayout main;

    private ActivityCloseFcmBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btnClose,
            @NonNull EditText edit1,
            @NonNull EditText edit2,
            @NonNull EditText edit3,
            @NonNull EditText edit4,
            @NonNull HeadTitleBinding headTitle,
            @NonNull LinearLayout llVerify,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.btnClose = btnClose;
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
    public static ActivityCloseFcmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloseFcmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always passes false for attach; when attachToParent is true the view is added
        // to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(2131427357, parent, false);
        if (attachToParent) 
        {
            parent.addView(root);
        }
	    
        return bind(root);
    }

    @NonNull
    public static ActivityCloseFcmBinding bind(@NonNull View rootView) {
        
        int id;
        // Labeled block: each failed lookup breaks out to the exception code after it, while full
        // success returns from inside, so the throw runs only when some view is missing.
        missingId: 
        {
            
            id = 2131230851;
            Button btnClose = ViewBindings.findChildViewById(rootView, 2131230851);
            
            if (btnClose == null) 
            {
                break missingId;
            }

            id = 2131230949;
            EditText edit1 = ViewBindings.findChildViewById(rootView, 2131230949);
            
            if (edit1 == null) 
            {
                break missingId;
            }

            id = 2131230950;
            EditText edit2 = ViewBindings.findChildViewById(rootView, 2131230950);
            
            if (edit2 == null) 
            {
                break missingId;
            }

            id = 2131230951;
            EditText edit3 = ViewBindings.findChildViewById(rootView, 2131230951);
            
            if (edit3 == null) 
            {
                break missingId;
            }

            id = 2131230952;
            EditText edit4 = ViewBindings.findChildViewById(rootView, 2131230952);
            
            if (edit4 == null) 
            {
                break missingId;
            }

            id = 2131231004;
            // Fetched as a plain View because it is the root of an included layout, then wrapped
            // in its own binding below.
            View headTitle = ViewBindings.findChildViewById(rootView, 2131231004);
            
            if (headTitle == null) 
            {
                break missingId;
            }
	    
            // Reached only after the lookup above is non-null, so HeadTitleBinding.bind always
            // gets a view.
            HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

            id = 2131231762;
            LinearLayout llVerify = ViewBindings.findChildViewById(rootView, 2131231762);
            
            if (llVerify == null) 
            {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of any other type would throw
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;
	    
            return new ActivityCloseFcmBinding((ConstraintLayout) rootView, btnClose, edit1, edit2,
                    edit3, edit4, binding_headTitle, llVerify, main);
        }
        // For example, if edit3 is absent, id still holds 2131230951 and the message ends with
        // that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
