/*
 * View binding for layout 2131427356, whose root is a LinearLayout. inflate creates the view tree
 * and passes it to bind, which looks up the back image, the title bar and the title text by ID and
 * wraps them together with the root. The root itself also serves as main. bind stops at the first
 * view it cannot find and throws NullPointerException naming it.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutWeActiviyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvTitle;

    private ActivityAboutWeActiviyBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView back,
            @NonNull LinearLayout main,
            @NonNull RelativeLayout title,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.main = main;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutWeActiviyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutWeActiviyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach, so the parent only supplies layout params; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(2131427356, parent, false);
        if (attachToParent) 
        {
            parent.addView(root);
        }
	    
        return bind(root);
    }

    @NonNull
    public static ActivityAboutWeActiviyBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: 
        {
            
            // id is set before each lookup, so when a break leaves the block it still holds the ID
            // of the view that was missing.
            id = 2131230818;
            ImageView back = ViewBindings.findChildViewById(rootView, 2131230818);
            
            if (back == null) 
            {
                break missingId;
            }

            // The root is cast, not looked up, so main needs no null check.
            LinearLayout main = (LinearLayout) rootView;

            id = 2131232069;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, 2131232069);
            
            if (title == null) 
            {
                break missingId;
            }

            id = 2131233048;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, 2131233048);
            
            if (tvTitle == null) 
            {
                break missingId;
            }
	    
            return new ActivityAboutWeActiviyBinding((LinearLayout) rootView, back, main, title, tvTitle);
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
