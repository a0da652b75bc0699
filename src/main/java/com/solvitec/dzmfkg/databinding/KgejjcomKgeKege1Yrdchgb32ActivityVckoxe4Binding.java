/*
 * Gives typed references to an inflated layout with a LinearLayout root and one required TextView.
 * Both inflate overloads funnel into bind. bind searches under the root for the TextView and
 * returns a binding holding both views, or throws an exception carrying the missing ID's resource
 * name.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityVckoxe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGpncbh;

  private KgejjcomKgeKege1Yrdchgb32ActivityVckoxe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGpncbh) {
    this.rootView = rootView;
    this.tvTextGpncbh = tvTextGpncbh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityVckoxe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityVckoxe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching is done separately
    // below only if asked.
    View root = inflater.inflate(2131428216, parent, false);
    // A true attachToParent with a null parent would make addView run on null, so callers must
    // pass a parent then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityVckoxe4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232376;
      TextView tvTextGpncbh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGpncbh == null) {
        // Jumps past the return to the throw; nothing after the block runs on success.
        break missingId;
      }

      return new KgejjcomKgeKege1Yrdchgb32ActivityVckoxe4Binding((LinearLayout) rootView,
          tvTextGpncbh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
