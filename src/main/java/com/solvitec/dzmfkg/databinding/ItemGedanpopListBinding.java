/*
 * Binds the item_gedanpop_list layout, a RelativeLayout root with one ImageView and two TextViews
 * beneath it, to public fields. inflate builds the tree and then calls bind, which can also wrap
 * an existing tree. bind resolves all three children before construction, so a returned holder has
 * no null field, and a missing one raises a NullPointerException naming its ID.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

public final class ItemGedanpopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicCover;

  /**
   * Holds a TextView; the type, not the name, sets what can be done with it.
   */
  @NonNull
  public final TextView rvSongCount;

  @NonNull
  public final TextView tvName;

  private ItemGedanpopListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMusicCover, @NonNull TextView rvSongCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMusicCover = ivMusicCover;
    this.rvSongCount = rvSongCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGedanpopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGedanpopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_gedanpop_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGedanpopListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id set to that child's ID. If iv_music_cover and tv_name are
    // both absent, only iv_music_cover is reported, because it is checked first.
    missingId: {
      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.rv_song_count;
      TextView rvSongCount = ViewBindings.findChildViewById(rootView, id);
      if (rvSongCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new ItemGedanpopListBinding((RelativeLayout) rootView, ivMusicCover, rvSongCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
