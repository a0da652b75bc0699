/*
 * Static one-line wrappers over newer Android platform APIs: a MediaRecorder bound to an activity,
 * ContentInfo builder source and flags, a RenderNode render effect, view translation requests and
 * responses keyed by "android:text", and casts to ViewTranslationCallback and OutcomeReceiver.
 * These classes exist only on recent API levels, so a caller should check Build.VERSION.SDK_INT
 * first, as AudioRecorder does before createMediaRecorder.
 */
package app.common;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import com.solvitec.dzmfkg.ui.activity.KsingActivity;

public abstract class AndroidCompat {

    public static MediaRecorder createMediaRecorder(KsingActivity activity) {
        return new MediaRecorder(activity);
    }

    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static ViewTranslationCallback asViewTranslationCallback(Object obj) {
        // Throws ClassCastException when obj does not implement the interface; asOutcomeReceiver
        // behaves the same way.
        return (ViewTranslationCallback) obj;
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void putTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // getTranslationText reads a response under this same key.
        builder.setValue("android:text", translationRequestValue);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static void noOp() {
    }
}
