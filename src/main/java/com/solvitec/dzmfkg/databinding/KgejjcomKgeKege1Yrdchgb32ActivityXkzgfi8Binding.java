/*
 * Exposes the LinearLayout root and one required TextView of an inflated layout as typed fields.
 * inflate builds the views, optionally adds them to a parent and passes the root to bind. bind
 * either constructs the binding from the found TextView or throws with the resource name of the
 * missing ID.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityXkzgfi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWtxkzx;

  private KgejjcomKgeKege1Yrdchgb32ActivityXkzgfi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWtxkzx) {
    this.rootView = rootView;
    this.tvTextWtxkzx = tvTextWtxkzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityXkzgfi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityXkzgfi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root here, not parent, because attachToRoot is false; parent
    // contributes only layout params.
    View root = inflater.inflate(2131428218, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityXkzgfi8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232939;
      TextView tvTextWtxkzx = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labelled block skips the return and reaches the exception that names
      // this ID.
      if (tvTextWtxkzx == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Yrdchgb32ActivityXkzgfi8Binding((LinearLayout) rootView,
          tvTextWtxkzx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
