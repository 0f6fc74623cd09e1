package lists;

import com.elvatia.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One of the account's (or profile's) lists: a name and its titles. */
public class MediaListItem {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("items")
    @Expose
    private List<Media> items;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Media> getItems() {
        return items;
    }
}
