package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A count answer (e.g. the number of the account's active subscriptions). */
public class CountResponse {

    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count == null ? 0 : count;
    }
}
