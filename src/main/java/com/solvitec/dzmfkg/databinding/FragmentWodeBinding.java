/*
 * Binds the fragment_wode layout, whose root is a ScrollView, to public fields for one
 * FrameLayout, one ImageView and six LinearLayouts found beneath that root. The inflate overloads
 * build the view tree and pass it to bind; bind can also wrap a tree built elsewhere. bind looks
 * up every child before the constructor runs, so a returned holder never has a null field. A
 * layout lacking any of the IDs fails at bind time with a NullPointerException that names the
 * missing ID.
 */
package com.solvitec.dzmfkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvitec.dzmfkg.R;

public final class FragmentWodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llAboutwe;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYinsi;

  private FragmentWodeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frameContent,
      @NonNull ImageView ivAppLogo, @NonNull LinearLayout llAboutwe,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llInfo, @NonNull LinearLayout llSdk,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout llYinsi) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivAppLogo = ivAppLogo;
    this.llAboutwe = llAboutwe;
    this.llFeedback = llFeedback;
    this.llInfo = llInfo;
    this.llSdk = llSdk;
    this.llXieyi = llXieyi;
    this.llYinsi = llYinsi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root's layout
    // attributes. Attaching stays false here because attaching is handled by the addView call
    // below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, past the return, with id still holding the
    // ID that failed. Lookup order decides which ID is reported: if both ll_info and ll_sdk are
    // absent, the message names ll_info.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ll_aboutwe;
      LinearLayout llAboutwe = ViewBindings.findChildViewById(rootView, id);
      if (llAboutwe == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_sdk;
      LinearLayout llSdk = ViewBindings.findChildViewById(rootView, id);
      if (llSdk == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsi == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException, even after all eight children were found.
      return new FragmentWodeBinding((ScrollView) rootView, frameContent, ivAppLogo, llAboutwe,
          llFeedback, llInfo, llSdk, llXieyi, llYinsi);
    }
    // getResourceName turns the integer ID into a readable resource name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
