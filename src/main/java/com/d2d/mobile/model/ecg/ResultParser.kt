/*
 * Maps a numeric analysis result to an indicator level from 0 to 3, and maps that level to a
 * background drawable resource. getIndicator's output is meant to feed getIndicatorBg.
 */
package com.d2d.mobile.model.ecg

import android.content.Context
import com.mdstelehealth.provider.R

class ResultParser {
    companion object {
        const val RESULT_TYPE_REGULAR = 0
        const val RESULT_TYPE_FAST_HR = 1
        const val RESULT_TYPE_SLOW_HR = 2
        const val RESULT_TYPE_POOR_SIGNAL = -1
        const val RESULT_TYPE_LESS_THAN_30S = -2
        const val RESULT_TYPE_ABNORMAL_CONTACT = -3

        /**
         * Result 0 gives 1, and 1 or 2 gives 2. The negative codes -1, -2 and -3 give 0, and any
         * other value, such as 5 or -4, gives 3.
         */
        fun getIndicator(result: Int): Int {
            return when (result) {
                RESULT_TYPE_REGULAR -> 1
                RESULT_TYPE_FAST_HR, RESULT_TYPE_SLOW_HR -> 2
                RESULT_TYPE_POOR_SIGNAL, RESULT_TYPE_LESS_THAN_30S, RESULT_TYPE_ABNORMAL_CONTACT -> 0
                else -> 3
            }
        }

        /**
         * Returns a drawable resource id rather than a drawable. Levels outside 0 to 3 get the
         * same background as level 1.
         */
        fun getIndicatorBg(context: Context, indicator: Int): Int {
            return when (indicator) {
                0 -> {
                    R.drawable.drawable_bg_gray
                }
                1 -> {
                    R.drawable.drawable_bg_norm
                }
                2 -> {
                    R.drawable.drawable_bg_orange
                }
                3 -> {
                    R.drawable.drawable_bg_error
                }
                else -> {
                    R.drawable.drawable_bg_norm
                }
            }
        }
    }
}
