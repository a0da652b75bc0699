/*
 * Holds typed references to the views of the activity_ksing_finish layout, the largest binding in
 * this package, with seventeen fields besides the root. Callers inflate through either overload or
 * pass an existing tree to bind. bind looks the children up one by one in a fixed order, wraps the
 * included head_title view in a HeadTitleBinding, and reuses the root as main. The first absent id
 * stops the search and is reported in a NullPointerException. Only when every lookup succeeds does
 * the private constructor store the references, all final, so an instance never points at a
 * partial tree.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

public final class ActivityKsingFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same cast object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBannerDetail;

  /**
   * Nested binding for the included head_title view; its own views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView ivBofangDetail;

  @NonNull
  public final ImageView ivFengmian;

  @NonNull
  public final ImageView ivPlayShang;

  @NonNull
  public final LinearLayout llLuzhi;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llSaveorretry;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatSeekBar progressSeekbar;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvPlayType;

  /**
   * The parameter order here must match the argument order in bind, since many parameters share a
   * type and a swap would still compile.
   */
  private ActivityKsingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBannerDetail, @NonNull HeadTitleBinding headTitle,
      @NonNull ImageView ivBofangDetail, @NonNull ImageView ivFengmian,
      @NonNull ImageView ivPlayShang, @NonNull LinearLayout llLuzhi, @NonNull LinearLayout llRetry,
      @NonNull LinearLayout llSaveorretry, @NonNull ConstraintLayout main,
      @NonNull AppCompatSeekBar progressSeekbar, @NonNull TextView recordType, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAuthorName, @NonNull TextView tvCountTime,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.frameLayoutBannerDetail = frameLayoutBannerDetail;
    this.headTitle = headTitle;
    this.ivBofangDetail = ivBofangDetail;
    this.ivFengmian = ivFengmian;
    this.ivPlayShang = ivPlayShang;
    this.llLuzhi = llLuzhi;
    this.llRetry = llRetry;
    this.llSaveorretry = llSaveorretry;
    this.main = main;
    this.progressSeekbar = progressSeekbar;
    this.recordType = recordType;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAuthorName = tvAuthorName;
    this.tvCountTime = tvCountTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ksing_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsingFinishBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup first writes its id, so after a break the id variable names the
    // view that was missing.
    missingId: {
      id = R.id.frameLayoutBannerDetail;
      FrameLayout frameLayoutBannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBannerDetail == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so if HeadTitleBinding.bind throws, the
      // later ids are never checked.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.iv_bofang_detail;
      ImageView ivBofangDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBofangDetail == null) {
        break missingId;
      }

      id = R.id.iv_fengmian;
      ImageView ivFengmian = ViewBindings.findChildViewById(rootView, id);
      if (ivFengmian == null) {
        break missingId;
      }

      id = R.id.iv_play_shang;
      ImageView ivPlayShang = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayShang == null) {
        break missingId;
      }

      id = R.id.ll_luzhi;
      LinearLayout llLuzhi = ViewBindings.findChildViewById(rootView, id);
      if (llLuzhi == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.ll_saveorretry;
      LinearLayout llSaveorretry = ViewBindings.findChildViewById(rootView, id);
      if (llSaveorretry == null) {
        break missingId;
      }

      // The root serves as main; this cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_seekbar;
      // The generic result takes its type from the assignment, so a view with this id that is not
      // an AppCompatSeekBar fails with ClassCastException rather than returning null.
      AppCompatSeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      // tv_1 and tv_2 are stored under the field names tv1 and tv2.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root appears twice, once as
      // rootView and once as main.
      return new ActivityKsingFinishBinding((ConstraintLayout) rootView, frameLayoutBannerDetail,
          binding_headTitle, ivBofangDetail, ivFengmian, ivPlayShang, llLuzhi, llRetry,
          llSaveorretry, main, progressSeekbar, recordType, tv1, tv2, tvAuthorName, tvCountTime,
          tvCurrentTime, tvPlayType);
    }
    // Only reached through a break; for example, if tv_play_type is absent, every earlier lookup
    // has passed and the message ends with that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
