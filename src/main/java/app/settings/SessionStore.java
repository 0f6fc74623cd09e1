/*
 * Reads and writes the session in the SharedPreferences it is given. Each getter builds a new
 * SessionUser, SessionProfile or SessionDevice from the stored keys. Each setter writes through
 * its own editor with apply, which updates the in-memory values at once and saves to disk in the
 * background, so the next read in the process sees the change. The static currentToken follows the
 * stored token: the SharedPreferences constructor, getUser, saveToken and clear each set it.
 */
package app.settings;

import android.content.SharedPreferences;

import com.elvatia.data.model.auth.UserAuthInfo;

import auth.TokenInfo;
import profiles.Profile;

/**
 * The session (token, user, chosen profile, device) kept in SharedPreferences "Preferences".
 * Every settings/session class the screens are given reads and writes these same keys, so a
 * login seen by one is seen by all.
 */
public class SessionStore {

    /**
     * Key names shared by every reader of the same preferences; renaming one makes the value
     * stored under the old name unreachable.
     */
    public static final String PREFS_NAME = "Preferences";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_EMAIL = "user_email";
    public static final String KEY_USER_AVATAR = "user_avatar";
    public static final String KEY_USER_TYPE = "user_type";
    /**
     * Premium and verified are stored as ints, and getUser reads them with a default of 0 when
     * absent.
     */
    public static final String KEY_USER_PREMIUM = "user_premium";
    public static final String KEY_USER_VERIFIED = "user_verified";
    public static final String KEY_PROFILE_ID = "profile_id";
    public static final String KEY_PROFILE_NAME = "profile_name";
    public static final String KEY_PROFILE_AVATAR = "profile_avatar";
    /**
     * Read by getUser with a default of true, so a session without this key counts as the main
     * account.
     */
    public static final String KEY_MAIN_ACCOUNT = "main_account";
    /**
     * The device keys are not among those clear removes, so the device id and name survive a
     * sign-out.
     */
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_DEVICE_NAME = "device_name";

    /** The token of the last session read or written; the HTTP interceptors send it. */
    public static volatile String currentToken;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Leaves preferences null, so every getter and setter would throw until the field is assigned.
     */
    public SessionStore() {
    }

    public SessionStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
        // Seeds the static token from storage so the interceptors can send it before any getUser
        // call.
        currentToken = preferences.getString(KEY_TOKEN, null);
    }

    public SharedPreferences getPreferencesStore() {
        return preferences;
    }

    public SessionUser getUser() {
        SessionUser user = new SessionUser();
        user.token = preferences.getString(KEY_TOKEN, null);
        user.id = preferences.getString(KEY_USER_ID, null);
        user.userId = user.id;
        user.name = preferences.getString(KEY_USER_NAME, null);
        user.email = preferences.getString(KEY_USER_EMAIL, null);
        user.avatar = preferences.getString(KEY_USER_AVATAR, null);
        user.type = preferences.getString(KEY_USER_TYPE, null);
        user.premium = preferences.getInt(KEY_USER_PREMIUM, 0);
        user.verified = preferences.getInt(KEY_USER_VERIFIED, 0);
        String profileId = preferences.getString(KEY_PROFILE_ID, null);
        // Worked cases: profile_id "7" with main_account false gives 1; the same with main_account
        // absent gives 0 through the default; no profile_id gives 0 whatever main_account holds.
        user.accountType = profileId != null && !preferences.getBoolean(KEY_MAIN_ACCOUNT, true) ? 1 : 0;
        // setProfile stores the id as text, for example "7", and it is parsed back here; an absent
        // id gives 0, and text that is not a number makes parseInt throw.
        user.profileId = profileId == null ? 0 : Integer.parseInt(profileId);
        // Every read resyncs the shared token with what is stored.
        currentToken = user.token;
        return user;
    }

    /**
     * These aliases all delegate to getUser, so each returns a new snapshot and also refreshes
     * currentToken.
     */
    public SessionUser getAuthInfo() {
        return getUser();
    }

    public SessionUser getUserInfo() {
        return getUser();
    }

    public SessionUser getUserAuthInfo() {
        return getUser();
    }

    public SessionUser getAuth() {
        return getUser();
    }

    public SessionUser getCurrentUser() {
        return getUser();
    }

    public SessionUser getToken() {
        return getUser();
    }

    public SessionUser getUserData() {
        return getUser();
    }

    public SessionUser getUserAuth() {
        return getUser();
    }

    public SessionUser getSession() {
        return getUser();
    }

    public SessionUser current() {
        return getUser();
    }

    /**
     * Returns the raw stored strings; SessionProfile.getId parses the id only when it is asked
     * for.
     */
    public SessionProfile getProfile() {
        SessionProfile profile = new SessionProfile();
        profile.id = preferences.getString(KEY_PROFILE_ID, null);
        profile.name = preferences.getString(KEY_PROFILE_NAME, null);
        profile.avatar = preferences.getString(KEY_PROFILE_AVATAR, null);
        return profile;
    }

    public SessionProfile getCurrentProfile() {
        return getProfile();
    }

    public SessionProfile getSettingsProfile() {
        return getProfile();
    }

    public SessionDevice getDevice() {
        SessionDevice device = new SessionDevice();
        device.deviceId = preferences.getString(KEY_DEVICE_ID, null);
        device.name = preferences.getString(KEY_DEVICE_NAME, null);
        return device;
    }

    /**
     * Signed-in means only that the token key exists; clear removes it, and saveToken(null)
     * removes it too, because putString with null acts as remove.
     */
    public boolean isLoggedIn() {
        return preferences.getString(KEY_TOKEN, null) != null;
    }

    /** Stores the login answer's token. */
    public void saveToken(TokenInfo tokenInfo) {
        // The access token goes through the String overload so currentToken is updated as well;
        // the refresh token is saved in a separate apply.
        saveToken(tokenInfo.getAccessToken());
        preferences.edit().putString(KEY_REFRESH_TOKEN, tokenInfo.getRefreshToken()).apply();
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
        currentToken = token;
    }

    /** Stores the account answer's fields (the token stays as it is). */
    public void setUserInfo(UserAuthInfo info) {
        SharedPreferences.Editor e = preferences.edit();
        // A null id is written as null, which removes the key, so getUser then reads a null id.
        e.putString(KEY_USER_ID, info.getId() == null ? null : String.valueOf(info.getId()));
        e.putString(KEY_USER_NAME, info.getName());
        e.putString(KEY_USER_EMAIL, info.getEmail());
        e.putString(KEY_USER_AVATAR, info.getAvatar());
        e.putString(KEY_USER_TYPE, info.getType());
        // A missing premium or verified value is stored as 0, the same value getUser uses as its
        // default.
        e.putInt(KEY_USER_PREMIUM, info.getPremium() == null ? 0 : info.getPremium());
        e.putInt(KEY_USER_VERIFIED, info.getVerified() == null ? 0 : info.getVerified());
        e.apply();
    }

    public void saveUser(UserAuthInfo info) {
        setUserInfo(info);
    }

    /** Selects a profile of the account; mainAccount says whether it is the account's own. */
    public void setProfile(Profile profile, boolean mainAccount) {
        // With mainAccount false, getUser reports accountType 1 for as long as this profile_id
        // stays stored.
        preferences.edit()
                .putString(KEY_PROFILE_ID, String.valueOf(profile.getId()))
                .putString(KEY_PROFILE_NAME, profile.getName())
                .putString(KEY_PROFILE_AVATAR, profile.getAvatar())
                .putBoolean(KEY_MAIN_ACCOUNT, mainAccount)
                .apply();
    }

    public void setDevice(String deviceId, String name) {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).putString(KEY_DEVICE_NAME, name).apply();
    }

    /** Signs out: removes the token, the user and the profile. */
    public void clear() {
        preferences.edit()
                .remove(KEY_TOKEN).remove(KEY_REFRESH_TOKEN)
                .remove(KEY_USER_ID).remove(KEY_USER_NAME).remove(KEY_USER_EMAIL).remove(KEY_USER_AVATAR)
                .remove(KEY_USER_TYPE).remove(KEY_USER_PREMIUM).remove(KEY_USER_VERIFIED)
                .remove(KEY_PROFILE_ID).remove(KEY_PROFILE_NAME).remove(KEY_PROFILE_AVATAR).remove(KEY_MAIN_ACCOUNT)
                .apply();
        // Cleared here because clear writes through its own editor rather than through saveToken.
        currentToken = null;
    }
}
