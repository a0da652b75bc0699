/*
 * Holds typed references to an inflated layout with a LinearLayout root and one required TextView.
 * Both inflate overloads end in bind, which receives the layout root. bind finds the TextView and
 * returns a binding with both views, or throws an exception naming the missing ID's resource.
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

public final class KgejjcomKgeKege1Yrovqlb37ActivityIoukyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCstong;

  private KgejjcomKgeKege1Yrovqlb37ActivityIoukyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCstong) {
    this.rootView = rootView;
    this.tvTextCstong = tvTextCstong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityIoukyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityIoukyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, not parent; attaching happens on
    // the next step when requested.
    View root = inflater.inflate(2131428222, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityIoukyh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id sits outside the labelled block so the exception after the block can report which view
      // is missing.
      id = R.id.tvTextCstong;
      TextView tvTextCstong = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCstong == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Yrovqlb37ActivityIoukyh7Binding((LinearLayout) rootView,
          tvTextCstong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
