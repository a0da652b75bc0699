package resource;

/** A registry entry: resources of resourceClass are encoded by encoder. */
public final class EncoderEntry {
    public final Class<?> resourceClass;
    public final ResourceEncoder encoder;

    public EncoderEntry(Class<?> resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
