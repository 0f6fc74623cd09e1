/*
 * Holds one comment record that Gson reads from JSON, filling the private fields by their
 * serialized names; the fields are read only through getters.
 */
package app.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a title.
 */
public class Comment {

    /** The comment's id (a delete names it). */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * A boxed Integer stays null when its JSON key is absent, and unboxing a missing one throws
     * NullPointerException.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("date")
    @Expose
    private String date;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}
