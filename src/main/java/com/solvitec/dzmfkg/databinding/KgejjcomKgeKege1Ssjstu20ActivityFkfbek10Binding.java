/*
 * Wraps an inflated layout whose root is a LinearLayout and whose one required child is a
 * TextView. inflate produces the view tree and hands it to bind, which searches for the TextView
 * by id. bind either returns the pair as a binding or throws with the missing id's resource name.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityFkfbek10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQwnhbf;

  private KgejjcomKgeKege1Ssjstu20ActivityFkfbek10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQwnhbf) {
    this.rootView = rootView;
    this.tvTextQwnhbf = tvTextQwnhbf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityFkfbek10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityFkfbek10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427995, parent, false);
    // The root joins parent only when requested, and always before bind runs, so bind sees the
    // same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityFkfbek10Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // The id is set before the lookup so the code after the labeled block can still name it.
      id = 2131232731;
      TextView tvTextQwnhbf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQwnhbf == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new KgejjcomKgeKege1Ssjstu20ActivityFkfbek10Binding((LinearLayout) rootView,
          tvTextQwnhbf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
