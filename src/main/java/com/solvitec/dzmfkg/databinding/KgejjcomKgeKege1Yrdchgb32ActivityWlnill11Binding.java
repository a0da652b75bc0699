/*
 * Binds an inflated layout, a LinearLayout root with one required TextView, to final fields. The
 * short inflate overload passes no parent and does not attach. The long one inflates, attaches
 * when asked and calls bind. bind yields the binding when the TextView is found and otherwise
 * throws, naming the missing ID.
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

public final class KgejjcomKgeKege1Yrdchgb32ActivityWlnill11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWtdfqm;

  private KgejjcomKgeKege1Yrdchgb32ActivityWlnill11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWtdfqm) {
    this.rootView = rootView;
    this.tvTextWtdfqm = tvTextWtdfqm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityWlnill11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityWlnill11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which is what bind must
    // receive.
    View root = inflater.inflate(2131428217, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrdchgb32ActivityWlnill11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232938;
      // The lookup searches beneath rootView and returns null when no view carries this ID.
      TextView tvTextWtdfqm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWtdfqm == null) {
        break missingId;
      }

      // The cast holds only if the inflated root is a LinearLayout.
      return new KgejjcomKgeKege1Yrdchgb32ActivityWlnill11Binding((LinearLayout) rootView,
          tvTextWtdfqm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
