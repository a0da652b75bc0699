/*
 * Binds the views of one inflated layout: a LinearLayout root and a single required TextView.
 * inflate creates the view tree, optionally attaches it to a parent, and hands the root to bind.
 * bind finds the TextView among the root's children and either returns a new binding or throws,
 * naming the missing ID.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityPwllsn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPdfaca;

  private KgejjcomKgeKege1Yrdchgb32ActivityPwllsn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPdfaca) {
    this.rootView = rootView;
    this.tvTextPdfaca = tvTextPdfaca;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityPwllsn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityPwllsn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(2131428215, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityPwllsn13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is held outside the block so the exception after it can name the view that was not
      // found.
      id = R.id.tvTextPdfaca;
      TextView tvTextPdfaca = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPdfaca == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Yrdchgb32ActivityPwllsn13Binding((LinearLayout) rootView,
          tvTextPdfaca);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
