/*
 * Gives typed access to an inflated layout: a LinearLayout root and a single required TextView.
 * The one-argument inflate calls the three-argument one with no parent and no attaching. That form
 * inflates the layout and calls bind, which returns the binding or throws naming the ID it could
 * not find.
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

public final class KgejjcomKgeKege1Yrovqlb37ActivityDglfwl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGpdqao;

  private KgejjcomKgeKege1Yrovqlb37ActivityDglfwl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGpdqao) {
    this.rootView = rootView;
    this.tvTextGpdqao = tvTextGpdqao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityDglfwl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityDglfwl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value is the layout root itself, which bind
    // expects, not parent.
    View root = inflater.inflate(2131428220, parent, false);
    // When attachToParent is true, a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityDglfwl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232375;
      TextView tvTextGpdqao = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGpdqao == null) {
        // The break reaches the throw below; success returns inside the block.
        break missingId;
      }

      return new KgejjcomKgeKege1Yrovqlb37ActivityDglfwl11Binding((LinearLayout) rootView,
          tvTextGpdqao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
