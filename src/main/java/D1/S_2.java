package D1;

/** Where extracted tracks go. */
public interface S_2 {
}
