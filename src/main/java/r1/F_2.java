package r1;

/** Hands out the ids of the tracks a stream reader creates. */
public final class F_2 {
}
