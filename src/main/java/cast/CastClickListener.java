package cast;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.results.ItemsResult;
import com.elvatia.ui.casts.CastDetailsActivity;

/**
 * The cast-member page's social buttons, chosen by kind. Kind 0 (the primary action, the only one
 * used): opens the member's Instagram page when the result has one, like the Facebook button
 * (app.ui.listeners.ActionClickListener kind 1); otherwise a toast says there is none.
 */
public final class CastClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public CastClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        CastDetailsActivity activity = (CastDetailsActivity) first;
        ItemsResult itemsResult = (ItemsResult) second;
        if (itemsResult.getInstagram() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/" + itemsResult.getInstagramPath()));
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
    }
}
