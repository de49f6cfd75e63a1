/*
 * Wraps one MMKV key-value store behind a singleton object. init or initAndMigrate puts the chosen
 * store into the shared mmkv field, and every later read, write and removal goes to that same
 * instance, so one of them must run before any other call. setInformation picks MMKV's typed
 * encoder from the value's runtime type and falls back to Java object serialization for any other
 * type. The typed getInformation overloads read values back and return the supplied default, null
 * or an empty list when decoding fails with the exception they catch.
 */
package com.ixrivio.base.utils

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Type

object MMKVUtil {

    /**
     * Store used by every read and write. Each init call replaces it, which moves every caller
     * onto the newly chosen store.
     */
    private lateinit var mmkv: MMKV

    /**
     * Keeps MMKV.initialize to one run, even when both init paths are called.
     */
    private var initialized = false

    fun initMmkv(context: Context) {
        if (!initialized) {
            MMKV.initialize(context)
            initialized = true
        }
    }

    /**
     * A null or empty name selects the default store. Any other name opens that named store, in
     * multi-process mode when isCanProcess is true. The !! turns a null from mmkvWithID into an
     * immediate NullPointerException instead of a failure at a later read.
     */
    @JvmOverloads
    fun init(context: Context, name: String?, isCanProcess: Boolean = false) {
        initMmkv(context)
        if (isNullOrEmpty(name)) {
            mmkv = MMKV.defaultMMKV()
        } else {
            mmkv = if (isCanProcess) {
                MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)!!
            } else {
                MMKV.mmkvWithID(name)!!
            }
        }
    }

    /**
     * Opens the named store in multi-process mode and copies every entry of the "walk_sp"
     * SharedPreferences into it. It then clears that file, so a second call finds nothing left to
     * import.
     */
    fun initAndMigrate(context: Context, key: String) {
        initMmkv(context)
        mmkv = MMKV.mmkvWithID(key, MMKV.MULTI_PROCESS_MODE)
        /*
        * 导入现有的 SharedPreferences 数据
         */
        val old = context.getSharedPreferences("walk_sp", Context.MODE_PRIVATE)
        old?.let {
            mmkv.importFromSharedPreferences(it)
            it.edit().clear().apply()
        }
    }

    fun setInformation(
        key: String,
        obj: Any
    ) {
        try {
            // Each primitive wrapper, String and ByteArray goes to its matching typed encode, and
            // Parcelable uses MMKV's parcel encoding. Anything else is stored as Java-serialized
            // bytes, which can only be read back through the ByteArray getter.
            when (obj) {
                is String -> {
                    mmkv.encode(key, obj)
                }
                is Int -> {
                    mmkv.encode(key, obj)
                }
                is Boolean -> {
                    mmkv.encode(key, obj)
                }
                is Float -> {
                    mmkv.encode(key, obj)
                }
                is Long -> {
                    mmkv.encode(key, obj)
                }
                is Double -> {
                    mmkv.encode(key, obj)
                }
                is ByteArray -> {
                    mmkv.encode(key, obj)
                }
                is Parcelable -> {
                    try {
                        mmkv.encode(key, obj)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    try {
                        // serialize throws NotSerializableException when the class is not
                        // Serializable. The exception is caught here, so encode is never called
                        // and the key keeps its old value.
                        mmkv.encode(key, serialize(obj))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (throwable: Throwable) {
            if (allowLog) {
                throwable.printStackTrace()
            }
        }
    }

    fun getInformation(
        key: String,
        defValue: String?
    ): String? {
        // Each typed getter returns the default when decoding throws ClassCastException. Other
        // exceptions reach the caller.
        return try {
            mmkv.decodeString(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defValue
        }
    }

    fun getInformation(key: String, defValue: Int): Int {
        return try {
            mmkv.decodeInt(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defValue
        }
    }

    fun getInformation(key: String, defValue: Double): Double {
        return try {
            mmkv.decodeDouble(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defValue
        }
    }

    fun getInformation(key: String, defValue: Float): Float {
        return try {
            mmkv.decodeFloat(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defValue
        }
    }

    fun getInformation(key: String, defValue: Long): Long {
        return try {
            mmkv.decodeLong(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defValue
        }
    }

    /**
     * Same as the Long overload, except that it accepts a null key.
     */
    fun getLongInformation(
        key: String?,
        defValue: Long
    ): Long {
        return try {
            mmkv.decodeLong(key, defValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defValue
        }
    }

    fun getInformation(key: String, defaultValue: Boolean): Boolean {
        return try {
            mmkv.decodeBool(key, defaultValue)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
            defaultValue
        }
    }

    fun <T> getInformation(
        key: String,
        defValue: ByteArray?
    ): T? {
        return try {
            // A missing key with a null default returns null at once.
            val bytes = mmkv.decodeBytes(key, defValue) ?: return null
            try {
                // Opening an ObjectInputStream reads the serialization stream header. Raw bytes,
                // such as a ByteArray passed to setInformation, or an empty array, fail with an
                // IOException and are returned unchanged. Bytes produced by serialize pass this
                // check and are deserialized.
                ObjectInputStream(ByteArrayInputStream(bytes)).close()
            } catch (e: IOException) {
                return bytes as T
            }
            // The cast to T is unchecked, so a type mismatch shows up as ClassCastException where
            // the caller uses the value.
            deserialize(bytes) as T
        } catch (e: Throwable) {
            if (allowLog) {
                e.printStackTrace()
            }
            null
        }
    }

    fun getInformation(
        key: String,
        defValue: Bundle
    ): Bundle? {
        return try {
            // Any failure, not just a type mismatch, returns null rather than defValue.
            mmkv.decodeParcelable(key, Bundle::class.java, defValue)
        } catch (throwable: Throwable) {
            if (allowLog) {
                throwable.printStackTrace()
            }
            null
        }
    }

    /**
     * The list is stored as a JSON string under key. A missing or empty value gives a new empty
     * list; otherwise GsonUtil.jsonToList parses the string using the element type.
     */
    fun <T> getInformation(key: String, type: Type): List<T> {
        try {
            val stringList = getInformation(key, "")
            return if (!isNullOrEmpty(stringList)) {
                GsonUtil.jsonToList(stringList!!, type)
            } else {
                ArrayList()
            }
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
        return ArrayList()
    }

    fun remove(key: String?) {
        try {
            mmkv.removeValueForKey(key)
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
    }

    fun clearAll() {
        try {
            mmkv.clearAll()
        } catch (e: ClassCastException) {
            if (allowLog) {
                e.printStackTrace()
            }
        }
    }

    fun containKey(key: String): Boolean {
        return mmkv.contains(key)
    }

    /**
     * Produces Java serialization bytes that deserialize and the ByteArray getter can read back.
     */
    @Throws(IOException::class)
    fun serialize(obj: Any?): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val outputStream = ObjectOutputStream(byteArrayOutputStream)
        outputStream.writeObject(obj)
        val bytes = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        outputStream.close()
        return bytes
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun deserialize(bytes: ByteArray): Any {
        val byteArrayInputStream = ByteArrayInputStream(bytes)
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val result = objectInputStream.readObject()
        byteArrayInputStream.close()
        objectInputStream.close()
        return result
    }

    fun getMMAllKeys(): Array<String> {
        // Returns an empty array when MMKV returns null.
        return mmkv.allKeys() ?: arrayOf()
    }
}
