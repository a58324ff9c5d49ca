/*
 * Scan barcode view contract that adds nothing to its base view.
 */
package com.obdefen.barcodeviet.screen.scan_barcode.view

import com.obdefen.barcodeviet.base.fragment.BaseFragmentView

interface IScanBarcodeView : BaseFragmentView {
}
