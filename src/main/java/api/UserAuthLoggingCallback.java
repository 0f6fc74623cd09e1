package api;

import androidx.lifecycle.o0_2;

import com.elvatia.data.model.auth.UserAuthInfo;

import http.HttpCall;
import http.HttpResponse;
import http.ResultCallback;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import remote.Resource;

public final class UserAuthLoggingCallback  implements ResultCallback<UserAuthInfo>{
    public final o0_2 result;
    public UserAuthLoggingCallback(o0_2 result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull HttpCall<UserAuthInfo> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull HttpCall<UserAuthInfo> call, @NotNull HttpResponse<UserAuthInfo> response) {
    UserAuthInfo user = response.body;
    // The raw HTTP success flag picks the branch, not the body. A successful response with a null
    // body still posts success with null data.
    boolean ok = response.raw.successful;
    if (ok) {
        Resource resource =  Resource.success(user);
        this.result.setValue(resource);
    }else{
        // An unsuccessful response posts an error carrying whatever body was parsed, then logs it.
        Resource resource =  Resource.error(user);
        this.result.setValue(resource);
         Logger.instance.log("Errror" + user, new Object[0]);
    }
    }
}
