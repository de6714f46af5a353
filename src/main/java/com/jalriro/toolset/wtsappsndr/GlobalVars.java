/*
 * Holds process-wide mutable settings in static fields, plus a language lookup that prefers a
 * saved choice over the device locale. The fields are not persisted, so every value returns to its
 * initializer when the process restarts.
 */
package com.jalriro.toolset.wtsappsndr;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class GlobalVars {
    public static String selected_country;

    public static String facebook_app_id = "YOUR_FACEBOOK_APP_ID";
    public static String twitterConsumerKey = "YOUR_TWITTER_CONSUMER_KEY";
    public static String twitterConsumerSecret = "YOUR_TWITTER_CONSUMER_SECRET";

    public static String vk_client_id = "YOUR_VK_CLIENT_ID";
    public static String vk_redirect_uri = "https://oauth.vk.com/blank.html";

    public static String dev_uid = "";
    public static String device_ime = "";
    public static String device_name = "";
    public static String db_id = "";
    public static String verified_phone_number = "";
    public static String device_imsi = "";
    public static String device_netmac = "";
    public static String app_version = "";
    public static String network_type = "";

    public static int floating_players_countes = 1;

    public static String coins_balance = "";
    public static String currentPhoneNumber = "";
    public static String currentCountryISO = "";
    public static String currentCountryISO_ccode = "";

    public static String ad_mob_dev_id = "YOUR_ADMOB_APP_ID";
    public static String ad_mob_banner_id = "YOUR_ADMOB_BANNER_ID";
    public static String ad_mob_intertitial_id = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ad_mob_rewarded_video_id = "";

    /**
     * Reads the preferences file named after the package. With no "lang" key the device language
     * is returned, otherwise the stored one: with a French locale and no key the result is "fr",
     * and after "en" is saved it is "en".
     */
    public static String get_lang(Context context) {
        String local_lang = getlocallanguage();
        SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        if (!settings.contains("lang")) {
            return local_lang;
        }
        return settings.getString("lang", local_lang);
    }

    /**
     * Gives the language part of the current default locale, such as "en" for en-US.
     */
    public static String getlocallanguage() {
        Locale l = Locale.getDefault();
        return l.getLanguage();
    }
}
