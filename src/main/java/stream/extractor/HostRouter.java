/*
 * Receives the Retrofit reply that names the host of a video URL and starts the host-specific
 * request for that URL. The host name from HostResponse picks a case. Each case builds an
 * AndroidNetworking GET or POST, often with a desktop browser user agent and high priority, and
 * passes the body to the listener for that host's page, which then reports to the same
 * AdHelperBinding. A failed call, a non-2xx reply, an empty body, a null host or an unknown host
 * all end in callback.onError, with a toast for the last two when a context exists.
 */
package stream.extractor;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.applovin.impl.zu_2;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import hosts.HostResponse;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public final class HostRouter implements Callback<HostResponse> {
    /**
     * Toasts in this class are shown only when this is non-null; it is also passed on to several
     * of the listeners.
     */
    public final Context context;
    public final AdHelperBinding callback;
    /**
     * The video URL to resolve. Every case requests it, except streamhls, which posts only its
     * last path segment, and vidguard, which may rewrite the path first.
     */
    public final String url;

    public HostRouter(Context context, String url, AdHelperBinding callback) {
        this.context = context;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onFailure(@NotNull Call<HostResponse> call, @NotNull Throwable throwable) {
        Timber.e(throwable, "API call failed", new Object[0]);
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<HostResponse> call, @NotNull Response<HostResponse> response) {
        // Retrofit delivers non-2xx codes here rather than in onFailure, so both the status and a
        // non-null body are checked before the host is read.
        if (response.isSuccessful() && response.body() != null) {
            String hostName = response.body().getHost();
            // A null host would make the string switch throw a NullPointerException, so it is
            // rejected before the switch.
            if (hostName == null) {
                if (context != null) {
                    Toast.makeText(context, "Unsupported Host", Toast.LENGTH_SHORT).show();
                }
                callback.onError();
                return;
            }
            // Each case only starts an asynchronous request and breaks; the result arrives later
            // in the named listener, not in this method.
            switch (hostName) {
                case "embedwish":
                    ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
                    requestBuilder.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    requestBuilder.setPriority(Priority.HIGH);
                    requestBuilder.build().getAsString(new EmbedwishCallback(context, callback));
                    break;

                case "dropload":
                    ANRequest.GetRequestBuilder dropRequest = AndroidNetworking.get(url);
                    dropRequest.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    dropRequest.setPriority(Priority.HIGH);
                   dropRequest.build().getAsString(new ListenerHost(context,callback));
                    break;
                case "niikaplayerr":
                    Object[] niikaArgs = new Object[]{this.url};
                    Timber.i("Processing niikaplayerr URL: %s", niikaArgs);

                    // No user agent or priority is set for this host, so the library defaults
                    // apply; bigwarp and savefiles below are requested the same way.
                    AndroidNetworking.get(this.url).build().getAsString(new NotificationReceiver(callback));
                    break;
                case "filemoon":
                    ANRequest.GetRequestBuilder fileMoon = AndroidNetworking.get(url);
                    fileMoon.setPriority(Priority.HIGH);

                    fileMoon.build().getAsString(new FilemoonCallback(context,callback));
                    break;

                case "bigwarp":
                    AndroidNetworking.get(url).build().getAsString(new CastSessionHolder(callback));
                    break;
                case "streamhls":
                    // the file code is the last path segment of the embed URL
                    HashMap params = zu_2.d("op", "embed");

                    String[] fileCodeParts = this.url.split("/");
                    String fileCode = fileCodeParts[fileCodeParts.length - 1];
                    params.put("file_code", fileCode);

                    ANRequest.PostRequestBuilder streamhlsRequest = AndroidNetworking.post("https://streamhls.to/dl");

                    streamhlsRequest.setPriority(Priority.HIGH);
                    // The map is sent as form body fields, and the reply is read by
                    // FileEqualsCallback, which looks for a file: value ending in =0.
                    streamhlsRequest.addBodyParameter(params);
                    streamhlsRequest.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    streamhlsRequest.build().getAsString(new FileEqualsCallback(callback));
                    break;
                case "savefiles":
                    AndroidNetworking.get(url).build().getAsString(new SavefilesCallback(callback));
                    break;

                case "mixdrop":
                    ANRequest.GetRequestBuilder mixReq = AndroidNetworking.get(url);
                    mixReq.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    mixReq.setPriority(Priority.HIGH);

                    mixReq.build().getAsString(new MixdropCallback(context,callback));
                    break;
                case "goodstream":

                    ANRequest.GetRequestBuilder goodRequest = AndroidNetworking.get(url);
                    goodRequest.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    goodRequest.setPriority(Priority.HIGH);
                    goodRequest.build().getAsString(new MediaDialogHelper(context,callback));
                    break;
                case "rpmhub":
                    ANRequest.GetRequestBuilder rpmReq = AndroidNetworking.get(url);
                    rpmReq.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    rpmReq.setPriority(Priority.HIGH);

                    rpmReq.build().getAsString(new RpmhubCallback(callback));
                    break;
                case "vidguard":
                    // download and view links are turned into the embed form
                    String embedUrl = this.url.contains("/d/") || this.url.contains("/v/")
                            ? this.url.replace("/d/", "/e/").replace("/v/", "/e/") : this.url;
                    ANRequest.GetRequestBuilder vidguardReq = AndroidNetworking.get(embedUrl);
                    vidguardReq.setPriority(Priority.HIGH);

                    vidguardReq.build().getAsString(new LocalEmbedListener(callback));
                    break;
                case "vidhide":
                    ANRequest.GetRequestBuilder vidhideReq = AndroidNetworking.get(url);
                    vidhideReq.setUserAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
                    vidhideReq.setPriority(Priority.HIGH);
                    vidhideReq.build().getAsString(new VidhideCallback(context,callback));
                    break;
                case "lulustream":
                    Object[] lulustreamArgs = new Object[]{this.url};
                    Timber.i("Processing lulustream URL: %s", lulustreamArgs);
                    // This host gets a full set of Firefox-like headers instead of setUserAgent,
                    // and no priority is set.
                    HashMap<String, String> headers = new HashMap();
                    headers.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Gecko/20100101 Firefox/115.0");
                    headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8");
                    headers.put("Accept-Language", "en-US,en;q=0.5");
                    headers.put("Connection", "keep-alive");
                    ANRequest.GetRequestBuilder lulustreamRequest = AndroidNetworking.get(url);


                    lulustreamRequest.addHeaders(headers);
                    // LulustreamCallback receives the same url as well as the page body.
                    lulustreamRequest.build()
                            .getAsString(new LulustreamCallback(url, callback));

                    break;
                // Any name without a case lands here, including a difference in letter case such
                // as "Filemoon", because a String switch compares with equals.
                default:
                    if (context != null) {
                        Toast.makeText(context, "Unsupported Host", Toast.LENGTH_SHORT).show();
                    }
                    callback.onError();
                    break;
            }
        } else {
            // Only the HTTP status is logged; the error body is not read.
            Object[] args = new Object[]{response.code()};
            Timber.e("HTTP error response: %s", args);
            callback.onError();
        }
    }

}
