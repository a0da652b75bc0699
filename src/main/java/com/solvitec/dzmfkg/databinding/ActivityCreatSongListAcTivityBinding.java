/*
 * Binds layout 2131427358: a ConstraintLayout root holding a name EditText, an included head
 * title, a cover image, three RelativeLayouts and two TextViews. bind looks each one up by ID in a
 * fixed order and returns the binding only when all of them are found. The first absent view ends
 * the search with a NullPointerException naming it. The included title is wrapped by
 * HeadTitleBinding.bind, and the root is reused as main.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatSongListAcTivityBinding implements ViewBinding {

    /**
     * The root stays private and is reached through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final HeadTitleBinding headTitle;

    @NonNull
    public final ImageView ivAddCover;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rvCreatSongger;

    @NonNull
    public final RelativeLayout rvName;

    @NonNull
    public final TextView tvCover;

    @NonNull
    public final TextView tvName;

    private ActivityCreatSongListAcTivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText edtName,
            @NonNull HeadTitleBinding headTitle,
            @NonNull ImageView ivAddCover,
            @NonNull ConstraintLayout main,
            @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout rvCreatSongger,
            @NonNull RelativeLayout rvName,
            @NonNull TextView tvCover,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.headTitle = headTitle;
        this.ivAddCover = ivAddCover;
        this.main = main;
        this.relativeLayout = relativeLayout;
        this.rvCreatSongger = rvCreatSongger;
        this.rvName = rvName;
        this.tvCover = tvCover;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatSongListAcTivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: it inflates with no parent, so the root's layout attributes get no
        // parent layout params and the view is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatSongListAcTivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is passed even when attaching, so the returned View is the inflated root itself
        // and not the parent; addView then attaches it.
        View root = inflater.inflate(2131427358, parent, false);
        if (attachToParent) 
        {
            parent.addView(root);
        }
	    
        return bind(root);
    }

    @NonNull
    public static ActivityCreatSongListAcTivityBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: 
        {
            
            // Each lookup records its ID first, so on a break id names exactly the view that
            // failed, for example 2131231042 when ivAddCover is absent.
            id = 2131230955;
            EditText edtName = ViewBindings.findChildViewById(rootView, 2131230955);
            
            if (edtName == null) 
            {
                break missingId;
            }

            id = 2131231004;
            View headTitle = ViewBindings.findChildViewById(rootView, 2131231004);
            
            if (headTitle == null) 
            {
                break missingId;
            }
	    
            // Runs only after the head title view was found, so the nested binding is always built
            // from a non-null view.
            HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

            id = 2131231042;
            ImageView ivAddCover = ViewBindings.findChildViewById(rootView, 2131231042);
            
            if (ivAddCover == null) 
            {
                break missingId;
            }

            // main is the root cast, not a child lookup, so it can never trigger the missing-view
            // error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = 2131231936;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131231936);
            
            if (relativeLayout == null) 
            {
                break missingId;
            }

            id = 2131231953;
            RelativeLayout rvCreatSongger = ViewBindings.findChildViewById(rootView, 2131231953);
            
            if (rvCreatSongger == null) 
            {
                break missingId;
            }

            id = 2131231960;
            RelativeLayout rvName = ViewBindings.findChildViewById(rootView, 2131231960);
            
            if (rvName == null) 
            {
                break missingId;
            }

            id = 2131232127;
            TextView tvCover = ViewBindings.findChildViewById(rootView, 2131232127);
            
            if (tvCover == null) 
            {
                break missingId;
            }

            // findChildViewById searches only below this root, so this ID also appearing in the
            // adapters' row layouts does not clash here.
            id = 2131232139;
            TextView tvName = ViewBindings.findChildViewById(rootView, 2131232139);
            
            if (tvName == null) 
            {
                break missingId;
            }
	    
            // All ten constructor arguments are non-null at this point, which matches their
            // @NonNull annotations.
            return new ActivityCreatSongListAcTivityBinding((ConstraintLayout) rootView, edtName,
                    binding_headTitle, ivAddCover, main, relativeLayout, rvCreatSongger, rvName, tvCover,
                    tvName);
        }
        // Reached only through a break; the numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
