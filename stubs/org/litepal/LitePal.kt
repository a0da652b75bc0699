// Stand-in for LitePal (org.litepal.LitePal): entities stored in Android's SQLite, tables made from classes by reflection.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * A query built by [LitePal.where]: conditions[0] is the WHERE clause with ? marks, the rest its values.
 */
class FluentQuery internal constructor(private val conditions: Array<out String>) {
    fun <T> find(modelClass: Class<T>): List<T> =
        LitePal.query(modelClass, conditions.firstOrNull(), conditions.drop(1).toTypedArray())
}

object LitePal {
    private var helper: SQLiteOpenHelper? = null
    private val tables = HashSet<String>()

    /** Opens the app's database "litepal.db"; a later call opens the one of the new context. */
    @JvmStatic
    fun initialize(context: Context) {
        synchronized(this) {
            helper?.close()
            // The name "litepal.db" and version 1 are fixed in this stub and no assets/litepal.xml
            // is read; LitePal takes the database name, version and mapped classes from that file.
            helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
                override fun onCreate(db: SQLiteDatabase) {}
                override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }
            tables.clear()
        }
    }

    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(conditions)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = query(modelClass, null, null)

    /** Saves each entity in one transaction; answers false (and saves none) when one fails. */
    @JvmStatic
    fun <T : LitePalSupport> saveAll(collection: Collection<T>): Boolean {
        val db = database()
        db.beginTransaction()
        try {
            collection.forEach { saveOne(it) }
            db.setTransactionSuccessful()
            return true
        } catch (e: Exception) {
            collection.forEach { it.baseObjId = 0 }
            return false
        } finally {
            db.endTransaction()
        }
    }

    private fun database(): SQLiteDatabase = synchronized(this) {
        (helper ?: throw IllegalStateException("LitePal.initialize was not called")).writableDatabase
    }

    private fun tableName(modelClass: Class<*>) = modelClass.simpleName.lowercase()

    private fun isIdField(field: Field) = field.name.equals("id", ignoreCase = true)

    /**
     * Only these types get a column in this stub, and fields of other types are neither stored nor
     * read; LitePal also maps types such as java.util.Date.
     */
    private fun columnType(type: Class<*>): String? = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType,
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        String::class.java -> "TEXT"
        else -> null
    }

    /** The stored fields: those of a simple type, declared below LitePalSupport, not static or transient. */
    private fun fields(modelClass: Class<*>): List<Field> {
        val result = ArrayList<Field>()
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields.filterTo(result) {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) &&
                    !it.isSynthetic && columnType(it.type) != null
            }
            c = c.superclass
        }
        result.forEach { it.isAccessible = true }
        return result
    }

    /** Creates the class's table on first use in this database. */
    private fun table(db: SQLiteDatabase, modelClass: Class<*>): String {
        val name = tableName(modelClass)
        synchronized(this) {
            if (tables.add(name)) {
                val columns = mutableListOf("id INTEGER PRIMARY KEY AUTOINCREMENT")
                fields(modelClass).filterNot { isIdField(it) }.forEach {
                    val unique = if (it.getAnnotation(Column::class.java)?.unique == true) " UNIQUE" else ""
                    columns.add("${it.name} ${columnType(it.type)}$unique")
                }
                // An existing table is never altered here, so a field added later has no column
                // and its insert fails; LitePal adds such columns when the version in litepal.xml
                // goes up.
                db.execSQL("CREATE TABLE IF NOT EXISTS $name (${columns.joinToString(", ")})")
            }
        }
        return name
    }

    internal fun <T> query(modelClass: Class<T>, selection: String?, args: Array<String>?): List<T> {
        val db = database()
        val cursor = db.query(table(db, modelClass), null, selection, args, null, null, "id")
        return cursor.use {
            val list = ArrayList<T>()
            while (it.moveToNext()) {
                list.add(read(modelClass, it))
            }
            list
        }
    }

    private fun <T> read(modelClass: Class<T>, cursor: Cursor): T {
        val entity = modelClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (field in fields(modelClass)) {
            val i = cursor.getColumnIndex(field.name)
            if (i < 0 || cursor.isNull(i)) continue
            val value: Any = when (field.type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(i)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(i)
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> cursor.getShort(i)
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(i) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> cursor.getFloat(i)
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> cursor.getDouble(i)
                else -> cursor.getString(i)
            }
            field.set(entity, value)
        }
        if (entity is LitePalSupport) {
            entity.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
        }
        return entity
    }

    private fun setId(entity: LitePalSupport, id: Long) {
        entity.baseObjId = id
        fields(entity.javaClass).firstOrNull { isIdField(it) }?.let {
            if (it.type == Long::class.javaPrimitiveType || it.type == Long::class.javaObjectType) it.set(entity, id)
            else if (it.type == Int::class.javaPrimitiveType || it.type == Int::class.javaObjectType) it.set(entity, id.toInt())
        }
    }

    /** Inserts an unsaved entity (the database assigns its id) or updates its row. */
    internal fun saveOne(entity: LitePalSupport): Boolean {
        val db = database()
        val table = table(db, entity.javaClass)
        val values = ContentValues()
        for (field in fields(entity.javaClass)) {
            if (isIdField(field)) continue
            when (val v = field.get(entity)) {
                null -> values.putNull(field.name)
                is Boolean -> values.put(field.name, if (v) 1 else 0)
                is Int -> values.put(field.name, v)
                is Long -> values.put(field.name, v)
                is Short -> values.put(field.name, v)
                is Float -> values.put(field.name, v)
                is Double -> values.put(field.name, v)
                else -> values.put(field.name, v.toString())
            }
        }
        if (entity.isSaved()) {
            return db.update(table, values, "id = ?", arrayOf(entity.baseObjId.toString())) > 0
        }
        // A failed insert, such as a UNIQUE clash, throws out of save in this stub, whereas
        // LitePal's save catches it and answers false.
        val id = db.insertOrThrow(table, null, values)
        setId(entity, id)
        return true
    }
}
