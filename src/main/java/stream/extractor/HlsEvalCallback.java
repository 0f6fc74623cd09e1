/*
 * Unpacks the first eval(...) line of a page with EvalScript and searches the unpacked text for a
 * JSON-style key starting with "hls" whose value is an https URL. That URL is added via
 * StreamParser.addServer as "Normal" and sent to onSuccess. A failed detection, a missing match or
 * a network error ends in onError.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import parser.StreamParser;
import app.video.model.ServerItem;
import script.EvalScript;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;

public final class HlsEvalCallback  implements StringRequestListener{
    public final AdHelperBinding callback;

    public HlsEvalCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<ServerItem> serverList = null;
        Matcher matcher1 = Pattern.compile("eval(.*)", 8).matcher(response);
        EvalScript unpacker = new EvalScript(matcher1.find() ? matcher1.group(0) : null);
        Object[] unpackedArgs = new Object[]{unpacker.unpack()};
        Timber.d("%s", unpackedArgs);
        if (unpacker.detect()) {
            String decodedContent = unpacker.unpack();
            String hlsPattern = "\"hls[^\"]*\":\"(https:[^\"]*)\"";
            Pattern regexPattern = Pattern.compile(hlsPattern, 8);
            Matcher hlsMatcher = regexPattern.matcher(decodedContent);
            String url = hlsMatcher.find() ? hlsMatcher.group(1) : null;
            Object[] urlArgs = new Object[]{url};
            Timber.d("%s", urlArgs);
            if (url != null && url.length() > 0) {
                serverList = new ArrayList<>();
                StreamParser.addServer(url, "Normal", serverList);
            }
        }

        // serverList is only created once a non-empty URL has been found, so null here covers
        // every failure path.
        if (serverList != null && !serverList.isEmpty()) {
            callback.onSuccess(serverList, false);
        } else {
            callback.onError();
        }
    }
}
