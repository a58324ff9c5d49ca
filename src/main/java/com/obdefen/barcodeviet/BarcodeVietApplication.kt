/*
 * Sets up the process-wide application object: it stores itself for static lookup, then
 * initialises Firebase, TerraApp and one shared ICLocationProvider.
 */
package com.obdefen.barcodeviet

import android.app.Application

import com.google.firebase.FirebaseApp
import com.obdefen.barcodeviet.services.ICLocationProvider

import vn.synoren.terra.core.android.terra.TerraApp

class BarcodeVietApplication : Application() {
    companion object {
        private lateinit var INSTANCE: BarcodeVietApplication

        /**
         * Throws if called before onCreate has run, since INSTANCE is lateinit.
         */
        fun getInstance(): BarcodeVietApplication {
            return INSTANCE
        }
    }

    lateinit var icLocationProvider: ICLocationProvider

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        FirebaseApp.initializeApp(this)
        TerraApp.initializeApp(this, "barcodeviet")
        icLocationProvider = ICLocationProvider(this)
    }
}
