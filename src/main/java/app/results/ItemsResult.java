/*
 * Gson fills the private fields from the JSON keys named in @SerializedName, and the getters only
 * read them back. Nothing here sets or checks a value.
 */
package app.results;

import com.elvatia.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Items of a detail screen's side list (cast or related), with the page's social links.
 */
public class ItemsResult {

    @SerializedName("items")
    @Expose
    private List<Cast> items;

    @SerializedName("facebook")
    @Expose
    private String facebook;

    @SerializedName("facebook_path")
    @Expose
    private String facebookPath;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    @SerializedName("instagram_path")
    @Expose
    private String instagramPath;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    @SerializedName("twitter_path")
    @Expose
    private String twitterPath;

    public List<Cast> getItems() {
        // Returns the list as parsed, which is null when the answer has no items key, so callers
        // must check before iterating.
        return items;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFacebookPath() {
        return facebookPath;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInstagramPath() {
        return instagramPath;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getTwitterPath() {
        return twitterPath;
    }
}
