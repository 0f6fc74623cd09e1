package remote;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import stream.extractor.AuthStatusResponse;

/**
 * The purchase-code status check (a licence check, kept in force: the backend stand-in always
 * refuses it).
 */
public interface StatusService {

    @GET("purchase/status/{code}")
    Observable<AuthStatusResponse> checkStatus(@Path("code") String purchaseCode);
}
