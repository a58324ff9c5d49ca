/*
 * Room DAO over qr_scan_table, where each row is keyed by the scanned text maQr; one read watches
 * a single row, the other the whole history.
 */
package com.obdefen.barcodeviet.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdefen.barcodeviet.room.entity.ICQrScan
import io.reactivex.Flowable

@Dao
interface QrScanDao {
    /**
     * REPLACE on maQr: scanning the same text again swaps the whole row, isRequest and tag
     * included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQrScan(qrScan: ICQrScan): Long

    /**
     * timeCreated, maQrProduct, isRequest and tag keep their values; an unknown maQr changes no
     * row.
     */
    @Query("UPDATE qr_scan_table SET noidungQr = :noidungQr, loaima = :loaima, idProduct = :idProduct, imgProduct= :imgProduct, nameProduct= :nameProduct,price= :price,specialPrice= :specialPrice,seller_id= :seller_id,barcode= :barcode WHERE maQr==:maQr")
    fun update(
        noidungQr: String?, loaima: Int?, maQr: String?, idProduct: Long?, imgProduct: String?,
        nameProduct: String?, price: String?, specialPrice: String?, seller_id: Long?, barcode: String?
    )

    @Query("select * from qr_scan_table where maQr = :id")
    fun search(id: String?): LiveData<ICQrScan>

    @Query("SELECT * FROM qr_scan_table ORDER BY timeCreated DESC")
    fun getAllData(): Flowable<List<ICQrScan>>
}
