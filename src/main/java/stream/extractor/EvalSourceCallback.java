/*
 * Finds the first eval(...) text in a page, unpacks it with EvalScript and looks for a URL in the
 * unpacked script with UrlParser.findUrl. A found URL is added through StreamParser.addServer as
 * "Normal" and reported via onSuccess. When detection or the URL search fails, it shows a short
 * "Error" toast on the given context and then calls onError.
 */
package stream.extractor;

import android.content.Context;
import android.widget.Toast;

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

public final class EvalSourceCallback implements StringRequestListener {
    public final Context context;
    public final AdHelperBinding callback;

    public EvalSourceCallback(Context context, AdHelperBinding callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
    @Override
    public void onResponse(String response) {
        String pattern = "eval(.*)";
        Matcher matcher = Pattern.compile(pattern, 8).matcher(response);
        // The match runs from eval to the end of that line, because '.' stops at a line break;
        // with no match the unpacker is given null.
        EvalScript unpacker = new EvalScript(matcher.find() ? matcher.group(0) : null);
        Object[] unpackedArgs = new Object[]{unpacker.unpack()};
        Timber.d("%s", unpackedArgs);
        String url = null;
        ArrayList<ServerItem> serverList = null;
        if (unpacker.detect()) {
            url = UrlParser.findUrl(unpacker.unpack());
            Object[] urlArgs = new Object[]{url};
            Timber.d("%s", urlArgs);
            if (url != null && url.length() > 0) {
                serverList = new ArrayList<>();
                StreamParser.addServer(url, "Normal", serverList);
            } else {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
        // serverList is still null on both toast branches, so this check routes every outcome to
        // exactly one callback method.
        if (serverList != null && !serverList.isEmpty()) {
            callback.onSuccess(serverList, false);
        } else {
            callback.onError();
        }
    }
}
