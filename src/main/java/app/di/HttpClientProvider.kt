/*
 * Supplies either a MediaApi service or a single process-wide ResourceHolder. The MediaApi path
 * derives its OkHttpClient from the shared NetworkClients client through newBuilder, so the added
 * interceptor and 60-second timeouts apply only to this service's client and leave the shared one
 * unchanged. The holder path goes through getInstance. There, ResourceHolder.instance and
 * ResourceHolder.lock form the state that every caller shares.
 */
package app.di

import android.content.res.Resources
import javax.inject.Provider
import retrofit2.Retrofit
import network.NetworkClients
import network.RequestInterceptor
import okhttp3.OkHttpClient
import remote.MediaApi
import store.SettingsStore as ResourceHolder
import java.util.concurrent.TimeUnit
import dagger.internal.Preconditions

/**
 * caseIndex 0 builds the MediaApi service. Any other value treats module as a Provider of
 * Resources and returns the shared holder.
 */
class HttpClientProvider(@JvmField val module: Any, @JvmField val caseIndex: Int) : Provider<Any> {

    override fun get() : Any {
        return when (caseIndex) {
            0 -> {
                val okhttpBuilder = NetworkClients.httpClient.newBuilder()
                // addInterceptor appends after any interceptors already on the shared client, so
                // RequestInterceptor runs later in the application chain.
                okhttpBuilder.addInterceptor(RequestInterceptor())
                val unit = TimeUnit.SECONDS
                okhttpBuilder.connectTimeout(60L, unit)
                okhttpBuilder.readTimeout(60L, unit)
                okhttpBuilder.writeTimeout(60L, unit)
                val build = okhttpBuilder.build()
                val serviceFactory = NetworkClients.serviceFactory
                val builder = serviceFactory.newBuilder()
                builder.client(build)
                val create: MediaApi = builder.build().create(MediaApi::class.java)
                Preconditions.checkNotNullFromProvides(create)
                create
            }
            else -> getInstance((module as Provider<*>).get() as Resources)
        }
    }

    companion object {
        // Creates the shared holder once, checking again under the lock.
        @JvmStatic
        fun getInstance(resources: Resources): ResourceHolder {
            val lock = ResourceHolder.lock
            val args = ResourceHolder.Args(resources)
            var instance: ResourceHolder? = ResourceHolder.instance
            // Once instance is set, later calls skip the lock. The Args built above are then
            // discarded, so any Resources passed after the first successful call are ignored.
            if (instance == null) {
                synchronized(lock) {
                    instance = ResourceHolder.instance
                    if (instance == null) {
                        instance = ResourceHolder(args)
                        ResourceHolder.instance = instance
                    }
                }
            }
            return instance!!
        }
    }
}
