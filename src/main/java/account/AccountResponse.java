package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to an account request such as deleting the account. */
public class AccountResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
