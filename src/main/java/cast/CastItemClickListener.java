package cast;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.results.ItemsResult;
import com.elvatia.ui.casts.CastDetailsActivity;

/**
 * The cast-member page's "more" button: opens the member's Twitter page when the result has one,
 * like the Facebook button (app.ui.listeners.ActionClickListener kind 1); otherwise a toast says
 * there is none.
 */
public final class CastItemClickListener implements View.OnClickListener {

    public final CastDetailsActivity activity;
    public final ItemsResult itemsResult;

    public CastItemClickListener(CastDetailsActivity activity, ItemsResult itemsResult) {
        this.activity = activity;
        this.itemsResult = itemsResult;
    }

    @Override
    public void onClick(View view) {
        if (itemsResult.getTwitter() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://twitter.com/" + itemsResult.getTwitterPath()));
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "No Twitter Found", Toast.LENGTH_SHORT).show();
    }
}
