/*
 * Holds the plans list Gson reads from the answer's plans key; getPlans returns it uncopied, or
 * null if the key is missing.
 */
package app.plans;

import com.elvatia.data.model.plans.Plan;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The subscription plans on offer.
 */
public class PlansResponse {

    @SerializedName("plans")
    @Expose
    private List<Plan> plans;

    public List<Plan> getPlans() {
        return plans;
    }
}
