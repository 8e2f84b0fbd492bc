/*
 * Keeps the SDK's saved settings and campaign-display records in one private SharedPreferences
 * file. initPreference has to run first, because every property and helper reads the lateinit
 * sharedPreferences field. Typed properties either go through the generic get and set operators or
 * write with an editor directly, and each write is committed with apply. Campaign state lives in
 * three JSON strings encoded with Gson: a list of campaigns already shown, a map of per-campaign
 * counters, and a map of campaigns opened by auto popup. Each helper decodes one of these, changes
 * it and writes it back whole.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SdkPreferenceUtil {

    private const val DEFAULT_USER_ID = "-1"

    /**
     * Assigned only by initPreference; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    private var onSharedPreferenceChanged: OnSharedPreferenceChanged? = null

    fun initPreference(context: Context) {
        sharedPreferences = context.getSharedPreferences("com_caltalio_krishe_kissan_diary", Context.MODE_PRIVATE)
    }

    /**
     * Opens an editor, lets the caller stage changes and commits them with apply, so readers see
     * the new value at once while the disk write happens in the background.
     */
    private fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Picks the editor method from the runtime type of value. Because the first branch tests
     * String?, a null value also lands there and goes through putString. Any other type, including
     * sets, throws UnsupportedOperationException.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> {
                edit {
                    it.putString(key, value)
                }
            }
            is Int -> {
                edit {
                    it.putInt(key, value)
                }
            }
            is Boolean -> {
                edit {
                    it.putBoolean(key, value)
                }
            }
            is Float -> {
                edit {
                    it.putFloat(key, value)
                }
            }
            is Long -> {
                edit {
                    it.putLong(key, value)
                }
            }
            else -> throw UnsupportedOperationException("Not yet implemented")

        }
    }

    // Reads a value of the reified type; falls back to a type-specific default when none is given
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // Branches on the reified class, so the expected type at the call site picks the getter.
        // For example, startViewCount asks for Int with default 0, so a missing key returns 0
        // rather than -1. Each result is cast back to T with as?, which gives null on a mismatch,
        // and the property getters then assert non-null.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String ?: "") as? T
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as? T
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as? T
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as? T
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as? T
            Set::class -> getStringSet(key, defaultValue as? MutableSet<String>) as? T
            else -> throw UnsupportedOperationException("Not yet implemented")

        }
    }

    var startViewCount: Int
        get() = sharedPreferences["preference_start_view_count", 0]!!
        set(value) = sharedPreferences.edit().putInt("preference_start_view_count", value).apply()


    var userId: String
        get() = sharedPreferences["preference_user_id", DEFAULT_USER_ID]!!
        set(value) = sharedPreferences.edit().putString("preference_user_id", value).apply()

    var name: String
        get() = sharedPreferences["preference_name", ""]!!
        set(value) = sharedPreferences.edit().putString("preference_name", value).apply()

    var yellowAiBotId: String
        get() = sharedPreferences["preference_yellow_ai_bot_id", ""]!!
        set(value) = sharedPreferences.edit().putString("preference_yellow_ai_bot_id", value).apply()

    var appLanguage: String
        get() = sharedPreferences["preference_language", "en"]!!
        set(value) = sharedPreferences.set("preference_language", value)

    var campaignCounterMap: String
        get() = sharedPreferences["preference_campaign_counter_map", "{}"]!!
        set(value) = sharedPreferences.edit().putString("preference_campaign_counter_map", value).apply()

    var rewardID: Long
        get() = sharedPreferences["preference_reward_id", -1]!!
        set(value) = sharedPreferences.set("preference_reward_id",value)

    var isCleverTapEnabled: Boolean
        get() = sharedPreferences["preference_is_clevertap_enabled", false]!!
        set(value) = sharedPreferences.set("preference_is_clevertap_enabled",value)

    var inAppUpdateCounter: Int
        get() = sharedPreferences["preference_in_app_update", 0]!!
        set(value) = sharedPreferences.set("preference_in_app_update",value)

    var isCampaignOpenedCounterMap: String
        get() = sharedPreferences["preference_is_campaign_opened_counter_map", "{}"]!!
        set(value) = sharedPreferences.edit().putString("preference_is_campaign_opened_counter_map", value).apply()

    /**
     * Returns true when id is non-empty and already in the stored list of shown campaigns.
     * Otherwise, when isAdd is set, it appends id and rewrites the list. For example, with ["a"]
     * stored, checkCampaignId("b", true) returns false and stores ["a","b"], and a later call with
     * "b" returns true. An empty id is never reported as shown.
     */
    fun checkCampaignId(id: String, isAdd: Boolean = false): Boolean {
        var isPopupAlreadyShown = false
        val value = sharedPreferences["preference_campaign_list", ""]!!
        val campaignList = mutableListOf<String>()
        // A null parse result is skipped, so the list stays empty.
        Gson().fromJson(value, Array<String>::class.java)?.let { campaignList.addAll(it) }
        if (id.isNotEmpty() && campaignList.contains(id)) {
            isPopupAlreadyShown = true
        } else if (isAdd) {
            campaignList.add(id)
            sharedPreferences.edit().putString(
                "preference_campaign_list",
                Gson().toJson(campaignList)
            ).apply()
        }
        return isPopupAlreadyShown
    }

    /**
     * Seeds the counter for id at 1 if it is missing, then reads it back. A new id returns 1, and
     * after two calls to incrementCampaignCount the same id returns 3.
     */
    fun getCampaignCount(id: String): Int {
        updateCampaignCount(id)
        val countMap = getCountMap()
        return if (countMap.containsKey(id))
            countMap[id] ?: 1
        else
            1
    }

    /**
     * Adds one to every stored campaign counter, not to a single id, and then adds one to
     * inAppUpdateCounter as well.
     */
    fun incrementCampaignCount() {
        val countMap = getCountMap()
        countMap.forEach { (key, value) ->
            if (countMap[key] != null) {
                val incValue = value + 1
                countMap[key] = incValue
            }
        }
        campaignCounterMap = Gson().toJson(countMap)

        inAppUpdateCounter+=1
    }

    /**
     * Decodes campaignCounterMap; its "{}" default means an empty store yields an empty map.
     */
    private fun getCountMap(): MutableMap<String, Int> {
        val maps = campaignCounterMap
        val listMap = object : TypeToken<MutableMap<String, Int>>() {}.type
        return Gson().fromJson(maps, listMap)
    }

    /**
     * Only the presence of the key matters; the stored Boolean value is never read.
     */
    fun getAutoPopupCampaignCount(id: String): Boolean {
        val countMap = getAutoPopupCountMap()
        return countMap.containsKey(id)
    }

    private fun getAutoPopupCountMap(): MutableMap<String, Boolean> {
        val maps = isCampaignOpenedCounterMap
        val listMap = object : TypeToken<MutableMap<String, Boolean>>() {}.type
        return Gson().fromJson(maps, listMap)
    }

    /**
     * Marks campaignId as opened while keeping any existing entry, then rewrites the whole map so
     * getAutoPopupCampaignCount sees it.
     */
    fun setAutoPopupCountMap(campaignId: String) {
        val countMap = getAutoPopupCountMap()
        if (countMap[campaignId] == null)
            countMap[campaignId] = true
        isCampaignOpenedCounterMap = Gson().toJson(countMap)
    }

    /**
     * getCampaignCount relies on this to create the entry before it reads the count.
     */
    private fun updateCampaignCount(id: String) {
        val countMap = getCountMap()
        if (countMap[id] == null)
            countMap[id] = 1
        campaignCounterMap = Gson().toJson(countMap)
    }

    private fun clearSharedPreference() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Checks first through contains, so removing a key that is not there writes nothing.
     */
    fun clearPreferenceValue(key: String) {
        if (contains(key)) {
            sharedPreferences.edit().remove(key).apply()
        }
    }

    operator fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }


    interface OnSharedPreferenceChanged {
        fun onChanged(key: String)
    }
}
