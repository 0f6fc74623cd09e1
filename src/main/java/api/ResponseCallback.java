package api;

import androidx.lifecycle.o0_2;

import http.HttpCall;
import http.HttpResponse;
import http.ResultCallback;

import model.BaseResponse;

import org.jetbrains.annotations.NotNull;

import remote.Resource;

public final class ResponseCallback implements ResultCallback<BaseResponse>{
    public final o0_2 result;
    public ResponseCallback(o0_2 result){
        this.result = result;
    }
    @Override
    public final void onFailure(@NotNull HttpCall<BaseResponse> call, @NotNull Throwable throwable) {
    throwable.getMessage();
    // Transport failures carry no data, whereas HTTP failures below keep the parsed body.
    Resource resource = Resource.error(null);
    this.result.setValue(resource);
    }

    @Override
    public final void onResponse(@NotNull HttpCall<BaseResponse> call, @NotNull HttpResponse<BaseResponse> response) {
        BaseResponse body = response.body;
        // The raw success flag chooses the branch. In both branches the body, which may be null,
        // becomes the resource data.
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
