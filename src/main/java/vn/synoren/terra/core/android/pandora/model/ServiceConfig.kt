/*
 * Holds a named service entry whose config is carried as a single string, exposed to Gson by the
 * annotations and made Parcelable for Android. writeToParcel writes name, code and config in that
 * order, and CREATOR reads them back in the same order.
 */
package vn.synoren.terra.core.android.pandora.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceConfig(
        @Expose
        @SerializedName("name")
        val name: String,

        @Expose
        @SerializedName("code")
        val code: String,

        @Expose
        @SerializedName("config")
        val config: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(code)
            writeString(config)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceConfig> = object : Parcelable.Creator<ServiceConfig> {
            override fun createFromParcel(parcel: Parcel): ServiceConfig {
                // Reads the strings in the exact order writeToParcel wrote them; swapping either
                // side silently swaps field values.
                return ServiceConfig(
                        name = parcel.readString(),
                        code = parcel.readString(),
                        config = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ServiceConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
