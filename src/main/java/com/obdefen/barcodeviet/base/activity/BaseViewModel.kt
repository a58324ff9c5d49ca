/*
 * Common ViewModel superclass for the app; it adds no members.
 */
package com.obdefen.barcodeviet.base.activity

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
