/*
 * Pairs a client id with its encrypted pandora config, serializable by Gson and Parcelable. The
 * encrypted config is written inline into the same parcel right after the client id. CREATOR then
 * reads the id first and hands the parcel at that position to EncryptedPandora's own creator, so
 * both sides depend on EncryptedPandora keeping a matching write and read layout.
 */
package vn.synoren.terra.core.android.pandora.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.synoren.terra.core.android.pandora.model.EncryptedPandora

data class LocalPandora(
        @Expose
        @SerializedName("clientId")
        var clientId: String,

        @Expose
        @SerializedName("pandoraConfig")
        var pandoraConfig: EncryptedPandora
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(clientId)
            pandoraConfig.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalPandora> = object : Parcelable.Creator<LocalPandora> {
            override fun createFromParcel(parcel: Parcel) = LocalPandora(
                    clientId = parcel.readString(),
                    pandoraConfig = EncryptedPandora.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<LocalPandora?>(size)
        }
    }
}
