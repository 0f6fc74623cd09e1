package stream.extractor;

import android.content.Context;
import android.widget.Toast;

import com.applovin.impl.zu_2;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import api.HostResponse;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class HostRouter implements mz.d_2<HostResponse> {
    public final Context context;
    public final AdHelperBinding callback;
    public final String url;

    public HostRouter(Context context, String url, AdHelperBinding callback) {
        this.context = context;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void a(@NotNull mz.b_2<HostResponse> call, @NotNull Throwable throwable) {
        pz.a_2.a.e(throwable, "API call failed", new Object[0]);
        callback.onError();
    }

    @Override
    public void b(@NotNull mz.b_2<HostResponse> call, @NotNull mz.y_2<HostResponse> response) {
        if (response.a.q && response.b != null) {
            String hostName = response.b.getHost();
            if (hostName == null) {
                if (context != null) {
                    Toast.makeText(context, "Unsupported Host", Toast.LENGTH_SHORT).show();
                }
                callback.onError();
                return;
            }
            switch (hostName) {
                case "embedwish":
                    g8.c_2.b_2 requestBuilder = f8.a_2.a(url);
                    requestBuilder.g = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    requestBuilder.a = g8.g_2.HIGH;
                    requestBuilder.c().b(new EmbedwishCallback(context, callback));
                    break;

                case "dropload":
                    g8.c_2.b_2 dropRequest = f8.a_2.a(url);
                    dropRequest.g= "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    dropRequest.a = g8.g_2.HIGH;
                   dropRequest.c().b(new ListenerHost(context,callback));
                    break;
                case "niikaplayerr":
                    Object[] niikaArgs = new Object[]{this.url};
                    pz.a_2.a.a("Processing niikaplayerr URL: %s", niikaArgs);

                    f8.a_2.a(this.url).c().b(new NotificationReceiver(callback));
                    break;
                case "filemoon":
                    g8.c_2.b_2 fileMoon = f8.a_2.a(url);
                    fileMoon.a = g8.g_2.HIGH;

                    fileMoon.c().b(new FilemoonCallback(context,callback));
                    break;

                case "bigwarp":
                    f8.a_2.a(url).c().b(new CastSessionHolder(callback));
                    break;
                case "streamhls":
                    // the file code is the last path segment of the embed URL
                    HashMap params = zu_2.d("op", "embed");

                    String[] fileCodeParts = this.url.split("/");
                    String fileCode = fileCodeParts[fileCodeParts.length - 1];
                    params.put("file_code", fileCode);

                    g8.c_2.c_3 streamhlsRequest = f8.a_2.b("https://streamhls.to/dl");

                    streamhlsRequest.a = g8.g_2.HIGH;
                    streamhlsRequest.e.putAll(params);
                    streamhlsRequest.i = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    streamhlsRequest.b().b(new FileEqualsCallback(callback));
                    break;
                case "savefiles":
                    f8.a_2.a(url).c().b(new SavefilesCallback(callback));
                    break;

                case "mixdrop":
                    g8.c_2.b_2 mixReq = f8.a_2.a(url);
                    mixReq.g = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    mixReq.a = g8.g_2.HIGH;

                    mixReq.c().b(new MixdropCallback(context,callback));
                    break;
                case "goodstream":

                    g8.c_2.b_2 goodRequest = f8.a_2.a(url);
                    goodRequest.g= "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    goodRequest.a= g8.g_2.HIGH;
                    goodRequest.c().b(new MediaDialogHelper(context,callback));
                    break;
                case "rpmhub":
                    g8.c_2.b_2 rpmReq = f8.a_2.a(url);
                    rpmReq.g= "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    rpmReq.a = g8.g_2.HIGH;

                    rpmReq.c().b(new RpmhubCallback(callback));
                    break;
                case "vidguard":
                    // download and view links are turned into the embed form
                    String embedUrl = this.url.contains("/d/") || this.url.contains("/v/")
                            ? this.url.replace("/d/", "/e/").replace("/v/", "/e/") : this.url;
                    g8.c_2.b_2 vidguardReq = f8.a_2.a(embedUrl);
                    vidguardReq.a = g8.g_2.HIGH;

                    vidguardReq.c().b(new LocalEmbedListener(callback));
                    break;
                case "vidhide":
                    g8.c_2.b_2 vidhideReq = f8.a_2.a(url);
                    vidhideReq.g= "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
                    vidhideReq.a = g8.g_2.HIGH;
                    vidhideReq.c().b(new VidhideCallback(context,callback));
                    break;
                case "lulustream":
                    Object[] lulustreamArgs = new Object[]{this.url};
                    pz.a_2.a.a("Processing lulustream URL: %s", lulustreamArgs);
                    HashMap<String, String> headers = new HashMap();
                    headers.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Gecko/20100101 Firefox/115.0");
                    headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8");
                    headers.put("Accept-Language", "en-US,en;q=0.5");
                    headers.put("Connection", "keep-alive");
                    g8.c_2.b_2 lulustreamRequest = f8.a_2.a(url);


                    lulustreamRequest.b(headers);
                    lulustreamRequest.c()
                            .b(new LulustreamCallback(url, callback));

                    break;
                default:
                    if (context != null) {
                        Toast.makeText(context, "Unsupported Host", Toast.LENGTH_SHORT).show();
                    }
                    callback.onError();
                    break;
            }
        } else {
            Object[] args = new Object[]{response.a.d};
            pz.a_2.a.c("HTTP error response: %s", args);
            callback.onError();
        }
    }

}
