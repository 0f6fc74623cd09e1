package stream.extractor;

import app.video.api.InterstitialAdHelper.AdHelperBinding;
import video.yandex.YandexVideoExtractor;

/** The Yandex Disk extraction's receiver: LinkExtractTask hands its sorted links to listener. */
public final class StreamExtractCallback implements YandexVideoExtractor.ExtractCallback {
    public final AdHelperBinding listener;

    public StreamExtractCallback(AdHelperBinding listener) {
        this.listener = listener;
    }
}
