/*
 * Turns the activities JSON into an ActivitiesList of display rows, each carrying its own Action.
 * For every type name in optionsArray, it reads the texts and link either from
 * allAvailableOptions, keyed by the type, or from onboardingOffers, keyed by an id taken from the
 * type. It then picks an icon and an Action from the type and the link. Completion comes from
 * allDoneOptions plus the email-verified flag in stored user data, and the stored token goes into
 * each DefaultAction.
 */
package com.teltelin.mypointsmobile.api

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.pojo.ActivitiesList
import com.teltelin.mypointsmobile.pojo.Activity
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe
import com.teltelin.mypointsmobile.preferences.MySharedPreference

import java.lang.reflect.Type
import java.util.Locale

import javax.inject.Inject


/**
 * The injected preference store is read for "user_data" once per call and for "_TOKEN" whenever a
 * DefaultAction is built.
 */
class ActivityListDeserializer @Inject constructor(
    val sharedPreference: MySharedPreference
) : JsonDeserializer<ActivitiesList> {

    companion object {
        private const val TYPE_SURVEY = "takeThisSurveyRow"
        private const val TYPE_OFFER = "offerRow"
        private const val TYPE_VERIFY_EMAIL = "verifyEmailRow"
        private const val TYPE_WATCH = "discoverGreatContentRow"
        private const val TYPE_ENCRAVE = "encraveRow"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActivitiesList? {
        if (json == null || json.asJsonObject == null)
            return null

        val jsonObject = json.asJsonObject

        // Holds the type names already done; when the array is missing, no row is marked done by
        // this list.
        val doneActivities = jsonObject.getAsJsonArray("allDoneOptions")
            ?.map { it.asString }
            ?: listOf()

        val allAvailable = jsonObject.getAsJsonObject("allAvailableOptions")
        val onboardingOffers = jsonObject.getAsJsonObject("onboardingOffers")

        // Any failure while reading or parsing the stored user data counts as not verified.
        val isEmailVerified = try {
            val userData =
                Gson().fromJson(sharedPreference.getStringValue("user_data"), UserStatusResonspe::class.java)
            userData.isEmailVerified
        } catch (e: Exception) {
            false
        }

        val jsonArray = jsonObject.getAsJsonArray("optionsArray")

        val list = ArrayList<Activity>()

        jsonArray.forEachIndexed { index, jsonElement ->
            val type = jsonElement.asString


            // The row's index is the default id; offer rows replace it with the text after
            // "offerRow", so "offerRow123" gives "123" and a bare "offerRow" gives "".
            var id = index.toString()

            if (type.contains(TYPE_OFFER))
                id = type.substringAfter(TYPE_OFFER)

            // Types found in allAvailableOptions read their fields from there; otherwise the id
            // picks the onboarding offer, and a missing offer or field yields "".
            val url = if (allAvailable.has(type)) {
                allAvailable.getAsJsonObject(type).get("androidLink").asString
            } else
                onboardingOffers.getAsJsonObject(id)?.get("androidLink")?.asString ?: ""

            val title = if (allAvailable.has(type)) {
                allAvailable.getAsJsonObject(type).get("h2").asString
            } else
                onboardingOffers.getAsJsonObject(id)?.get("offerHeader")?.asString ?: ""

            // A verify-email row also counts as done once the stored user is verified, even if it
            // is absent from allDoneOptions.
            val isCompleted = doneActivities.contains(type) || (TYPE_VERIFY_EMAIL == type && isEmailVerified)

            val subTitle = if (allAvailable.has(type))
                allAvailable.getAsJsonObject(type).get("desc").asString
            else
                onboardingOffers.getAsJsonObject(id)?.get("offerSubHeader")?.asString ?: ""

            val earnSubTitle = if (allAvailable.has(type))
                allAvailable.getAsJsonObject(type).get("earnSb").asString
            else
                onboardingOffers.getAsJsonObject(id)?.get("awardHeader")?.asString ?: ""

            var icon = R.drawable.offers_ic

            // Icons compare the full type, so "offerRow123" matches no branch and keeps the
            // default offers_ic.
            when {
                type == TYPE_OFFER -> icon = if (url.lowercase(Locale.ROOT).contains("/offer")) R.drawable.offers_ic
                else R.drawable.shop_ic
                type == TYPE_SURVEY -> icon = if (title.lowercase(Locale.ROOT).contains("profile")) R.drawable.profile_ic
                else R.drawable.survey_ic
                type == TYPE_VERIFY_EMAIL -> icon = R.drawable.ic_new_email_ic
                type == TYPE_WATCH || type == TYPE_ENCRAVE -> icon = R.drawable.ic_watch_ic
            }

            val action: Action

            // Row type with any numeric suffix removed
            val typeName = type.filterNot { it.isDigit() }

            when {
                typeName == TYPE_WATCH -> action = WatchAction(url)
                typeName == TYPE_ENCRAVE -> action = WatchAction(url)
                typeName == TYPE_VERIFY_EMAIL -> action = EmailAction()
                typeName == TYPE_SURVEY -> action = SurveyAction(url)
                url.lowercase(Locale.ROOT)
                    .contains("https://") -> action =
                    DefaultAction(url, title, sharedPreference.getStringValue("_TOKEN"))
                url.lowercase(Locale.ROOT)
                    .contains("/offer") -> action =
                    DefaultAction(url, title, sharedPreference.getStringValue("_TOKEN"))
                url.lowercase(Locale.ROOT)
                    .contains("/shop/id=") -> action = ShopAction(url)
                url.lowercase(Locale.ROOT)
                    .contains("/shop/in-store") -> action = MagicReceiptAction()
                url.lowercase(Locale.ROOT)
                    .contains("/swagup") -> action = SwagupAction(url)
                else -> action =
                    DefaultAction(url, title, sharedPreference.getStringValue("_TOKEN"))
            }

            list.add(
                Activity(
                    title,
                    subTitle,
                    url,
                    earnSubTitle,
                    isCompleted,
                    icon,
                    action,
                    type
                )
            )

        }

        // A missing status defaults to 200 and a missing maxCount to 0. Rows with an empty title,
        // such as an offer id absent from onboardingOffers, are dropped only after they are built.
        return ActivitiesList(
            jsonObject.get("status")?.asInt ?: 200,
            jsonObject.get("maxCount")?.asInt ?: 0,
            list.filter { it.title.isNotEmpty() }
        )
    }
}
