package http;

/** Told the outcome of a call: onCallResponse with the response, onCallFailure with the error. */
public interface CallListener {
    void onCallFailure(ApiCall call, Throwable error);

    void onCallResponse(ApiCall call, ApiResponse response);
}
