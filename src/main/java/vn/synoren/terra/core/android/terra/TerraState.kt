/*
 * Models initialization as one of three fixed states or a failure carrying its error.
 */
package vn.synoren.terra.core.android.terra

/**
 * Terra initialization state
 */
sealed class TerraState {
    object UnInitialized: TerraState()

    object Initializing: TerraState()

    object Initialized: TerraState()

    data class InitializeFailed(val error: Throwable): TerraState()
}
