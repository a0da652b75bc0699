/*
 * Binds the item_gedan_detail_list layout, whose root is a RelativeLayout, to public fields for
 * two ImageViews and three TextViews beneath it, plus itemParent, which is the root itself.
 * inflate builds the tree and passes it to bind, and bind also accepts a tree built elsewhere. All
 * five child lookups succeed before the constructor runs, and a missing one raises a
 * NullPointerException naming its ID.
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

public final class ItemGedanDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final ImageView ivMusicCover;

  @NonNull
  public final ImageView ivPlayType;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvRemoveGedanlist;

  private ItemGedanDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemParent, @NonNull ImageView ivMusicCover,
      @NonNull ImageView ivPlayType, @NonNull TextView tvAuthor, @NonNull TextView tvMusicName,
      @NonNull TextView tvRemoveGedanlist) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivMusicCover = ivMusicCover;
    this.ivPlayType = ivPlayType;
    this.tvAuthor = tvAuthor;
    this.tvMusicName = tvMusicName;
    this.tvRemoveGedanlist = tvRemoveGedanlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGedanDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGedanDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the root is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_gedan_detail_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGedanDetailListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup. Every break below follows an assignment to id, which
      // keeps it definitely assigned for the error code after the block.
      RelativeLayout itemParent = (RelativeLayout) rootView;

      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      // Bound as an ImageView here, while ItemIndexListBinding binds the same ID as a TextView;
      // the field type decides which calls compile.
      id = R.id.iv_play_type;
      ImageView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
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

      id = R.id.tv_remove_gedanlist;
      TextView tvRemoveGedanlist = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveGedanlist == null) {
        break missingId;
      }

      return new ItemGedanDetailListBinding((RelativeLayout) rootView, itemParent, ivMusicCover,
          ivPlayType, tvAuthor, tvMusicName, tvRemoveGedanlist);
    }
    // id holds the first ID whose lookup returned null, in the order tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
