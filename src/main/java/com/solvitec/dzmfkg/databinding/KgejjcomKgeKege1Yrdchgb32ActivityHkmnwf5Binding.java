/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, giving typed access to
 * both. Each inflate overload ends in bind. bind looks the TextView up under the root and returns
 * a binding only when it is present; otherwise it throws with the resource name of the ID.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityHkmnwf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMlnuun;

  private KgejjcomKgeKege1Yrdchgb32ActivityHkmnwf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMlnuun) {
    this.rootView = rootView;
    this.tvTextMlnuun = tvTextMlnuun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityHkmnwf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityHkmnwf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the inflated root, not parent; attaching,
    // if wanted, happens on the next step.
    View root = inflater.inflate(2131428213, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityHkmnwf5Binding bind(@NonNull View rootView) {
    int id;
    // Returning inside the block means the code after it runs only when the lookup failed.
    missingId: {
      id = 2131232563;
      TextView tvTextMlnuun = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMlnuun == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Yrdchgb32ActivityHkmnwf5Binding((LinearLayout) rootView,
          tvTextMlnuun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
