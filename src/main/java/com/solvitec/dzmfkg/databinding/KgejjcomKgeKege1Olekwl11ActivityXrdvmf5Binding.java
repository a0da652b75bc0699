/*
 * Connects one layout resource to typed fields for its LinearLayout root and its single required
 * TextView. Callers use inflate to build the views, attaching them to a parent if asked, or bind
 * on views that already exist; bind is the only path to the private constructor and throws
 * NullPointerException when the TextView is absent.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

public final class KgejjcomKgeKege1Olekwl11ActivityXrdvmf5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextPbifbl;

    private KgejjcomKgeKege1Olekwl11ActivityXrdvmf5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextPbifbl) {
        this.rootView = rootView;
        this.tvTextPbifbl = tvTextPbifbl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KgejjcomKgeKege1Olekwl11ActivityXrdvmf5Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent for layout params and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KgejjcomKgeKege1Olekwl11ActivityXrdvmf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kgejjcom_kge_kege1_olekwl11_activity_xrdvmf5, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KgejjcomKgeKege1Olekwl11ActivityXrdvmf5Binding bind(@NonNull View rootView) {
        // Breaks out to the error path below when the required view is missing.
        int id;
        missingId: {
            id = R.id.tv_text_pbifbl;
            TextView tvTextPbifbl = ViewBindings.findChildViewById(rootView, id);
            if (tvTextPbifbl == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout; another root type throws ClassCastException
            // here.
            return new KgejjcomKgeKege1Olekwl11ActivityXrdvmf5Binding((LinearLayout) rootView,
                    tvTextPbifbl);
        }
        // getResourceName reports R.id.tv_text_pbifbl in package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
