/*
 * Binds the LinearLayout root and three required children of fragment_singer_list to final typed
 * fields. Both inflate overloads inflate the layout unattached and hand its root to bind. bind
 * returns only when all three IDs resolve; otherwise it throws NullPointerException with the
 * missing ID's resource name.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

/**
 * Holds typed references to the views of R.layout.fragment_singer_list, whose root is a
 * LinearLayout: the edit label, the list of takes and the empty-state image.
 */
public final class FragmentSingerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoworks;

  @NonNull
  public final RecyclerView recySingerList;

  @NonNull
  public final TextView tvNamager;

  /**
   * Reached only from bind, with every view already found.
   */
  private FragmentSingerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoworks,
      @NonNull RecyclerView recySingerList, @NonNull TextView tvNamager) {
    this.rootView = rootView;
    this.ivNoworks = ivNoworks;
    this.recySingerList = recySingerList;
    this.tvNamager = tvNamager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout parameters; attaching happens on the next line, so
    // bind still sees the layout root.
    View root = inflater.inflate(R.layout.fragment_singer_list, parent, false);
    // Passing attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order. With iv_noworks and recy_singer_list present but
    // tv_namager absent, the block is left at the third check with id set to R.id.tv_namager.
    missingId: {
      id = R.id.iv_noworks;
      ImageView ivNoworks = ViewBindings.findChildViewById(rootView, id);
      if (ivNoworks == null) {
        break missingId;
      }

      id = R.id.recy_singer_list;
      RecyclerView recySingerList = ViewBindings.findChildViewById(rootView, id);
      if (recySingerList == null) {
        break missingId;
      }

      id = R.id.tv_namager;
      TextView tvNamager = ViewBindings.findChildViewById(rootView, id);
      if (tvNamager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSingerListBinding((LinearLayout) rootView, ivNoworks, recySingerList,
          tvNamager);
    }
    // Turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
