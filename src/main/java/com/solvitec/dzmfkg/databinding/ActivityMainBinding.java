/*
 * Holds typed references to the views of the activity_main layout, including a
 * BottomNavigationView and a ViewPager2, with a ConstraintLayout as root. Both inflate overloads
 * inflate the layout and pass it to bind. bind looks each child up by id in a fixed order and
 * reuses the root as main. The first missing view stops the lookups and raises a
 * NullPointerException that names its id. All fields are final and are set only by the private
 * constructor, after every view has been found.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvitec.dzmfkg.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object bind also passes in as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivImgFlot;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rvFlotView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind after all lookups succeed; several parameters share
   * a type, so argument order in bind must match.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull ImageView ivDetail,
      @NonNull ImageView ivImgFlot, @NonNull LinearLayout llMain,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rvFlotView,
      @NonNull TextView tvMusicName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.ivDetail = ivDetail;
    this.ivImgFlot = ivImgFlot;
    this.llMain = llMain;
    this.main = main;
    this.rvFlotView = rvFlotView;
    this.tvMusicName = tvMusicName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced false and attaches manually afterwards; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block carries the id of
    // the first view not found.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      // The resource id keeps a capital D, iv_Detail, while the field is named ivDetail.
      id = R.id.iv_Detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_img_flot;
      ImageView ivImgFlot = ViewBindings.findChildViewById(rootView, id);
      if (ivImgFlot == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is main; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_flot_view;
      RelativeLayout rvFlotView = ViewBindings.findChildViewById(rootView, id);
      if (rvFlotView == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result type is taken from the assignment, so a view with this id that is not a
      // ViewPager2 fails with ClassCastException here.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          frameLayoutBanner, ivDetail, ivImgFlot, llMain, main, rvFlotView, tvMusicName, viewPager);
    }
    // Only reached by a break; the id becomes a package:type/entry name, for example ending in
    // id/view_pager when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
