/*
 * Provides typed access to the required TextView inside a LinearLayout-rooted layout. inflate
 * creates the view tree and optionally attaches it, then bind locates the TextView by id. A found
 * view yields a new instance via the private constructor; a missing one yields a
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

import com.solvitec.dzmfkg.R;

public final class KgejjcomKgeKege1Ssjstu20ActivityLhutqg6Binding implements ViewBinding {
  /**
   * getRoot returns this object, the root that was inflated or passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMedtds;

  private KgejjcomKgeKege1Ssjstu20ActivityLhutqg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMedtds) {
    this.rootView = rootView;
    this.tvTextMedtds = tvTextMedtds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityLhutqg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityLhutqg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(2131428002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Ssjstu20ActivityLhutqg6Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_medtds;
      TextView tvTextMedtds = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMedtds == null) {
        break missingId;
      }

      return new KgejjcomKgeKege1Ssjstu20ActivityLhutqg6Binding((LinearLayout) rootView,
          tvTextMedtds);
    }
    // Only reachable after the break; id still holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
