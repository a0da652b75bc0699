/*
 * Binds an inflated layout to typed fields: a LinearLayout root holding one required TextView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind either finds the
 * TextView and builds the binding, or throws an exception naming the missing ID.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityGtmjrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYezbng;

  private KgejjcomKgeKege1Yrdchgb32ActivityGtmjrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYezbng) {
    this.rootView = rootView;
    this.tvTextYezbng = tvTextYezbng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityGtmjrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityGtmjrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, so bind
    // receives the LinearLayout while parent still shapes its layout params.
    View root = inflater.inflate(2131428212, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityGtmjrg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTextYezbng;
      TextView tvTextYezbng = ViewBindings.findChildViewById(rootView, id);
      // A missing view leaves the labelled block for the throw below; a found one returns inside
      // it.
      if (tvTextYezbng == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Yrdchgb32ActivityGtmjrg6Binding((LinearLayout) rootView,
          tvTextYezbng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
