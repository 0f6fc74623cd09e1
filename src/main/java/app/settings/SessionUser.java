package app.settings;

/**
 * The signed-in account as the app keeps it in SharedPreferences "Preferences": the access token
 * from the login answer and the user's fields from the account answer. A null token means
 * nobody is signed in.
 */
public class SessionUser {

    public String id;
    /** Same as id, under the name some callers read. */
    public String userId;
    public String token;
    public String name;
    public String email;
    public String avatar;
    public String type;
    public Integer premium;
    public Integer verified;
    public int accountType;
    public int profileId;

    public Integer getId() {
        return id == null || id.isEmpty() ? null : Integer.valueOf(id);
    }

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return token;
    }

    /** The user's id, or null while nobody is signed in. */
    public String getUser() {
        return token == null ? null : id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getVerified() {
        return verified;
    }

    /** 1 when a profile (not the main account) is selected. */
    public int getAccountType() {
        return accountType;
    }

    public int getProfileId() {
        return profileId;
    }
}
