/*
 * Binds the four required child views of the activity_splash layout, one of them a Lottie
 * animation view. inflate builds the tree from that layout and passes the root to bind. bind finds
 * each child by ID and stores it through the private constructor. A failed lookup stops bind with
 * a NullPointerException naming the missing ID. Unlike lookup failures, a root that is not a
 * ConstraintLayout surfaces as a ClassCastException.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solvitec.dzmfkg.R;

@SuppressWarnings("unused")
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Returned by getRoot; the only field not filled by an ID lookup.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final FrameLayout contentLayout;

    @NonNull public final ImageView imageView;

    @NonNull public final LottieAnimationView lottieView;

    @NonNull public final TextView tvPrivacyId;

    /**
     * Private, so instances come only from bind after all four lookups succeed.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ImageView imageView,
            @NonNull LottieAnimationView lottieView, @NonNull TextView tvPrivacyId) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.lottieView = lottieView;
        this.tvPrivacyId = tvPrivacyId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only provides layout parameters here; attaching is done separately below
        // when requested.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves the failing ID in place. If
            // content_layout and lottie_view are both missing, content_layout is reported, being
            // checked first.
            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            // The lookup result is cast to LottieAnimationView on assignment, so an element of
            // another class under this ID throws ClassCastException.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_privacy_id;
            TextView tvPrivacyId = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyId == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups, so a missing child is reported
            // before a wrongly typed root.
            return new ActivitySplashBinding((ConstraintLayout) rootView, contentLayout, imageView,
                    lottieView, tvPrivacyId);
        }
        // Reached only by a break; the numeric ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
