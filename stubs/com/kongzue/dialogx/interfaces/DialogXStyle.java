// Stand-in for DialogX's style interface artifact (com.kongzue.dialogx.style:DialogXInterface, not served here):
// the abstract style that DialogX's own MaterialStyle extends, with the members DialogX calls.
package com.kongzue.dialogx.interfaces;

import android.content.Context;

public abstract class DialogXStyle {
    public abstract BlurBackgroundSetting messageDialogBlurSettings();
    public abstract BottomDialogRes overrideBottomDialogRes();
    public abstract HorizontalButtonRes overrideHorizontalButtonRes();
    public abstract PopMenuSettings popMenuSettings();
    public abstract PopNotificationSettings popNotificationSettings();
    public abstract PopTipSettings popTipSettings();
    public abstract VerticalButtonRes overrideVerticalButtonRes();
    public abstract WaitTipRes overrideWaitTipRes();
    public abstract int enterAnimResId();
    public abstract int exitAnimResId();
    public abstract int layout(boolean light);
    public abstract int splitColorRes(boolean light);
    public abstract int splitWidthPx();
    public abstract int[] horizontalButtonOrder();
    public abstract int[] verticalButtonOrder();

    public abstract class BlurBackgroundSetting {
        public boolean blurBackground() {
            return false;
        }
        public int blurBackgroundRoundRadiusPx() {
            return 0;
        }
        public int blurForwardColorRes(boolean light) {
            return 0;
        }
    }

    public abstract class BottomDialogRes {
        public abstract boolean selectionImageTint(boolean light);
        public abstract boolean touchSlide();
        public abstract int overrideDialogLayout(boolean light);
        public abstract int overrideMenuDividerDrawableRes(boolean light);
        public abstract int overrideMenuDividerHeight(boolean light);
        public abstract int overrideMenuItemLayout(boolean light, int index, int count, boolean isContentVisibility);
        public abstract int overrideMenuTextColor(boolean light);
        public abstract int overrideMultiSelectionImage(boolean light, boolean isSelected);
        public abstract int overrideSelectionImage(boolean light, boolean isSelected);
        public abstract int overrideSelectionMenuBackgroundColor(boolean light);
    }

    public abstract class HorizontalButtonRes {
        public abstract int overrideHorizontalCancelButtonBackgroundRes(int visibleButtonCount, boolean light);
        public abstract int overrideHorizontalOkButtonBackgroundRes(int visibleButtonCount, boolean light);
        public abstract int overrideHorizontalOtherButtonBackgroundRes(int visibleButtonCount, boolean light);
    }

    public abstract class PopMenuSettings {
        public abstract BlurBackgroundSetting blurBackgroundSettings();
        public abstract int layout(boolean light);
        public abstract int overrideMenuDividerDrawableRes(boolean light);
        public abstract int overrideMenuDividerHeight(boolean light);
        public abstract int overrideMenuItemBackgroundRes(boolean light, int index, int count, boolean isContentVisibility);
        public abstract int overrideMenuItemLayoutRes(boolean light);
        public abstract int paddingVertical();
    }

    public abstract class PopNotificationSettings {
        public BlurBackgroundSetting blurBackgroundSettings() {
            return null;
        }
        public abstract PopNotificationSettings.ALIGN align();
        public int defaultIconError() {
            return 0;
        }
        public int defaultIconSuccess() {
            return 0;
        }
        public int defaultIconWarning() {
            return 0;
        }
        public abstract int enterAnimResId(boolean light);
        public abstract int exitAnimResId(boolean light);
        public abstract int layout(boolean light);

        public enum ALIGN {
            BOTTOM, BOTTOM_INSIDE, CENTER, TOP, TOP_INSIDE
        }
    }


    public abstract class PopTipSettings {
        public abstract PopTipSettings.ALIGN align();
        public abstract boolean tintIcon();
        public int defaultIconError() {
            return 0;
        }
        public int defaultIconSuccess() {
            return 0;
        }
        public int defaultIconWarning() {
            return 0;
        }
        public abstract int enterAnimResId(boolean light);
        public abstract int exitAnimResId(boolean light);
        public abstract int layout(boolean light);

        public enum ALIGN {
            BOTTOM, BOTTOM_INSIDE, CENTER, TOP, TOP_INSIDE
        }
    }


    public abstract class VerticalButtonRes {
        public abstract int overrideVerticalCancelButtonBackgroundRes(int visibleButtonCount, boolean light);
        public abstract int overrideVerticalOkButtonBackgroundRes(int visibleButtonCount, boolean light);
        public abstract int overrideVerticalOtherButtonBackgroundRes(int visibleButtonCount, boolean light);
    }

    public abstract class WaitTipRes {
        public abstract ProgressViewInterface overrideWaitView(Context context, boolean light);
        public abstract int overrideBackgroundColorRes(boolean light);
        public abstract int overrideRadiusPx();
        public abstract int overrideTextColorRes(boolean light);
        public abstract int overrideWaitLayout(boolean light);
    }
}
