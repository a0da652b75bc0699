/*
 * Binds the item_index_list layout, whose root is a RelativeLayout, to public fields for two
 * ImageViews and three TextViews beneath it, plus itemParent, which is the root itself. inflate
 * builds the tree and calls bind, which also wraps an existing tree. Every child lookup finishes
 * before the constructor runs, so a returned holder has no null field, and a missing child raises
 * a NullPointerException naming its ID.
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

public final class ItemIndexListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final ImageView ivMusicCover;

  /**
   * Bound as a TextView in this layout, while ItemGedanDetailListBinding binds iv_play_type as an
   * ImageView.
   */
  @NonNull
  public final TextView ivPlayType;

  /**
   * Bound as an ImageView, so only ImageView calls compile against it.
   */
  @NonNull
  public final ImageView tvAddGedanlist;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMusicName;

  private ItemIndexListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemParent, @NonNull ImageView ivMusicCover,
      @NonNull TextView ivPlayType, @NonNull ImageView tvAddGedanlist,
      @NonNull TextView tvAuthor, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivMusicCover = ivMusicCover;
    this.ivPlayType = ivPlayType;
    this.tvAddGedanlist = tvAddGedanlist;
    this.tvAuthor = tvAuthor;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is handled below.
    View root = inflater.inflate(R.layout.item_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any ID is checked. id is still unassigned here, but every break
      // below comes after an assignment.
      RelativeLayout itemParent = (RelativeLayout) rootView;

      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      TextView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.tv_add_gedanlist;
      ImageView tvAddGedanlist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGedanlist == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ItemIndexListBinding((RelativeLayout) rootView, itemParent, ivMusicCover,
          ivPlayType, tvAddGedanlist, tvAuthor, tvMusicName);
    }
    // id names the first child, in lookup order, that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
