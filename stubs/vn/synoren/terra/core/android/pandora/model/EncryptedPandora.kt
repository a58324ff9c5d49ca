/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the encrypted
 * remote config bundle, kept as the opaque text it arrives in. Written from the callers only.
 */
package vn.synoren.terra.core.android.pandora.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EncryptedPandora(
        @Expose
        @SerializedName("data")
        val data: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedPandora> = object : Parcelable.Creator<EncryptedPandora> {
            override fun createFromParcel(parcel: Parcel) = EncryptedPandora(parcel.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<EncryptedPandora?>(size)
        }
    }
}
