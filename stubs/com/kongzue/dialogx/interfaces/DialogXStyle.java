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
    public abstract int layout(boolean a);
    public abstract int splitColorRes(boolean a);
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
        public int blurForwardColorRes(boolean a) {
            return 0;
        }
    }

    public abstract class BottomDialogRes {
        public abstract boolean selectionImageTint(boolean a);
        public abstract boolean touchSlide();
        public abstract int overrideDialogLayout(boolean a);
        public abstract int overrideMenuDividerDrawableRes(boolean a);
        public abstract int overrideMenuDividerHeight(boolean a);
        public abstract int overrideMenuItemLayout(boolean a, int b, int c, boolean d);
        public abstract int overrideMenuTextColor(boolean a);
        public abstract int overrideMultiSelectionImage(boolean a, boolean b);
        public abstract int overrideSelectionImage(boolean a, boolean b);
        public abstract int overrideSelectionMenuBackgroundColor(boolean a);
    }

    public abstract class HorizontalButtonRes {
        public abstract int overrideHorizontalCancelButtonBackgroundRes(int a, boolean b);
        public abstract int overrideHorizontalOkButtonBackgroundRes(int a, boolean b);
        public abstract int overrideHorizontalOtherButtonBackgroundRes(int a, boolean b);
    }

    public abstract class PopMenuSettings {
        public abstract BlurBackgroundSetting blurBackgroundSettings();
        public abstract int layout(boolean a);
        public abstract int overrideMenuDividerDrawableRes(boolean a);
        public abstract int overrideMenuDividerHeight(boolean a);
        public abstract int overrideMenuItemBackgroundRes(boolean a, int b, int c, boolean d);
        public abstract int overrideMenuItemLayoutRes(boolean a);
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
        public abstract int enterAnimResId(boolean a);
        public abstract int exitAnimResId(boolean a);
        public abstract int layout(boolean a);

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
        public abstract int enterAnimResId(boolean a);
        public abstract int exitAnimResId(boolean a);
        public abstract int layout(boolean a);

        public enum ALIGN {
            BOTTOM, BOTTOM_INSIDE, CENTER, TOP, TOP_INSIDE
        }
    }


    public abstract class VerticalButtonRes {
        public abstract int overrideVerticalCancelButtonBackgroundRes(int a, boolean b);
        public abstract int overrideVerticalOkButtonBackgroundRes(int a, boolean b);
        public abstract int overrideVerticalOtherButtonBackgroundRes(int a, boolean b);
    }

    public abstract class WaitTipRes {
        public abstract ProgressViewInterface overrideWaitView(Context a, boolean b);
        public abstract int overrideBackgroundColorRes(boolean a);
        public abstract int overrideRadiusPx();
        public abstract int overrideTextColorRes(boolean a);
        public abstract int overrideWaitLayout(boolean a);
    }
}
