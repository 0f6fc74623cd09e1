/*
 * Takes the first single-quoted file: value from a page and hands it to StreamParser.addServer as
 * "Normal". Any match, even an empty one, leads to onSuccess. Only a missing match or a network
 * error leads to onError.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import parser.StreamParser;
import app.video.model.ServerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileRegexCallback implements StringRequestListener {
    public final AdHelperBinding callback;

    public FileRegexCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {callback.onError();
    }
    @Override
    public void onResponse(String response) {
        String pattern = "file:'([^']*([^']*(?:[^\\\\']|\\\\\\\\|\\\\')*)+)'";
        Pattern regexPattern = Pattern.compile(pattern, 8);
        Matcher matcher = regexPattern.matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            ArrayList<ServerItem> serverList = new ArrayList<>(); StreamParser.addServer(url, "Normal", serverList);
            callback.onSuccess(serverList, false);
        } else {
            callback.onError();
        }
    }

}
