package vn.synoren.terra.core.android.terra

/**
 * getInstance defaults to the default app, but hasInstance has no default, so callers must pass
 * null explicitly.
 */
interface ITerraServiceManager<T> {
    /**
     * Get the Service instance for the TerraApp
     *
     * @param terraApp TerraApp where you want to register
     */
    fun getInstance(terraApp: TerraApp? = null): T

    /**
     * If true it means the instance was created and stored in the manager map
     * Otherwise is false
     *
     * @param terraApp TerraApp where you want to check
     * @return true if exists or false
     */
    fun hasInstance(terraApp: TerraApp?): Boolean
}
