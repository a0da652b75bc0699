package app.util

/** Wraps an item pool and reports errors about its items. */
class ItemWrapper(val itemPool: ItemPool) {
    /** The id an error report names for item, or null without one. */
    fun resolve(item: Item?): String? = item?.id

    fun reportError(target: String?, code: Int, callback: EventCallback) {
        callback.onError(target, code)
    }
}
