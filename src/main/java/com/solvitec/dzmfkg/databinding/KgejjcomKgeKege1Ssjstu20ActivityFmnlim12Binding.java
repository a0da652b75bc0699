/*
 * Gives typed access to a LinearLayout root and its required TextView. Both inflate overloads end
 * in bind, which looks up the TextView by id. When the view is found, bind builds the instance
 * through the private constructor; when it is absent, bind throws a NullPointerException carrying
 * the id's resource name instead of returning null.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityFmnlim12Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was inflated or passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOgigxy;

  private KgejjcomKgeKege1Ssjstu20ActivityFmnlim12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOgigxy) {
    this.rootView = rootView;
    this.tvTextOgigxy = tvTextOgigxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityFmnlim12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityFmnlim12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters before the
    // optional addView.
    View root = inflater.inflate(2131427996, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityFmnlim12Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ogigxy;
      TextView tvTextOgigxy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOgigxy == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Ssjstu20ActivityFmnlim12Binding((LinearLayout) rootView,
          tvTextOgigxy);
    }
    // Runs only after the break, so id still holds the looked-up value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
