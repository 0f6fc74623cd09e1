/*
 * Turns the HTTP reply to a like request into an ApiCallback result: a 2xx body yields
 * data.me_gusta as the new like count, while other statuses and failures give a fixed error
 * message.
 */
package com.elvatia.ui.reels;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

class LikeCallback implements Callback {
    public final ReelsApiManager.ApiCallback callback;

    public LikeCallback(ReelsApiManager.ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onError("Error al dar like");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it, so no separate close is needed on
                // this path.
                String jsonResponse = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonResponse);
                JSONObject data = jsonObject.getJSONObject("data");
                int newLikes = data.getInt("me_gusta");
                callback.onSuccess(newLikes);
            } else {
                response.close();
                callback.onError("Error del servidor");
            }
        } catch (Exception e) {
            // A missing "data" object or a non-numeric "me_gusta" ends here as a single generic
            // error.
            callback.onError("Error procesando respuesta");
        }
    }
}
