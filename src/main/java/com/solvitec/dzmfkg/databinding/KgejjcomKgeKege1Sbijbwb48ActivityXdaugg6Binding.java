/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, exposed as a field.
 * Both inflate overloads build the view tree and pass it to bind. bind finds the TextView by id
 * and either returns a new instance or throws, naming the missing id.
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

public final class KgejjcomKgeKege1Sbijbwb48ActivityXdaugg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSpctpn;

  private KgejjcomKgeKege1Sbijbwb48ActivityXdaugg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSpctpn) {
    this.rootView = rootView;
    this.tvTextSpctpn = tvTextSpctpn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgejjcomKgeKege1Sbijbwb48ActivityXdaugg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgejjcomKgeKege1Sbijbwb48ActivityXdaugg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred here. A non-null parent only supplies layout parameters, and the
    // addView below does the attaching when asked.
    View root = inflater.inflate(2131427992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgejjcomKgeKege1Sbijbwb48ActivityXdaugg6Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_spctpn;
      TextView tvTextSpctpn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSpctpn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new KgejjcomKgeKege1Sbijbwb48ActivityXdaugg6Binding((LinearLayout) rootView,
          tvTextSpctpn);
    }
    // Reached only when the lookup returned null; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
