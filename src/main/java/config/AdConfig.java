package config;

import android.content.SharedPreferences;

import app.dispatch.DispatchHolder;

import com.dalvolia.statusmaker.photoeditor.Model.PremiumPlanModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved state, read from the preferences (DispatchHolder): premium flag, ids, language,
 * the business ("B_" keys) and personal ("P_" keys) profiles, the premium plans and the ad settings.
 * The profile keys are the ones the user-data reply and the profile screens store.
 */
public final class AdConfig {

    private AdConfig() {
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) DispatchHolder.getInstance().preferences;
    }

    private static String string(String key) {
        return prefs().getString(key, "");
    }

    public static boolean isPremium() {
        return prefs().getBoolean("isPremium", false);
    }

    /** The festive (Diwali) look of the dashboard; off unless the flag is stored. */
    public static boolean isFestiveMode() {
        return prefs().getBoolean("isFestiveMode", false);
    }

    public static String getUserId() {
        return prefs().getString("userId", "0");
    }

    public static String getDeviceId() {
        return string("deviceID");
    }

    /**
     * The value the start waits for before it goes on (ActionRunnable 2): the Firebase messaging
     * token ("token", sent with the user sync and stored again from its reply); "" until stored.
     */
    public static String getConfigValue() {
        return string("token");
    }

    /** Language code chosen on the language screen ("en", "hi", "mr", "gu"). */
    public static String getLanguage() {
        return prefs().getString("SelectLangCode", "en");
    }

    /** The header photo: the business logo for the business profile, else the personal photo. */
    public static String getProfileImage() {
        return isBusiness() ? getBusinessLogo() : getPersonalPhoto();
    }

    public static String getFestiveProfileImage() {
        return getProfileImage();
    }

    /** True when the business profile (not the personal one) is in use. */
    public static boolean isBusiness() {
        return prefs().getBoolean("isProfileBusiness", false);
    }

    // Social type codes: 1 Instagram, 2 YouTube, 3 Facebook, 4 Twitter, 5 Email, 6 Website.

    public static int getBusinessSocialType() {
        return prefs().getInt("B_SelectedSocialMedia", 1);
    }

    public static String getBusinessSocialName() {
        return string("B_SelectedSocialMediaName");
    }

    public static String getBusinessInstagram() {
        return string("B_Instagram");
    }

    public static String getBusinessYoutube() {
        return string("B_YouTube");
    }

    public static String getBusinessFacebook() {
        return string("B_Facebook");
    }

    public static String getBusinessTwitter() {
        return string("B_Twitter");
    }

    public static String getBusinessEmail() {
        return string("B_Email");
    }

    public static String getBusinessWebsite() {
        return string("B_Website");
    }

    public static String getBusinessLogo() {
        return string("B_ProfilePath");
    }

    public static int getPersonalSocialType() {
        return prefs().getInt("P_SelectedSocialMedia", 1);
    }

    public static String getPersonalSocialName() {
        return string("P_SelectedSocialMediaName");
    }

    public static String getPersonalInstagram() {
        return string("P_Instagram");
    }

    public static String getPersonalYoutube() {
        return string("P_YouTube");
    }

    public static String getPersonalFacebook() {
        return string("P_Facebook");
    }

    public static String getPersonalTwitter() {
        return string("P_Twitter");
    }

    public static String getPersonalEmail() {
        return string("P_Email");
    }

    public static String getPersonalWebsite() {
        return string("P_Website");
    }

    public static String getPersonalPhoto() {
        return string("P_ProfilePath");
    }

    /** The plans of the upgrade screens, built from the store's offering and kept as JSON. */
    public static void setPremiumPlans(List<PremiumPlanModel> plans) {
        ((SharedPreferences.Editor) DispatchHolder.getInstance().editor).putString("premiumPlans", new Gson().toJson(plans)).commit();
    }

    public static List<PremiumPlanModel> getPremiumPlans() {
        List<PremiumPlanModel> plans = new Gson().fromJson(prefs().getString("premiumPlans", "[]"), new TypeToken<ArrayList<PremiumPlanModel>>() {
        }.getType());
        return plans != null ? plans : new ArrayList<>();
    }

    // The ad settings, stored from the ad placement of the user-data reply.

    /** The server's ad switch ("ad"): 0 turns every ad off. */
    public static Integer getAdStatus() {
        return prefs().getInt("ad", 0);
    }

    /** A premium user sees no ads. */
    public static boolean isAdFree() {
        return isPremium();
    }

    /** The network whose ad units are tried first, "admob" or "adx" ("adPlace"). */
    public static String getSelectedNetwork() {
        return string("adPlace");
    }

    /** "multiple": when a unit fails to load, the other network's unit is tried ("adPriority"). */
    public static String getLoadingType() {
        return string("adPriority");
    }

    /** The same setting as getLoadingType, under the name some of the ad callbacks read. */
    public static String getAdMode() {
        return getLoadingType();
    }

    /** How often the feed has native-ad rows: the server's ad switch ("ad"); 0 means none. */
    public static Integer getAdFrequency() {
        return getAdStatus();
    }
}
