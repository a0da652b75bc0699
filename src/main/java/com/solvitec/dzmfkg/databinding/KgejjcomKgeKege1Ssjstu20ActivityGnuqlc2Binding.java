/*
 * Pairs a LinearLayout root with the TextView it must contain. The three-argument inflate inflates
 * the layout without attaching, adds the root to parent only if attachToParent is true, and passes
 * it to bind. bind fetches the TextView by id and throws with the id's resource name if it is
 * missing.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityGnuqlc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEotkpc;

  /**
   * Private: instances exist only once bind has found both views.
   */
  private KgejjcomKgeKege1Ssjstu20ActivityGnuqlc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEotkpc) {
    this.rootView = rootView;
    this.tvTextEotkpc = tvTextEotkpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityGnuqlc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityGnuqlc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityGnuqlc2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Assigned outside the lookup so the error path after the block can still read it.
      id = 2131232297;
      TextView tvTextEotkpc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEotkpc == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Ssjstu20ActivityGnuqlc2Binding((LinearLayout) rootView,
          tvTextEotkpc);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
