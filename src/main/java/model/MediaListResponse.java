package model;

import com.elvatia.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a media list as the backend pages it.
 */
public class MediaListResponse {

    @SerializedName("data")
    @Expose
    private List<Media> media;

    @SerializedName("current_page")
    @Expose
    private int currentPage;

    @SerializedName("last_page")
    @Expose
    private int totalPages;

    public List<Media> getData() {
        return media;
    }

    public List<Media> getMedia() {
        return media;
    }

    /** The same titles (a search answer's name for them: DataObserver kind 4). */
    public List<Media> getItems() {
        return media;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
