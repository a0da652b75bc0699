package z2;

/** A player of songs. */
public interface h {
}
