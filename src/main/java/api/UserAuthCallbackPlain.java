package api;

import androidx.lifecycle.o0_2;

import com.elvatia.data.model.auth.UserAuthInfo;

import http.HttpCall;
import http.HttpResponse;
import http.ResultCallback;

import org.jetbrains.annotations.NotNull;

import remote.Resource;

public final class UserAuthCallbackPlain  implements ResultCallback<UserAuthInfo>{
    public final o0_2 result;
    public UserAuthCallbackPlain(o0_2 result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull HttpCall<UserAuthInfo> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    // Every failure posts the same error resource with no data.
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull HttpCall<UserAuthInfo> call, @NotNull HttpResponse<UserAuthInfo> response) {
    UserAuthInfo user = response.body;
    // When the body is null nothing is posted, so observers keep the previous value.
    if (user != null) {
      Resource resource =  Resource.success(user);
      this.result.setValue(resource);
    }
    }
}
