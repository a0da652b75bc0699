package loader

/** A model given by its URL. */
class UrlModel(val url: String)
