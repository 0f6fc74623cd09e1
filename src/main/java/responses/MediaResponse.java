/*
 * Gson model of a title's related titles: the JSON "relateds" array maps to one list, and both
 * getters return that same list.
 */
package responses;

import com.elvatia.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A title's related titles. */
public class MediaResponse {

    @SerializedName("relateds")
    @Expose
    private List<Media> relateds;

    public List<Media> getRelateds() {
        return relateds;
    }

    /**
     * Same list as getRelateds(); null when the answer had no relateds member.
     */
    public List<Media> getMedia() {
        return relateds;
    }
}
