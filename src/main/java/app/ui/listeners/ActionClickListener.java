/*
 * One click listener class serves three unrelated buttons, and the type code given at construction
 * decides how the two untyped payloads are cast and used. Type 0 opens the settings screen and
 * closes a dialog. Type 1 opens a cast member's Facebook page or shows a toast when there is none.
 * Every other type asks the repository to remove a device.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import api.SearchViewModel2;
import app.results.ItemsResult;
import com.elvatia.ui.casts.CastDetailsActivity;
import com.elvatia.ui.devices.DevicesAdapter;
import com.elvatia.ui.devices.DevicesResponseCallback;
import com.elvatia.ui.settings.SettingsActivity;
import devicemodel.DeviceEntry;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;

    /**
     * What first and second must be depends on type; a pair that does not match the type fails
     * with a ClassCastException when clicked, not here.
     */
    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 0:
                Context context = (Context) first;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) second).dismiss();
                return;
            case 1:
                int i = CastDetailsActivity.REQUEST_CODE;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) first;
                castDetailsActivity.getClass();
                ItemsResult itemsResult = (ItemsResult) second;
                // The null check is on getFacebook while the URL uses getFacebookPath, so a result
                // with a null getFacebook ends in the toast whatever its path holds.
                if (itemsResult.getFacebook() != null) {
                    Uri parse = Uri.parse("https://www.facebook.com/" + itemsResult.getFacebookPath());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(parse);
                    castDetailsActivity.startActivity(intent);
                    return;
                }
                Toast.makeText(castDetailsActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                return;
            default:
                DevicesAdapter.DeviceItemClickHandler adapter = (DevicesAdapter.DeviceItemClickHandler) first;
                SearchViewModel2 models = adapter.outer.viewModel;
                String deviceId = String.valueOf(((DeviceEntry) second).getId());
                // The device id is sent as a string. The removal runs on the io scheduler, and its
                // result is delivered on the main thread to a DevicesResponseCallback that holds
                // the adapter handler.
                models.repository.removeDevice(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DevicesResponseCallback(adapter));
        }
    }

}
