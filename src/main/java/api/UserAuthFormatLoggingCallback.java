package api;

import androidx.annotation.NonNull;
import androidx.lifecycle.o0_2;

import com.elvatia.data.model.auth.UserAuthInfo;

import http.HttpCall;
import http.HttpResponse;
import http.ResultCallback;

import logging.Logger;

import remote.Resource;

public final class UserAuthFormatLoggingCallback  implements ResultCallback<UserAuthInfo>{
    public final o0_2 result;
    public UserAuthFormatLoggingCallback(o0_2 result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NonNull HttpCall<UserAuthInfo> call, @NonNull Throwable throwable) {
    throwable.getMessage();
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NonNull HttpCall<UserAuthInfo> call, @NonNull HttpResponse<UserAuthInfo> response) {
    UserAuthInfo user = response.body;
    // The branch depends only on the raw success flag, so a success with a null body is posted as
    // success with null data.
    boolean ok = response.raw.successful;
    
    if (ok) {
        Resource resource =  Resource.success(user);
        this.result.setValue(resource);
    }else{
        Resource resource =  Resource.error(user);
        this.result.setValue(resource);
         // The body is passed as the argument for the %s placeholder rather than joined to the
         // text.
         Logger.instance.log("Errror%s", new Object[]{user});
    }
    }
}
