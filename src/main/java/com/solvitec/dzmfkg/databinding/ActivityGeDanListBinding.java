/*
 * Holds typed references to the views of the activity_ge_dan_list layout, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, and callers can also pass an already
 * inflated tree to bind directly. bind finds each required child by id and wraps the included
 * head_title view in its own HeadTitleBinding. It builds an instance only after every view is
 * found; the first missing id ends the search with a NullPointerException naming that id. All
 * fields are final, so an instance always refers to the tree it was bound to.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

public final class ActivityGeDanListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same cast object in as main as well, so both fields
   * point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  /**
   * Nested binding over the included head_title view, built by HeadTitleBinding.bind before the
   * constructor runs.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recySongList;

  @NonNull
  public final RelativeLayout rvGedan;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after each view reference has been checked
   * non-null.
   */
  private ActivityGeDanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull HeadTitleBinding headTitle,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recySongList, @NonNull RelativeLayout rvGedan,
      @NonNull TextView tvEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.headTitle = headTitle;
    this.ivCover = ivCover;
    this.main = main;
    this.recySongList = recySongList;
    this.rvGedan = rvGedan;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeDanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeDanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can derive layout params, but attaching is done by
    // addView below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ge_dan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeDanListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found, and the code after this labeled block can report it.
    missingId: {
      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root itself is main; this cast, like the one in the constructor call, throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recy_song_list;
      RecyclerView recySongList = ViewBindings.findChildViewById(rootView, id);
      if (recySongList == null) {
        break missingId;
      }

      id = R.id.rv_gedan;
      RelativeLayout rvGedan = ViewBindings.findChildViewById(rootView, id);
      if (rvGedan == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityGeDanListBinding((ConstraintLayout) rootView, frameLayoutBanner,
          binding_headTitle, ivCover, main, recySongList, rvGedan, tvEdit, tvName);
    }
    // Reached only through a break; turns the failing id into a package:type/entry name, such as
    // one ending in id/tv_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
