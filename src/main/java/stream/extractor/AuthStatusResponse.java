/*
 * Gson model of the purchase-code status answer, with nested item and result objects. getItem()
 * and getResult() never return null, and the item id and result code read 0 when absent. Callers
 * can therefore chain getItem().getId() on a sparse answer, while code, type and token can still
 * be null.
 */
package stream.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The purchase-code status answer (the licence check). A refused code has item id 0 and
 * result code 0.
 */
public class AuthStatusResponse {

    /** The item the purchase code was bought for. */
    public static class Item {
        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("name")
        @Expose
        private String name;

        public int getId() {
            // Unboxes with 0 for a missing id, so an absent item reads as id 0.
            return id == null ? 0 : id;
        }

        public String getName() {
            return name;
        }
    }

    /** The check's result code. */
    public static class Result {
        @SerializedName("code")
        @Expose
        private Integer code;

        public Integer getCode() {
            return code == null ? 0 : code;
        }
    }

    @SerializedName("item")
    @Expose
    private Item item;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("result")
    @Expose
    private Result result;

    @SerializedName("token")
    @Expose
    private String token;

    public Item getItem() {
        // When there is no item, a fresh empty Item is made on each call and is not stored back.
        return item == null ? new Item() : item;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Result getResult() {
        return result == null ? new Result() : result;
    }

    public String getToken() {
        return token;
    }
}
