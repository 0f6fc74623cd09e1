/*
 * Chooses by caseIndex among three results. Case 0 returns a new NetworkChangeReceiver. Case 1
 * decodes a Base64 literal and returns the bytes as a String. Any other case builds a fresh
 * ResourceHolder from the Resources that module supplies, so it does not reuse the shared instance
 * from HttpClientProvider.getInstance.
 */
package app.di

import android.content.res.Resources
import android.util.Base64
import client.HttpClients
import com.elvatia.ui.receiver.NetworkChangeReceiver
import javax.inject.Provider
import store.SettingsStore as ResourceHolder
import java.nio.charset.StandardCharsets

class ReceiverProvider(@JvmField val module: Any, @JvmField val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                NetworkChangeReceiver()
            }
            1 -> {
                val httpClient = HttpClients.okHttpClient
                val bytes = Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0)
                String(bytes)
            }
            else -> {
                val resources = (module as Provider<*>).get() as Resources
                val args = ResourceHolder.Args(resources)
                ResourceHolder(args)
            }
        }
    }
}
