package resource;

/** A registry entry converting fromClass to toClass. */
public final class ConversionEntry {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public ConversionEntry(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
