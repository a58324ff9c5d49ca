/*
 * Strips Vietnamese diacritics from text, formats numbers as grouped money strings, and formats
 * durations and distances for display. Every helper is stateless and builds a fresh Pattern or
 * DecimalFormat on each call. The string form of formatMoney chains through
 * parserValueMonneyFomat: separators are removed, the digits are parsed to a Long, and the result
 * is re-grouped with dots, so unparsable input ends as "0".
 */
package com.obdefen.barcodeviet.helper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object TextHelper {

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex
     * deletes the marks. đ and Đ have no such decomposition, so they are replaced explicitly; for
     * example, "Đường" becomes "Duong".
     */
    fun unicodeToKoDau(s: String?): String {
        if(s.isNullOrEmpty()) return ""
        val temp = Normalizer.normalize(s, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(temp).replaceAll("")
            .replace("đ".toRegex(), "d").replace("Đ".toRegex(), "D")
    }

    fun unicodeToKoDauLowerCase(s: String?): String {
        if(s.isNullOrEmpty()) return ""
        // Lowercasing happens before normalization, using the default locale, so an uppercase Đ is
        // already đ when the replacements run.
        val stringLowerCase =  s.lowercase(Locale.getDefault())

        val temp = Normalizer.normalize(stringLowerCase, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(temp).replaceAll("")
            .replace("đ".toRegex(), "d").replace("Đ".toRegex(), "D")
    }

    fun formatMoneyComma(value: Int): String{
        val symbols = DecimalFormatSymbols().apply {
            this.decimalSeparator = ','
            this.groupingSeparator = ','
        }

        // The pattern groups digits by threes and allows no fraction digits, so any fraction is
        // rounded away; for example, 1234567 gives "1,234,567".
        val df = DecimalFormat("###,###,###,###", symbols)
        return df.format(value.toDouble())
    }

    fun formatMoney(value: Float): String{
        val symbols = DecimalFormatSymbols().apply {
            this.decimalSeparator = '.'
            this.groupingSeparator = '.'
        }

        val df = DecimalFormat("###,###,###,###", symbols)
        // A float such as 1234.5 rounds half-even to 1234 and prints as "1.234".
        return df.format(value.toDouble())
    }

    fun formatMoneyComma(value: Long): String{
        val symbols = DecimalFormatSymbols().apply {
            this.decimalSeparator = ','
            this.groupingSeparator = ','
        }

        val df = DecimalFormat("###,###,###,###", symbols)
        return df.format(value.toDouble())
    }

    fun formatMoney(value: Int?): String{
        try {
            val symbols = DecimalFormatSymbols().apply {
                this.decimalSeparator = '.'
                this.groupingSeparator = '.'
            }

            // A null value makes format throw, and the catch turns that into "0".
            return DecimalFormat("###,###,###,###", symbols).format(value)
        }
        catch (e: Exception){ return "0" }
    }

    fun formatMoney(value: Long?): String{
        try {
            val symbols = DecimalFormatSymbols().apply {
                this.decimalSeparator = '.'
                this.groupingSeparator = '.'
            }

            return DecimalFormat("###,###,###,###", symbols).format(value)
        }
        catch (e: Exception){ return "0" }
    }

    fun formatMoneyPhay(value: Long?): String{
        try {
            val symbols = DecimalFormatSymbols().apply {
                this.decimalSeparator = ','
                this.groupingSeparator = ','
            }

            return DecimalFormat("###,###,###,###", symbols).format(value)
        }
        catch (e: Exception){ return "0" }
    }

    fun formatMoney(value: String): String{
        // Commas and dots are removed first, so "1,500.000" parses as 1500000 and comes back as
        // "1.500.000".
        return formatMoney(parserValueMonneyFomat(value.replace("[\\,,\\.]".toRegex(), "")))
    }

    fun parserValueMonneyFomat(value: String): Long{
        val format = DecimalFormat("###,###,###,###")
        return try {
            // An empty or non-numeric string throws ParseException, which gives 0.
            format.parse(value).toLong()
        } catch (e: ParseException) {
            0L
        }
    }
    /**
     * Minutes are not capped at 60; for example, 3725000 ms gives 62 minutes and 5 leftover
     * seconds, printed as "62:05".
     */
    fun formatDurationVideo(value: Long): String{
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(value),
            TimeUnit.MILLISECONDS.toSeconds(value) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(value)
            )
        )
    }

    /**
     * From 1000 m upward the value is shown as kilometres with one decimal, so 1500.0 gives "1.5
     * km". Below that it is truncated to whole metres, so 999.9 gives "999 m".
     */
    private fun getDistance(distance: Double): String {
        return when {
            distance >= 1000.0 -> {
                "${String.format("%.1f", distance / 1000)} km"
            }
            else -> {
                "${distance.toInt()} m"
            }
        }
    }

    fun checkStringWithValue(str: String?, value: String): String{
        return if(str.isNullOrEmpty()) value else str
    }

    fun getTextAfterDot(value: Double?): String{
        // Keeps at most two fraction digits and drops trailing zeros, so 3.10 gives "3.1".
        return DecimalFormat("#.##").format(value).toString()
    }
}
