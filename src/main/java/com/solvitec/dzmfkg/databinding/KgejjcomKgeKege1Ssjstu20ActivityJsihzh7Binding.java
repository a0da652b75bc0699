/*
 * Turns a LinearLayout-rooted layout into an object with a direct field for its required TextView.
 * Either inflate overload leads to bind, which looks up the TextView by id beneath the root.
 * Success builds the instance through the private constructor, while failure throws, naming the
 * missing id.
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

public final class KgejjcomKgeKege1Ssjstu20ActivityJsihzh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPlceje;

  private KgejjcomKgeKege1Ssjstu20ActivityJsihzh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPlceje) {
    this.rootView = rootView;
    this.tvTextPlceje = tvTextPlceje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityJsihzh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityJsihzh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent, when present, only provides layout
    // parameters.
    View root = inflater.inflate(2131428000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityJsihzh7Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Kept in the outer variable so the code after the labeled block can report this id.
      id = R.id.tv_text_plceje;
      TextView tvTextPlceje = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPlceje == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Ssjstu20ActivityJsihzh7Binding((LinearLayout) rootView,
          tvTextPlceje);
    }
    // Reached only through the break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
