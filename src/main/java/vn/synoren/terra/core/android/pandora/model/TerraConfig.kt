/*
 * Holds a client id, a target environment that defaults to Production, and an optional encrypted
 * default config, mapped to JSON keys through Gson annotations.
 */
package vn.synoren.terra.core.android.pandora.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TerraConfig(
        @Expose
        @SerializedName("terraClientID")
        val terraClientId: String,

        @Expose
        @SerializedName("terraEnvironment")
        val terraEnvironment: TerraEnv = TerraEnv.Production,

        @Expose
        @SerializedName("defaultConfig")
        val defaultConfig: EncryptedPandora? = null
) {
    /**
     * Gson maps the JSON values dev, staging and live to these constants through SerializedName.
     */
    enum class TerraEnv {
        @SerializedName("dev")
        Develop,

        @SerializedName("staging")
        Stage,

        @SerializedName("live")
        Production;

        companion object {
            /**
             * Matches the same three strings by hand, but any other text, such as "prod", falls
             * through to Production.
             */
            fun fromString(source: String) = when (source) {
                "dev"     -> Develop
                "staging" -> Stage
                else      -> Production
            }
        }
    }
}
