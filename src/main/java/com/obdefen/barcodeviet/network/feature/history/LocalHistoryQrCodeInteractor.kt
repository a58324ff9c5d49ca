package com.obdefen.barcodeviet.network.feature.history

import com.obdefen.barcodeviet.BarcodeVietApplication
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.room.entity.ICQrScan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the QR history stored on the device (newest first). The list is delivered on the main thread
 * and again whenever the table changes, until dispose() is called.
 */
class LocalHistoryQrCodeInteractor {
    private val compositeDisposable = CompositeDisposable()

    fun getListHistoryScanQrOffline(listener: ICApiListener<List<ICQrScan>>) {
        compositeDisposable.add(
            AppDatabase.getDatabase(BarcodeVietApplication.getInstance()).qrScanDao().getAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onSuccess(it) }, { listener.onError(null) })
        )
    }

    fun dispose() {
        compositeDisposable.clear()
    }
}
