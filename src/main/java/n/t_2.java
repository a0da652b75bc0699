package n;

/** Trims a path: a hides the trim; d start and e end are 0..100, f the offset in degrees. */
public final class t_2 {
    public final boolean a;
    public final o.FloatAnimation d;
    public final o.FloatAnimation e;
    public final o.FloatAnimation f;

    public t_2(boolean hidden, o.FloatAnimation start, o.FloatAnimation end, o.FloatAnimation offset) {
        this.a = hidden;
        this.d = start;
        this.e = end;
        this.f = offset;
    }
}
