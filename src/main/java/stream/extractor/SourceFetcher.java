/*
 * Pulls a video id out of a URL. When an id is found, the reply read by the inline listener is
 * parsed as JSON, its data array is walked, and each entry's file and label go to
 * StreamParser.addServer, after which a non-empty list goes to onSuccess with true. No id, a
 * network error, a body without data, bad JSON or an empty array all call onError.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SourceFetcher {
    public static  void extractSources(String ytId,AdHelperBinding callback)
    {
        // the video id follows "v/", "v=", "f/" or "f="
        String ytPattern = "(v|f)(\\/|=)([^/&?#]+)(\\/|&)?";
        Matcher ytMatcher = Pattern.compile(ytPattern).matcher(ytId);
        String videoId = ytMatcher.find() ? ytMatcher.group(3).replaceAll("&|/", "") : null;

        if (videoId != null) {
            androidx.activity.b_2.c("https://iplhd.cyou/api/source/", videoId).getAsString(new StringRequestListener() {
                @Override
                public void onError(ANError anError) {
                    callback.onError();
                }

                @Override
                public void onResponse(String response) {
                    ArrayList<ServerItem> serverList= new ArrayList<>();
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("data")) {
                            JSONArray data = json.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject source = data.getJSONObject(i);
                                // getString throws JSONException when an entry lacks file or
                                // label, which abandons the whole list, not just that entry.
                                StreamParser.addServer(source.getString("file"),source.getString("label"),serverList);

                            }

                        }else{
                            // Setting the list to null on a missing data key or a parse error
                            // makes the final check send onError even if some entries were already
                            // added.
                            serverList=null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        serverList=null;
                    }
                    if (serverList != null && !serverList.isEmpty()) {
                        callback.onSuccess(serverList,true);
                    } else {
                        callback.onError();
                    }
                }
            });

        } else {
            callback.onError();
        }
    }
}
