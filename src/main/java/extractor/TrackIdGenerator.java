package extractor;

/** Hands out the ids of the tracks a stream reader creates. */
public final class TrackIdGenerator {
}
