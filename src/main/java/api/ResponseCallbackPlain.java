package api;

import androidx.lifecycle.o0_2;

import http.HttpCall;
import http.HttpResponse;
import http.ResultCallback;

import model.BaseResponse;

import org.jetbrains.annotations.NotNull;

import remote.Resource;

public final class ResponseCallbackPlain implements ResultCallback<BaseResponse>{
    public final o0_2 result;
    public ResponseCallbackPlain(o0_2 result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull HttpCall<BaseResponse> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    // A failed call posts an error with null data, unlike an HTTP error, which keeps its body.
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull HttpCall<BaseResponse> call, @NotNull HttpResponse<BaseResponse> response) {
        BaseResponse body = response.body;
        // Only the raw success flag decides success or error. The possibly null body is forwarded
        // either way.
        boolean ok = response.raw.successful;
        if (ok) {
            Resource resource =  Resource.success(body);
          this.result.setValue(resource);
        }else{
            Resource resource =  Resource.error(body);
          this.result.setValue(resource);
        }
    }
}
