package remote;

/**
 * The Retrofit service the injection graph builds on the backend's HTTP client with its own
 * interceptor. No screen calls a request of it yet.
 */
public interface HttpService {
}
