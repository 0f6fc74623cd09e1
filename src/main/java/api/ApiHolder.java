package api;

import network.ApiClient;

/** Gives the backend API (a MediaApi) on the current base address. */
public final class ApiHolder {

    private ApiHolder() {
    }

    public static Object get() {
        return ApiClient.api();
    }
}
