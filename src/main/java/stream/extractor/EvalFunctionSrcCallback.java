/*
 * Finds a packed eval(function...) script in a page, unpacks it with EvalScript and reads the
 * quoted src value from the result. A found URL goes to StreamParser.addServer under the label
 * "Normal". The callback gets onSuccess only if that leaves the list non-empty, and onError
 * otherwise.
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

public final class EvalFunctionSrcCallback implements StringRequestListener {
    public final AdHelperBinding callback;

    public EvalFunctionSrcCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String evalPattern = "eval(.function.*)";
        // Flag 8 is Pattern.MULTILINE. With no match, EvalScript is built with null, and the
        // detect() result below decides whether parsing goes on.
        Matcher evalMatcher = Pattern.compile(evalPattern, 8).matcher(response);
        EvalScript unpacker = new EvalScript(evalMatcher.find() ? evalMatcher.group(0) : null);
        ArrayList<ServerItem> serverList = null;
        if (unpacker.detect()) {
            String decodedContent = unpacker.unpack();
            // Captures the text between the quotes after src: and lets escaped characters such as
            // \" stay inside; for src: "a\"b" the group is a\"b.
            String srcPattern = "src:\\s*\"((?:\\\\.|[^\"\\\\])*)\"";
            Matcher regexMatcher = Pattern.compile(srcPattern, 8).matcher(decodedContent);
            String streamUrl = regexMatcher.find() ? regexMatcher.group(1) : null;
            if (streamUrl != null && streamUrl.length() > 0) {
                serverList = new ArrayList<>();
                StreamParser.addServer(streamUrl, "Normal", serverList);
            }
        } else {
            Object[] args = new Object[]{};
            Timber.d("Not detected", args);
        }

        // serverList stays null on every failing branch, so this single check sends each outcome
        // to exactly one callback method.
        if (serverList != null && !serverList.isEmpty()) {
            callback.onSuccess(serverList, false);
        } else {
            callback.onError();
        }
    }
}
