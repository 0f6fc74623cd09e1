/*
 * Searches a downloaded page with UrlParser.findUrl and wraps a found URL in a single ServerItem
 * labelled "Normal" for onSuccess, behaving the same as PlainUrlCallback. A network error or a
 * null URL ends in onError.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;

import java.util.ArrayList;
import timber.log.Timber;

public final class PlainUrlCallback2 implements StringRequestListener {
    public final AdHelperBinding callback;

    public PlainUrlCallback2(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String url = UrlParser.findUrl(response);
        ArrayList<ServerItem> serverList =new ArrayList<>();
        if(url!=null){
            Timber.d("URL IS :%s", new Object[]{url});
            ServerItem server=new ServerItem();
            server.quality = "Normal";
            server.url = url;
            serverList.add(server);
        }
        // The list is either empty or holds exactly one item, so emptiness stands for findUrl
        // having returned null.
        if(serverList.isEmpty()){
            callback.onError();
        }else {
            callback.onSuccess(serverList, false);
        }
    }
}
