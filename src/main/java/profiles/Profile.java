/*
 * Gson model of one user account profile. Each field is filled from the JSON key named in its
 * annotation, and is kept by Gson builds that require @Expose. The class only exposes getters.
 */
package profiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One profile of a user account.
 */
public class Profile {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * When the JSON has no id key, this stays 0.
     */
    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
