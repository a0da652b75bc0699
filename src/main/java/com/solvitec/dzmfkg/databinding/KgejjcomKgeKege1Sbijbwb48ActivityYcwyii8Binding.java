/*
 * Exposes the single TextView of a LinearLayout-rooted layout as a final field. The three-argument
 * inflate inflates the layout, adds it to parent only when attachToParent is true, then calls
 * bind. bind looks the TextView up by id and either wraps both views or throws a
 * NullPointerException with the id's resource name.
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

public final class KgejjcomKgeKege1Sbijbwb48ActivityYcwyii8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGqfcwo;

  private KgejjcomKgeKege1Sbijbwb48ActivityYcwyii8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGqfcwo) {
    this.rootView = rootView;
    this.tvTextGqfcwo = tvTextGqfcwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Sbijbwb48ActivityYcwyii8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Sbijbwb48ActivityYcwyii8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Sbijbwb48ActivityYcwyii8Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Stored before the lookup so the code after the labeled block can still report this id.
      id = 2131232378;
      TextView tvTextGqfcwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGqfcwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new KgejjcomKgeKege1Sbijbwb48ActivityYcwyii8Binding((LinearLayout) rootView,
          tvTextGqfcwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
