package stream.extractor;

import com.androidnetworking.error.ANError;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import model.ServerItem;

import java.util.ArrayList;

public final class PlainUrlCallback implements j8.a_2 {
    public final  AdHelperBinding callback;

    public PlainUrlCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void a(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String url = UrlParser.findUrl(response);
        ArrayList<ServerItem> serverList =new ArrayList<>();
        if(url!=null){
            pz.a_2.a.f("URL IS :%s", new Object[]{url});
            ServerItem server=new ServerItem();
            server.quality = "Normal";
            server.url = url;
            serverList.add(server);
        }
        if(serverList.isEmpty()){
            callback.onError();
        }else {
            callback.onSuccess(serverList, false);
        }
    }
}
