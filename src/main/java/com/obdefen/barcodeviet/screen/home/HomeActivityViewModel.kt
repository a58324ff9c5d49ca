/*
 * Declares a BaseViewModel subclass that has no members of its own.
 */
package com.obdefen.barcodeviet.screen.home

import com.obdefen.barcodeviet.base.activity.BaseViewModel

class HomeActivityViewModel : BaseViewModel() {
}
