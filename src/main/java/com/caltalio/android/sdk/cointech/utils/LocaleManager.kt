/*
 * Applies a language code to a Context and keeps the choice in the default shared preferences
 * under Constants.KEY_LANGUAGE_PREFERENCE. setNewLocale saves the code and then applies it.
 * setLocale reapplies the saved code, or English if none is saved.
 */
package com.caltalio.android.sdk.cointech.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.preference.PreferenceManager
import java.util.Locale

/**
 * Class used to change Locale and preserve it on restart
 */
object LocaleManager {
    const val LANGUAGE_ENGLISH = "en"

    @JvmStatic
    fun setLocale(c: Context): Context {
        return updateResources(c, getLanguage(c))
    }

    @JvmStatic
    fun setNewLocale(c: Context, language: String): Context {
        persistLanguage(c, language)
        return updateResources(c, language)
    }

    @JvmStatic
    fun getLanguage(c: Context?): String? {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(Constants.KEY_LANGUAGE_PREFERENCE, LANGUAGE_ENGLISH)
    }

    @SuppressLint("ApplySharedPref")
    private fun persistLanguage(c: Context, language: String) {
        // commit() writes the language synchronously instead of apply()
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(Constants.KEY_LANGUAGE_PREFERENCE, language).commit()
    }

    /**
     * Also sets the JVM default locale as a side effect. It returns a new Context built from a
     * copy of the configuration, and the Context passed in is left unchanged, so callers must use
     * the returned one.
     */
    private fun updateResources(context: Context, language: String?): Context {
        @SuppressLint("ConstantLocale") val locale = Locale(language)
        Locale.setDefault(locale)
        val res = context.resources
        val configuration = Configuration(res.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    fun getLocale(res: Resources): Locale {
        val config = res.configuration
        // Before API 24 (N) there is only the single config.locale. From N on, the first entry of
        // the locale list is the primary locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
    }
}
