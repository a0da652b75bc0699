/*
 * Binds layout 2131427359, whose LinearLayout root holds a Button, an included head title and two
 * EditTexts. bind resolves them by ID in that order and wraps the included title in a
 * HeadTitleBinding. It then either returns the full binding or throws NullPointerException naming
 * the first missing view. The root doubles as main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedBackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button mBoxBtn;

    @NonNull
    public final HeadTitleBinding mBoxHead;

    @NonNull
    public final EditText mConnectionEdit;

    @NonNull
    public final EditText mSuggestionEdit;

    @NonNull
    public final LinearLayout main;

    private ActivityFeedBackBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button mBoxBtn,
            @NonNull HeadTitleBinding mBoxHead,
            @NonNull EditText mConnectionEdit,
            @NonNull EditText mSuggestionEdit,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.mBoxBtn = mBoxBtn;
        this.mBoxHead = mBoxHead;
        this.mConnectionEdit = mConnectionEdit;
        this.mSuggestionEdit = mSuggestionEdit;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here; a true attachToParent needs a non-null parent, because
        // addView is called on it next.
        View root = inflater.inflate(2131427359, parent, false);
        if (attachToParent) 
        {
            parent.addView(root);
        }
	    
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: 
        {
            
            id = 2131231778;
            Button mBoxBtn = ViewBindings.findChildViewById(rootView, 2131231778);
            
            if (mBoxBtn == null) 
            {
                break missingId;
            }

            id = 2131231779;
            // Looked up as a plain View because it is the root of an included layout, then
            // replaced by its binding below.
            View mBoxHead = ViewBindings.findChildViewById(rootView, 2131231779);
            
            if (mBoxHead == null) 
            {
                break missingId;
            }
	    
            HeadTitleBinding binding_mBoxHead = HeadTitleBinding.bind(mBoxHead);

            id = 2131231781;
            EditText mConnectionEdit = ViewBindings.findChildViewById(rootView, 2131231781);
            
            if (mConnectionEdit == null) 
            {
                break missingId;
            }

            // If mSuggestionEdit is absent, id still holds 2131231783 when the break jumps out, so
            // that ID is the one named in the exception.
            id = 2131231783;
            EditText mSuggestionEdit = ViewBindings.findChildViewById(rootView, 2131231783);
            
            if (mSuggestionEdit == null) 
            {
                break missingId;
            }

            // The root is cast rather than looked up, so main and rootView are the same object.
            LinearLayout main = (LinearLayout) rootView;
	    
            return new ActivityFeedBackBinding((LinearLayout) rootView, mBoxBtn, binding_mBoxHead,
                    mConnectionEdit, mSuggestionEdit, main);
        }
        // Reached only after a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
