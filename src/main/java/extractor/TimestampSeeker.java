package extractor;

import java.io.IOException;

/** Searches a window of the input for the position of a target timestamp. */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    /** Called once a seek has finished. */
    void onSeekFinished();
}
