package com.obdefen.barcodeviet.network.models

import com.obdefen.barcodeviet.network.base.ICBaseResponse

/**
 * Answer to deleting a scan history entry.
 */
class ICDeleteItemProductBarcode : ICBaseResponse()
