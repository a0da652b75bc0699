package app.util

/** The items kept for reuse, oldest first. */
class ItemPool(val pool: MutableCollection<Item>)
