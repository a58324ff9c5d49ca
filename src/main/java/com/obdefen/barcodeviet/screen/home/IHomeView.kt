/*
 * Home screen view interface, which adds no members beyond BaseActivityView.
 */
package com.obdefen.barcodeviet.screen.home

import com.obdefen.barcodeviet.base.activity.BaseActivityView

interface IHomeView:BaseActivityView {

}
