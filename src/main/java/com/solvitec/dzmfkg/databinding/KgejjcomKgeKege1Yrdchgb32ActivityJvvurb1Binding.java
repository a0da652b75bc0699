/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one required TextView.
 * The one-argument inflate delegates with no parent and no attaching. The three-argument form
 * inflates and passes the root to bind, which checks for the TextView and returns the binding or
 * throws naming the missing ID.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityJvvurb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLfmxsg;

  private KgejjcomKgeKege1Yrdchgb32ActivityJvvurb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLfmxsg) {
    this.rootView = rootView;
    this.tvTextLfmxsg = tvTextLfmxsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityJvvurb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityJvvurb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself,
    // which bind needs.
    View root = inflater.inflate(2131428214, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityJvvurb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232515;
      TextView tvTextLfmxsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLfmxsg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new KgejjcomKgeKege1Yrdchgb32ActivityJvvurb1Binding((LinearLayout) rootView,
          tvTextLfmxsg);
    }
    // Reached only by the break above; the ID's resource name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
