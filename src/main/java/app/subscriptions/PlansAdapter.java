package app.subscriptions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.data.model.plans.Plan;
import com.elvatia.ui.payment.Payment;
import com.elvatia.ui.payment.PaymentPaypal;
import com.elvatia.ui.payment.PaymentStripe;

import java.util.List;

import app.settings.AppSettings;

/**
 * The subscription plans shown in the plans dialogs (home drawer, settings). A tap on a plan opens
 * the payment screen for it (extra "payment") that the settings' providers call for: with only
 * PayPal set up PaymentPaypal, with only Stripe PaymentStripe, else Payment. The screens set plans
 * and the settings, then notifyDataSetChanged.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    public List<Plan> plans;
    /** The app settings (two names: the home screen sets settingsManager, the settings screen settings). */
    public AppSettings settings;
    public AppSettings settingsManager;

    @Override
    public int getItemCount() {
        return plans != null ? plans.size() : 0;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plan, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        Plan plan = plans.get(position);
        holder.name.setText(plan.getName());
        holder.period.setText(plan.getPeriod());
        holder.itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            com.elvatia.data.model.settings.Settings config = (settings != null ? settings : settingsManager).getSettings();
            boolean paypal = !TextUtils.isEmpty(config.getPaypalClientId()) && !TextUtils.isEmpty(config.getPaypalCurrency());
            boolean stripe = config.getStripePublishableKey() != null;
            Intent intent = new Intent(context, paypal == stripe ? Payment.class : paypal ? PaymentPaypal.class : PaymentStripe.class);
            intent.putExtra("payment", plan);
            context.startActivity(intent);
        });
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView period;

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.plan_name);
            this.period = itemView.findViewById(R.id.plan_period);
        }
    }
}
