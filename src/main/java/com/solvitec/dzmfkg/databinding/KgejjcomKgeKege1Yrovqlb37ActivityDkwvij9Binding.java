/*
 * Binds an inflated LinearLayout root and its one required TextView into final fields. inflate
 * produces the view tree, attaches it to a parent when requested and passes the root to bind. bind
 * looks up the TextView under that root and returns the binding, or throws with the missing ID's
 * resource name.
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

public final class KgejjcomKgeKege1Yrovqlb37ActivityDkwvij9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNtgjpn;

  private KgejjcomKgeKege1Yrovqlb37ActivityDkwvij9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNtgjpn) {
    this.rootView = rootView;
    this.tvTextNtgjpn = tvTextNtgjpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityDkwvij9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityDkwvij9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the new root, and parent serves only for
    // layout params.
    View root = inflater.inflate(2131428221, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Yrovqlb37ActivityDkwvij9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131232604;
      // Null here means no view under rootView has this ID.
      TextView tvTextNtgjpn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNtgjpn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new KgejjcomKgeKege1Yrovqlb37ActivityDkwvij9Binding((LinearLayout) rootView,
          tvTextNtgjpn);
    }
    // Only the failed-lookup path gets here, so a binding is never built without its TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
