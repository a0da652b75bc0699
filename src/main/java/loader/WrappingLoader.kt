package loader

/** A loader that hands its work to the loader it wraps; kind tells what it wraps it for. */
class WrappingLoader(val inner: ModelLoader, val kind: Int) : ModelLoader
