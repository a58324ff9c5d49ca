/*
 * Starts and finishes activities and runs fragment transactions with the same slide animations. A
 * new screen enters from the right over a still one, and a leaving screen exits to the right.
 * Fragments are tagged, and named on the back stack, by their simple class name. removeFragments
 * uses that name to find where to pop to, so two fragments of one class share a name.
 */
package com.obdefen.barcodeviet.util

import android.app.Activity
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdefen.barcodeviet.R

/**
 * Screen and fragment changes with the app's slide animations.
 */
object ActivityUtils {

    fun startActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        // Must follow startActivity directly, so the override applies to that transition.
        activity.overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    fun startActivity(fragment: Fragment, intent: Intent) {
        fragment.startActivity(intent)
        // A fragment with no activity gets no override.
        fragment.activity?.overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        // Called after finish, so the override applies to the closing transition.
        activity.overridePendingTransition(R.anim.none, R.anim.left_to_right_pop_exit)
    }

    fun addFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment) {
        // The four animations are enter, exit, popEnter and popExit, so a back press later plays
        // left_to_right_pop_exit. The back-stack entry is what lets it be popped.
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.right_to_left_enter, R.anim.none, R.anim.none, R.anim.left_to_right_pop_exit)
            .add(containerId, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun replaceFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment) {
        // No back-stack entry and no animations. Back does not bring the replaced fragment back.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Pops the back stack down to the given fragment, which stays.
     */
    fun removeFragments(fragmentManager: FragmentManager, fragment: Fragment) {
        // Flag 0 pops the entries above the most recent entry with that name, and leaves that
        // entry in place.
        fragmentManager.popBackStack(fragment.javaClass.simpleName, 0)
    }

    fun removeAllFragments(fragmentManager: FragmentManager) {
        // With an empty back stack nothing is popped.
        if (fragmentManager.backStackEntryCount > 0) {
            // Popping inclusively from the first entry's id empties the whole back stack.
            // Fragments added with replaceFragment have no entry and are not affected.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
