package http;

import network.RequestInterceptor;

/** The backend request interceptor (Accept header and bearer token). */
public class HttpInterceptor extends RequestInterceptor {
}
