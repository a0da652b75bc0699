package app.ads2;

/**
 * Ad events for a screen: trigger, load, show, click, close and the failures.
 */
public interface AdEventListener {
    void onAdShow(AdInstance adView);

    void onAdClick(AdInstance adView);

    void onAdClose(AdInstance adView);

    void onSuccess(AdInstance adView);

    void onError(String msg);

    void onSkipped();

    void onLoad(AdInstance adView);

    void onTrigger(AdInstance ad);

    void onLoadError(AdInstance ad);
}
