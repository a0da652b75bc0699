// Stand-in for LitePal's entity base class (org.litepal.crud.LitePalSupport) over Android's SQLite.
package org.litepal.crud

import org.litepal.LitePal

/**
 * An entity stored in the table named after its class, one column per field of a simple type.
 * The field named id is the row id: save assigns it on first insert and updates that row later.
 */
open class LitePalSupport {
    /** Row id once saved or loaded, else 0. */
    @Transient
    @JvmField
    var baseObjId: Long = 0

    fun isSaved(): Boolean = baseObjId > 0

    open fun save(): Boolean = LitePal.saveOne(this)
}
