package remote;

import network.RequestInterceptor;

/** The interceptor of the video-host resolver requests (Accept header and bearer token). */
public class VideoHostInterceptor extends RequestInterceptor {
}
