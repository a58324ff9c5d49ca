/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: a named app that
 * reads its services' settings from the plain file res/raw/terra_config.json shipped with the app.
 * Written from the callers only.
 */
package vn.synoren.terra.core.android.terra

import android.content.Context
import com.google.gson.JsonParser
import vn.synoren.terra.core.android.pandora.model.ServiceConfig

class TerraApp private constructor(val appName: String) {
    lateinit var context: Context
        private set

    @Volatile
    var state: TerraState = TerraState.UnInitialized
        private set

    val isInitialized: Boolean
        get() = state == TerraState.Initialized

    /** Service settings by service name, as written in the config file. */
    private var services: Map<String, ServiceConfig> = emptyMap()

    fun getConfig(serviceName: String): ServiceConfig =
        services[serviceName] ?: throw IllegalStateException("No config for service $serviceName in Terra app $appName")

    /** Each top-level key of the file names a service; its object is that service's config. */
    private fun loadConfig(context: Context) {
        val resId = context.resources.getIdentifier(CONFIG_FILE, "raw", context.packageName)
        if (resId == 0) throw IllegalStateException("res/raw/$CONFIG_FILE.json is missing")
        val text = context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        services = JsonParser.parseString(text).asJsonObject.entrySet().associate { (name, config) ->
            name to ServiceConfig(name = name, code = name, config = config.toString())
        }
    }

    companion object {
        private const val CONFIG_FILE = "terra_config"
        private val apps = mutableMapOf<String, TerraApp>()

        /** An app that was never initialized is returned uninitialized. */
        @JvmStatic
        fun getInstance(name: String): TerraApp = synchronized(apps) { apps.getOrPut(name) { TerraApp(name) } }

        @JvmStatic
        fun initializeApp(context: Context, name: String): TerraApp {
            val app = getInstance(name)
            app.state = TerraState.Initializing
            app.context = context.applicationContext ?: context
            app.state = try {
                app.loadConfig(app.context)
                TerraState.Initialized
            } catch (t: Throwable) {
                TerraState.InitializeFailed(t)
            }
            return app
        }
    }
}
