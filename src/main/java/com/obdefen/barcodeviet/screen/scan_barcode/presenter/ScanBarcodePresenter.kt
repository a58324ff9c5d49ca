/*
 * Hands its scan barcode view to the fragment presenter base and adds no members.
 */
package com.obdefen.barcodeviet.screen.scan_barcode.presenter

import com.obdefen.barcodeviet.base.fragment.BaseFragmentPresenter
import com.obdefen.barcodeviet.screen.scan_barcode.view.IScanBarcodeView

class ScanBarcodePresenter(val view: IScanBarcodeView) :
    BaseFragmentPresenter(view) {
}
