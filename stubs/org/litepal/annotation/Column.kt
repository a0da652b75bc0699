// Stand-in for LitePal's column annotation (org.litepal.annotation.Column).
package org.litepal.annotation

/**
 * unique adds a UNIQUE constraint to the field's column.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Column(val unique: Boolean = false)
