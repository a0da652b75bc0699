package app.ads2;

import android.app.Activity;

/**
 * A loaded (or loading) ad of one slot, handed to screens and kept in the ad cache.
 */
public interface AdInstance {
    String slotId();

    String showId();

    double ecpm();

    String requestId();

    AdType getAdType();

    Integer getPosition();

    void setPosition(int position);

    void setShowChainSession(String showChainSession);

    void setEcpmAdnShowIdListStr(String ecpmAdnShowIdListStr);

    boolean isValid();

    void setOnShowingListener(AdEventListener listener);

    void show(Activity activity);

    /** Shows on the activity the ads layer was set up with. */
    default void show() {
        show(AdContext.INSTANCE.getContext());
    }

    /** Every ad here comes through the GroMore mediation. */
    default String getAdnName() {
        return "gromore";
    }
}
