/*
 * Turns a PhoneLocation into the CountryCode shown during onboarding. It copies the code, name and
 * prefix, and attaches a bundled flag drawable chosen from the code, with null when no flag is
 * bundled.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklymodel.community.PhoneLocation
import com.dalrivan.speakly.feature.community.R

/**
 * The lookup upper-cases code first, so "fr" and "FR" both give flag_fr. Any code missing from the
 * table falls to else and yields a null flag id, which FlagImage draws as an empty Box.
 */
fun PhoneLocation.toCountryCode(): CountryCode {
    // Arguments are passed by position, so their order must follow CountryCode's constructor
    // parameters: code, name, prefix, then the flag id.
    return CountryCode(
        code,
        name,
        prefix,
        when (code.uppercase()) {
            "US" -> R.drawable.flag_us
            "GB" -> R.drawable.flag_gb
            "FR" -> R.drawable.flag_fr
            "DE" -> R.drawable.flag_de
            "IT" -> R.drawable.flag_it
            "ES" -> R.drawable.flag_es
            "RU" -> R.drawable.flag_ru
            "JP" -> R.drawable.flag_jp
            "CN" -> R.drawable.flag_cn
            "KR" -> R.drawable.flag_kr
            "BR" -> R.drawable.flag_br
            "AR" -> R.drawable.flag_ar
            "CA" -> R.drawable.flag_ca
            "CL" -> R.drawable.flag_cl
            "IN" -> R.drawable.flag_in
            "IL" -> R.drawable.flag_il
            "TR" -> R.drawable.flag_tr
            "SA" -> R.drawable.flag_sa
            "EG" -> R.drawable.flag_eg
            "AT" -> R.drawable.flag_at
            "BE" -> R.drawable.flag_be
            "BG" -> R.drawable.flag_bg
            "HR" -> R.drawable.flag_hr
            "CY" -> R.drawable.flag_cy
            "CZ" -> R.drawable.flag_cz
            "DK" -> R.drawable.flag_dk
            "EE" -> R.drawable.flag_ee
            "FI" -> R.drawable.flag_fi
            "GR" -> R.drawable.flag_gr
            "HU" -> R.drawable.flag_hu
            "IS" -> R.drawable.flag_is
            "IE" -> R.drawable.flag_ie
            "LV" -> R.drawable.flag_lv
            "LI" -> R.drawable.flag_li
            "LT" -> R.drawable.flag_lt
            "LU" -> R.drawable.flag_lu
            "MT" -> R.drawable.flag_mt
            "MX" -> R.drawable.flag_mx
            "MA" -> R.drawable.flag_ma
            "DZ" -> R.drawable.flag_dz
            "NL" -> R.drawable.flag_nl
            "NO" -> R.drawable.flag_no
            "PH" -> R.drawable.flag_ph
            "PL" -> R.drawable.flag_pl
            "PT" -> R.drawable.flag_pt
            "RO" -> R.drawable.flag_ro
            "RS" -> R.drawable.flag_rs
            "SK" -> R.drawable.flag_sk
            "SI" -> R.drawable.flag_si
            "SE" -> R.drawable.flag_se
            "CH" -> R.drawable.flag_ch
            "TH" -> R.drawable.flag_th
            "UA" -> R.drawable.flag_ua
            "VN" -> R.drawable.flag_vn
            else -> null
        }
    )
}
