package app.util

/** A pooled entry with its id. */
class Item(val id: String)
