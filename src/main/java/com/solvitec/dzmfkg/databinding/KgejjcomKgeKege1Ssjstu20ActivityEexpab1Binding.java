/*
 * Holds a LinearLayout root and the one TextView inside it that the layout must contain. Control
 * runs from inflate to bind: the root view is built, optionally attached to parent, and then
 * searched for the TextView by id. A found view yields a new instance; a missing one throws,
 * naming the id.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityEexpab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEfbapi;

  /**
   * Private, so instances come only from bind after the TextView has been found.
   */
  private KgejjcomKgeKege1Ssjstu20ActivityEexpab1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEfbapi) {
    this.rootView = rootView;
    this.tvTextEfbapi = tvTextEfbapi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityEexpab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityEexpab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(2131427994, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityEexpab1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_efbapi;
      TextView tvTextEfbapi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEfbapi == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Ssjstu20ActivityEexpab1Binding((LinearLayout) rootView,
          tvTextEfbapi);
    }
    // Only a null lookup result gets here; getResourceName gives the readable id name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
