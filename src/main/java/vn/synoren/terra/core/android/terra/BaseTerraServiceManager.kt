package vn.synoren.terra.core.android.terra

/**
 * Base Terra Service Manager
 * All managers will have same function for each TerraApp
 */
abstract class BaseTerraServiceManager<T> : ITerraServiceManager<T> {
    /**
     * Service instances, keyed by TerraApp name
     */
    private val instanceMap: MutableMap<String, T> = mutableMapOf()

    /**
     * Get the service display name
     * sub-class must implement this name
     *
     * @return The display name
     */
    protected abstract fun getServiceDisplayName(): String

    /**
     * Get the service name
     * sub-class must implement this name
     *
     * @return The service name
     */
    protected abstract fun getServiceName(): String

    /**
     * Get the Service instance for the TerraApp, creating it on first use
     *
     * @param terraApp TerraApp where you want to register, the default app if null
     */
    override fun getInstance(terraApp: TerraApp?): T {
        // A null app means the app registered as "[DEFAULT]".
        val app = terraApp ?: TerraApp.getInstance("[DEFAULT]")
        val appName = app.appName
        // Checked before any lookup, so an uninitialized app never gets a cached instance.
        if (!app.isInitialized) {
            throw UninitializedPropertyAccessException("Terra App $appName is not initialized! Invoke TerraApp.initializeApp(...) first")
        }

        // Created once per app name and then reused; later config changes do not rebuild an
        // existing instance.
        if (instanceMap[appName] == null) {
            // Only the config string for this service's name reaches createInstance.
            val configService = app.getConfig(getServiceName())
            instanceMap[appName] = createInstance(configService.config, app)
        }

        // Reached only if createInstance yields null for a nullable T. The null entry counts as
        // absent, so the next call tries creation again.
        return instanceMap[appName]
                ?: throw ExceptionInInitializerError("Something went wrong with ${getServiceDisplayName()} in app $appName")
    }

    /**
     * If true it means the instance was created and stored in the manager map
     * Otherwise is false
     *
     * @param terraApp TerraApp where you want to check, the default app if null
     * @return true if exists or false
     */
    override fun hasInstance(terraApp: TerraApp?): Boolean {
        val app = terraApp ?: TerraApp.getInstance("[DEFAULT]")
        val appName = app.appName
        if (!app.isInitialized) {
            throw UninitializedPropertyAccessException("Terra App $appName is not initialized! Invoke TerraApp.initializeApp(...) first")
        }

        // Only checks the cache; it never creates an instance.
        return instanceMap[appName] != null
    }

    /**
     * Create instance by the config in pandora bundle
     * The sub-class should create the service instance
     *
     * @param config Config in pandora bundle
     * @param terraApp The app will be caller
     */
    protected abstract fun createInstance(config: String, terraApp: TerraApp): T
}
