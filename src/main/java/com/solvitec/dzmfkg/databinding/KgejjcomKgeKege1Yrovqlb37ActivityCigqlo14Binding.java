/*
 * Binds a layout that has a LinearLayout root and one required TextView to typed fields. Either
 * inflate overload inflates the layout and calls bind on its root. bind confirms that the TextView
 * exists before building the binding and throws an exception naming the missing ID when it does
 * not.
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

public final class KgejjcomKgeKege1Yrovqlb37ActivityCigqlo14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPxamly;

  private KgejjcomKgeKege1Yrovqlb37ActivityCigqlo14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPxamly) {
    this.rootView = rootView;
    this.tvTextPxamly = tvTextPxamly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityCigqlo14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityCigqlo14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, so the root can be bound
    // and attached by hand.
    View root = inflater.inflate(2131428219, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityCigqlo14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id lives outside the block so the code after it can turn the failed ID into its resource
      // name.
      id = R.id.tvTextPxamly;
      TextView tvTextPxamly = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPxamly == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Yrovqlb37ActivityCigqlo14Binding((LinearLayout) rootView,
          tvTextPxamly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
