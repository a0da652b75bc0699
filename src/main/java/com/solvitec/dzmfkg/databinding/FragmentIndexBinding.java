/*
 * Binds the views of fragment_index to typed fields. inflate inflates the layout and passes its
 * root to bind, which looks up each required child by ID. bind then either builds the binding or
 * throws, naming the first ID it could not find. Every field is final and non-null once a binding
 * exists, so callers use them without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

/**
 * Holds typed references to the views of R.layout.fragment_index: the three category buttons, the
 * local-audio button, the list, its empty image and the scroll view around them.
 */
public final class FragmentIndexBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoworks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyIndexList;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJingxuan;

  @NonNull
  public final TextView tvLiuxing;

  @NonNull
  public final TextView tvLocalMusic;

  /**
   * Private, so only bind creates an instance, after every view has been found.
   */
  private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoworks,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyIndexList,
      @NonNull TextView tvHot, @NonNull TextView tvJingxuan, @NonNull TextView tvLiuxing,
      @NonNull TextView tvLocalMusic) {
    this.rootView = rootView;
    this.ivNoworks = ivNoworks;
    this.nestedScrollView = nestedScrollView;
    this.recyIndexList = recyIndexList;
    this.tvHot = tvHot;
    this.tvJingxuan = tvJingxuan;
    this.tvLiuxing = tvLiuxing;
    this.tvLocalMusic = tvLocalMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for. The parent still
    // supplies the root's layout parameters, and bind receives the layout's own root instead of
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return below and lands on the
    // throw.
    missingId: {
      id = R.id.iv_noworks;
      // findChildViewById searches rootView's descendants for the ID and gives null when none
      // matches.
      ImageView ivNoworks = ViewBindings.findChildViewById(rootView, id);
      if (ivNoworks == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recy_index_list;
      RecyclerView recyIndexList = ViewBindings.findChildViewById(rootView, id);
      if (recyIndexList == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_jingxuan;
      TextView tvJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxuan == null) {
        break missingId;
      }

      id = R.id.tv_liuxing;
      TextView tvLiuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuxing == null) {
        break missingId;
      }

      id = R.id.tv_local_music;
      TextView tvLocalMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalMusic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentIndexBinding((LinearLayout) rootView, ivNoworks, nestedScrollView,
          recyIndexList, tvHot, tvJingxuan, tvLiuxing, tvLocalMusic);
    }
    // Example: if tv_hot is absent, id still holds R.id.tv_hot at the break, so the message
    // carries its full name in package:id/tv_hot form, even though the three views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
