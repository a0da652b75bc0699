/*
 * Holds a LinearLayout root together with the single TextView the layout must contain. The
 * three-argument inflate inflates the layout, optionally adds the root to parent, and hands it to
 * bind. bind searches by id and wraps both views, or throws a NullPointerException naming the id
 * when the search finds nothing.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityJtfaqa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMidqbo;

  private KgejjcomKgeKege1Ssjstu20ActivityJtfaqa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMidqbo) {
    this.rootView = rootView;
    this.tvTextMidqbo = tvTextMidqbo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityJtfaqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityJtfaqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131428001, parent, false);
    // addView runs only when asked and before bind, so a bind failure leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityJtfaqa0Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = 2131232554;
      TextView tvTextMidqbo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMidqbo == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a LinearLayout.
      return new KgejjcomKgeKege1Ssjstu20ActivityJtfaqa0Binding((LinearLayout) rootView,
          tvTextMidqbo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
