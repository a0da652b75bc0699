// Stand-in for DialogX's style interface artifact (com.kongzue.dialogx.style:DialogXInterface, not served here):
// the progress view contract that DialogX's WaitDialog drives.
package com.kongzue.dialogx.interfaces;

public interface ProgressViewInterface {
    void noLoading();

    void success();

    void warning();

    void error();

    void progress(float progress);

    void loading();

    ProgressViewInterface whenShowTick(Runnable runnable);

    ProgressViewInterface setColor(int color);
}
