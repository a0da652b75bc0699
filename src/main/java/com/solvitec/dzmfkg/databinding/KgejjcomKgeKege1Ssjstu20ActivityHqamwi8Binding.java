/*
 * Exposes a LinearLayout root and its one required TextView as fields of a single object. inflate
 * builds and optionally attaches the root, then calls bind. bind finds the TextView by id and
 * either returns the new binding or throws a NullPointerException with the id's resource name.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityHqamwi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built instance, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final TextView tvTextDitvwy;

  private KgejjcomKgeKege1Ssjstu20ActivityHqamwi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDitvwy) {
    this.rootView = rootView;
    this.tvTextDitvwy = tvTextDitvwy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityHqamwi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityHqamwi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityHqamwi8Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ditvwy;
      TextView tvTextDitvwy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDitvwy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new KgejjcomKgeKege1Ssjstu20ActivityHqamwi8Binding((LinearLayout) rootView,
          tvTextDitvwy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
