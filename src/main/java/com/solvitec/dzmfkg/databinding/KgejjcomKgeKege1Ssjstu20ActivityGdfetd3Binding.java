/*
 * Binds one LinearLayout-rooted layout to its single required TextView. Calls run from either
 * inflate overload into bind. bind finds the TextView by id under the root and returns a new
 * instance, or throws a NullPointerException naming the id when the view is absent.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityGdfetd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEtombe;

  private KgejjcomKgeKege1Ssjstu20ActivityGdfetd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEtombe) {
    this.rootView = rootView;
    this.tvTextEtombe = tvTextEtombe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityGdfetd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-based layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityGdfetd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427997, parent, false);
    // Attaching happens only on request and before bind, so a failed bind still leaves the root in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityGdfetd3Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_etombe;
      TextView tvTextEtombe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEtombe == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; other view types throw ClassCastException.
      return new KgejjcomKgeKege1Ssjstu20ActivityGdfetd3Binding((LinearLayout) rootView,
          tvTextEtombe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
