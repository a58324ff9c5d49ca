/*
 * Routes dependency injection for Android framework components to an injector set at runtime or,
 * when none has been set, to Dagger's static AndroidInjection helpers. The object holds the stored
 * injector for the whole process, so setAndroidInjector must run before a component calls inject
 * for that injector to be used.
 */
package vn.synoren.android.core.util.android.di

import android.app.Activity
import android.app.Fragment
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjection

object AndroidFrameworkInjection {
    /**
     * Stays null until setAndroidInjector is called, and nothing here clears it afterwards.
     */
    private var androidInjector: AndroidInjector<Any>? = null

    fun setAndroidInjector(androidInjector: AndroidInjector<Any>) {
        this.androidInjector = androidInjector
    }

    fun inject(activity: Activity) {
        if (androidInjector != null) {
            androidInjector!!.inject(activity)
        } else {
            AndroidInjection.inject(activity)
        }
    }

    fun inject(fragment: Fragment) {
        if (androidInjector != null) {
            androidInjector!!.inject(fragment)
        } else {
            AndroidInjection.inject(fragment)
        }
    }

    /**
     * Support-library fragments always go to AndroidSupportInjection and ignore any injector set
     * through setAndroidInjector.
     */
    fun inject(fragment: androidx.fragment.app.Fragment) {
        AndroidSupportInjection.inject(fragment)
    }

    fun inject(service: Service) {
        if (androidInjector != null) {
            androidInjector!!.inject(service)
        } else {
            AndroidInjection.inject(service)
        }
    }

    fun inject(contentProvider: ContentProvider) {
        if (androidInjector != null) {
            androidInjector!!.inject(contentProvider)
        } else {
            AndroidInjection.inject(contentProvider)
        }
    }

    /**
     * Only the fallback path receives the context; the stored injector gets just the receiver.
     */
    fun inject(receiver: BroadcastReceiver, context: Context) {
        if (androidInjector != null) {
            androidInjector!!.inject(receiver)
        } else {
            AndroidInjection.inject(receiver, context)
        }
    }
}
