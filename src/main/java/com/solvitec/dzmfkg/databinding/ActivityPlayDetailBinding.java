/*
 * Gives typed access to the views of the activity_play_detail layout. inflate builds the tree from
 * that layout and hands the root to bind. bind runs 20 child lookups by ID, one after another, and
 * wraps the head_title view in a HeadTitleBinding. It then passes everything to the private
 * constructor, which only stores the references. If any lookup returns null, bind stops at that
 * point and throws a NullPointerException carrying the resource name of the missing ID. The root
 * must be a ConstraintLayout and is kept both as rootView and as main.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

@SuppressWarnings("unused")
public final class ActivityPlayDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the main field.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView btnVolumeDown;

    @NonNull public final ImageView btnVolumeUp;

    @NonNull public final FrameLayout frameLayoutBannerDetail;

    @NonNull public final HeadTitleBinding headTitle;

    @NonNull public final ImageView ivBofangDetail;

    @NonNull public final ImageView ivFengmian;

    @NonNull public final ImageView ivPlayShang;

    @NonNull public final LinearLayout llBottom;

    @NonNull public final LinearLayout llLuzhi;

    @NonNull public final LinearLayout llSaveorretry;

    @NonNull public final LinearLayout llVoice;

    @NonNull public final ConstraintLayout main;

    @NonNull public final AppCompatSeekBar progressSeekbar;

    @NonNull public final TextView recordType;

    @NonNull public final TextView tv1;

    @NonNull public final TextView tv2;

    @NonNull public final TextView tvAuthorName;

    @NonNull public final TextView tvCountTime;

    @NonNull public final TextView tvCurrentTime;

    @NonNull public final TextView tvPlayType;

    @NonNull public final SeekBar volumeSeekBar;

    /**
     * Private, so holders exist only after bind has found every view. Arguments go in field order,
     * and bind passes them that way. Many share a type, for example seven TextViews and five
     * ImageViews, so a swapped pair would still compile and put one view under the other's name.
     */
    private ActivityPlayDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnVolumeDown, @NonNull ImageView btnVolumeUp,
            @NonNull FrameLayout frameLayoutBannerDetail, @NonNull HeadTitleBinding headTitle,
            @NonNull ImageView ivBofangDetail, @NonNull ImageView ivFengmian,
            @NonNull ImageView ivPlayShang, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llLuzhi, @NonNull LinearLayout llSaveorretry,
            @NonNull LinearLayout llVoice, @NonNull ConstraintLayout main,
            @NonNull AppCompatSeekBar progressSeekbar, @NonNull TextView recordType,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAuthorName,
            @NonNull TextView tvCountTime, @NonNull TextView tvCurrentTime,
            @NonNull TextView tvPlayType, @NonNull SeekBar volumeSeekBar) {
        this.rootView = rootView;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.frameLayoutBannerDetail = frameLayoutBannerDetail;
        this.headTitle = headTitle;
        this.ivBofangDetail = ivBofangDetail;
        this.ivFengmian = ivFengmian;
        this.ivPlayShang = ivPlayShang;
        this.llBottom = llBottom;
        this.llLuzhi = llLuzhi;
        this.llSaveorretry = llSaveorretry;
        this.llVoice = llVoice;
        this.main = main;
        this.progressSeekbar = progressSeekbar;
        this.recordType = recordType;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAuthorName = tvAuthorName;
        this.tvCountTime = tvCountTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvPlayType = tvPlayType;
        this.volumeSeekBar = volumeSeekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no LayoutParams from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given it only shapes the root's layout parameters here; attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.activity_play_detail, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, it names the view that
            // failed. With both btn_volume_down and tv2 absent, only btn_volume_down is reported,
            // because it is checked first.
            id = R.id.btn_volume_down;
            ImageView btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeDown == null) {
                break missingId;
            }

            id = R.id.btn_volume_up;
            ImageView btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeUp == null) {
                break missingId;
            }

            id = R.id.frameLayout_banner_detail;
            FrameLayout frameLayoutBannerDetail = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBannerDetail == null) {
                break missingId;
            }

            id = R.id.head_title;
            // Taken as a plain View because the field keeps a HeadTitleBinding built from it, not
            // the view itself.
            View headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }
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

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_luzhi;
            LinearLayout llLuzhi = ViewBindings.findChildViewById(rootView, id);
            if (llLuzhi == null) {
                break missingId;
            }

            id = R.id.ll_saveorretry;
            LinearLayout llSaveorretry = ViewBindings.findChildViewById(rootView, id);
            if (llSaveorretry == null) {
                break missingId;
            }

            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }

            // The root is cast in the middle of the sequence, after ll_voice and before
            // progress_seekbar. If ll_voice is missing, the NullPointerException comes first. If
            // every earlier view is present but the root is not a ConstraintLayout,
            // ClassCastException is thrown here before the later views are checked.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.progress_seekbar;
            // findChildViewById returns whatever type the receiving variable declares. An element
            // of another class under progress_seekbar therefore fails with ClassCastException on
            // this assignment rather than with the missing-view message. This field is the
            // AppCompat seek bar, while volumeSeekBar further down is the platform SeekBar.
            AppCompatSeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekbar == null) {
                break missingId;
            }

            id = R.id.record_type;
            TextView recordType = ViewBindings.findChildViewById(rootView, id);
            if (recordType == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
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

            // Last of the 20 lookups; passing its check is the only way to reach the return below.
            id = R.id.volumeSeekBar;
            SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeSeekBar == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; it is the same object already held in
            // main.
            return new ActivityPlayDetailBinding((ConstraintLayout) rootView, btnVolumeDown,
                    btnVolumeUp, frameLayoutBannerDetail, binding_headTitle, ivBofangDetail,
                    ivFengmian, ivPlayShang, llBottom, llLuzhi, llSaveorretry, llVoice, main,
                    progressSeekbar, recordType, tv1, tv2, tvAuthorName, tvCountTime,
                    tvCurrentTime, tvPlayType, volumeSeekBar);
        }
        // Reached only by a break; the numeric ID becomes its resource name so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
