package devicemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One device signed in to the account (a row of the devices list). */
public class DeviceEntry {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public DeviceEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
