/*
 * Key-value storage over one private SharedPreferences file named "mall". The Kotlin type of the
 * value or default passed in picks the typed getter or putter. A null context makes every call
 * fall back to its default or do nothing.
 */
package com.obvivik.mall.mask

import android.content.Context

/**
 * The app's own SharedPreferences: the login token ("token") and what goes with it. A null
 * context reads the default and writes nothing.
 */
object SpUtils {
    private const val FILE_NAME = "mall"

    /**
     * Reopens the file on every call. A null context gives null, which get turns into its default
     * and put and remove turn into a no-op.
     */
    private fun prefs(context: Context?) = context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Logged in = a token is stored.
     */
    fun isLogin(context: Context?): Boolean = get(context, "token", "").toString().isNotEmpty()

    /**
     * The stored value of the default's type, or the default.
     */
    fun get(context: Context?, key: String, default: Any): Any {
        // The default's runtime type picks the getter, so it must match the type stored under key.
        // A value stored with another primitive type makes the platform getter throw
        // ClassCastException. Other types are read back as strings.
        val sp = prefs(context) ?: return default
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    fun put(context: Context?, key: String, value: Any) {
        // Types other than the four primitives, such as Double, are stored as their toString text,
        // so reading them back needs a String default.
        val editor = prefs(context)?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // this already sees the new value.
        editor.apply()
    }

    fun remove(context: Context?, key: String) {
        // Removing a key that is not stored does nothing, and neither does a call with a null
        // context.
        prefs(context)?.edit()?.remove(key)?.apply()
    }
}
