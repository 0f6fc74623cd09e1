/*
 * Reads a POST reply and looks for a quoted file: value whose text ends in "=0". A match becomes
 * one "Normal" ServerItem passed to onSuccess. No match, or a network error, calls onError.
 */
package stream.extractor;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;

public final class FileEqualsCallback implements StringRequestListener {
    public final AdHelperBinding callback;

    public FileEqualsCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        Log.e("TAG", "Error fetching URL: " + anError .getMessage());
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        // Group 1 accepts escaped characters inside the quotes but must end with =0 right before
        // the closing quote, so file: "x?a=1" does not match while file: "x?a=0" yields x?a=0.
        String url = "file:\\s*\"((?:\\\\.|[^\"\\\\])*=0)\"";
        Pattern pattern = Pattern.compile(url, 8);
        Matcher matcher = pattern.matcher(response);

        String host = matcher.find() ? matcher.group(1) : null;
        ArrayList<ServerItem> items = new ArrayList<>();
        if(host!=null){
            Timber.d("URL IS :%s", new Object[]{host});
            ServerItem item=new ServerItem();
            item.quality = "Normal";
            item.url = host;
            items.add(item);
        }
        // The list holds at most the one matched item, so emptiness here means the pattern found
        // nothing.
        if(items.isEmpty()){
            callback.onError();
        }else {
            callback.onSuccess(items, false);
        }

    }

}
