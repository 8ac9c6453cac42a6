/*
 * Holds one ECG recording and turns its raw bytes into usable fields. parse reads the
 * little-endian trailer, keeps the bytes between header and trailer as waveData, decompresses them
 * into recordData through DataConvert and then calls setTime. setTime fills the date fields from
 * fileName when it is set, or else from createdAt epoch millis, so fileName should be set before
 * parse. setFilterWaveData decompresses waveData again, filters it in pieces and scales it into
 * filterWaveData.
 */
package com.d2d.mobile.model.ecg

import com.d2d.mobile.ecg.Filter
import java.io.Serializable
import java.util.Arrays
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR

/**
 * As a data class, equals, hashCode and copy use only id, so the fields declared in the body take
 * no part in them.
 */
data class Record(var id: Int = 0) : Serializable {
    var count: Int = 0
    var dataCrc: Int = 0
    var magic: Int = 0
    var recordingTime: Int = 0
    /**
     * setTime and time read fixed positions: year at 1 to 4, month 5 to 6, day 7 to 8, hour 9 to
     * 10, minute 11 to 12 and second 13 to 14, so at least 15 characters are needed.
     */
    var fileName: String = ""
    var fileVersion: String? = null
    var filterWaveData: MutableList<Double>? = mutableListOf()
    /**
     * Holds the compressed payload exactly as cut out by parse.
     */
    var waveData: List<Byte>? = mutableListOf()
    var createdAt: String? = ""

    var year = 0
    var month = 0
    var date = 0
    var hour = 0
    var minute = 0
    var second = 0

    var result: Int = 0
    var analysisId: Int?=null

    var heartRate: Int = 0
    var note: Int = 0

    /**
     * Seconds are always shown, and the hour and minute parts only when non-zero: 3725 gives 1h,
     * 125 % 60 = 5 and 125 / 60 = 2, so "1h2m5s", and 60 gives "1m0s".
     */
    val recordTime: String get() {
        val hours = recordingTime / 3600
        val minutes = recordingTime % 3600 / 60
        val hoursText = hours.toString()
        val minutesText = minutes.toString()
        val secondsText = (recordingTime % 3600 % 60).toString()
        var text = ""
        if (hours > 0) {
            text = "${hoursText}h"
        }
        if (minutes > 0) {
            text = "$text${minutesText}m"
        }
        return "$text${secondsText}s"
    }

    /**
     * Keeps leading zeros in the returned text but stores plain numbers. If characters 9 to 14 are
     * "083005", it returns "08:30:05" and sets hour 8, minute 30 and second 5.
     */
    val time: String get() {
            val array: CharArray = fileName.toCharArray()
            val hourText = String(Arrays.copyOfRange(array, 9, 11))
            hour = if (hourText.startsWith("0")) Integer.valueOf(String(Arrays.copyOfRange(array, 10, 11)))
                else Integer.valueOf(hourText)
            val minuteText = String(Arrays.copyOfRange(array, 11, 13))
            minute = if (minuteText.startsWith("0")) Integer.valueOf(String(Arrays.copyOfRange(array, 12, 13)))
                else Integer.valueOf(minuteText)
            val secondText = String(Arrays.copyOfRange(array, 13, 15))
            second = if (secondText.startsWith("0")) Integer.valueOf(String(Arrays.copyOfRange(array, 14, 15)))
                else Integer.valueOf(secondText)
         return "$hourText:$minuteText:$secondText"
    }

    /**
     * Layout: byte 0 is the version, bytes 10 up to size-21 are the compressed samples, and the
     * last 20 bytes are the trailer.
     */
    fun parse(record: ByteArray) {
        val fileSize = record.size
        var index = 0

        // A record needs at least the 10 byte header and the 20 byte trailer
        if (fileSize < 30) {
            status = 2
            return
        }

        // The trailer holds the magic, the data CRC and the recording time, little-endian
        magic = ((record[fileSize - 1 - index].toInt() and 0xff) shl 24) +
                ((record[fileSize - 2 - index].toInt() and 0xff) shl 16) +
                ((record[fileSize - 3 - index].toInt() and 0xff) shl 8) +
                (record[fileSize - 4 - index].toInt() and 0xff)

        // A 16-bit value, with the low byte at size-16 and the high byte at size-15.
        dataCrc = ((record[fileSize - 15 - index].toInt() and 0xff) shl 8) +
                (record[fileSize - 16 - index].toInt() and 0xff)

        // The first four trailer bytes, size-20 to size-17; bytes 3C 00 00 00 give 60 seconds.
        recordingTime = ((record[fileSize - 17 - index].toInt() and 0xff) shl 24) +
                ((record[fileSize - 18 - index].toInt() and 0xff) shl 16) +
                ((record[fileSize - 19 - index].toInt() and 0xff) shl 8) +
                (record[fileSize - 20 - index].toInt() and 0xff)

        fileVersion = "V${record[0]}"

        val start = 10
        val end = fileSize - 20

        // With exactly 30 bytes, this slice is empty.
        val data = record.copyOfRange(start, end).asList()
        waveData = data
        recordData = DataConvert.unCompressAlgECG(data.toByteArray())
        setTime()

        // The check runs after every field is filled, so a mismatch keeps the parsed values but
        // marks status 2.
        if (magic != -1520827336) {
            status = 2
        }
    }

    /**
     * 0 by default; parse sets 2 for input that is too short or has the wrong magic.
     */
    var status = 0

    /**
     * A null t or r keeps the current recordingTime or result, while wv and at always replace
     * their fields, even with null.
     */
    fun set(wv: MutableList<Double>?, t: Int?, r: Int?, at: String?) {
        filterWaveData = wv
        if (t != null) {
            recordingTime = t
        }
        if (r != null) {
            result = r
        }
        createdAt = at
    }

    var recordData: List<Int>? = mutableListOf()

    /**
     * Any failure, such as a short or non-numeric fileName, is caught and printed, which can leave
     * the fields only partly set.
     */
    fun setTime() {
        try {

            val c = Calendar.getInstance()

            if (fileName.isNotEmpty()) {

                val array: CharArray = fileName.toCharArray()
                year = String(Arrays.copyOfRange(array, 1, 5)).toInt()
                month = String(Arrays.copyOfRange(array, 5, 7)).toInt()
                date = String(Arrays.copyOfRange(array, 7, 9)).toInt()
                hour = String(Arrays.copyOfRange(array, 9, 11)).toInt()
                minute = String(Arrays.copyOfRange(array, 11, 13)).toInt()
                second = String(Arrays.copyOfRange(array, 13, 15)).toInt()
                c.set(year, month - 1, date, hour, minute, second)

                // After this, createdAt matches fileName, so a later call without fileName gives
                // the same date.
                createdAt = c.timeInMillis.toString()
            } else if (!createdAt.isNullOrEmpty()) {
                c.timeInMillis = createdAt!!.toLong()
                year = c[YEAR]
                // Calendar months are 0-based: month is 1-based, as parsed from fileName.
                month = c.get(MONTH) + 1
                date = c.get(DATE)
                hour = c.get(HOUR_OF_DAY)
                minute = c.get(MINUTE)
                second = c.get(SECOND)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each sample is cut to a Short before filtering, then scaled by a fixed factor.
     */
    fun setFilterWaveData() {
        recordData = DataConvert.unCompressAlgECG(waveData?.toByteArray())
        filterWaveData = mutableListOf()

        val dataShort = ShortArray(recordData!!.size)
        for (i in dataShort.indices) {
            dataShort[i] = recordData!![i].toShort()
        }

        // The samples are filtered in pieces of 112500, the last piece holds the remainder
        val splitCount = recordData!!.size / 112500
        val nmod = recordData!!.size % 112500
        var sidx: Int
        var eidx: Int
        // 250000 samples give splitCount 2 and nmod 25000, so three pieces: 0 to 112500, 112500 to
        // 225000 and 225000 to 250000. 225000 samples give loop 1, so two full pieces. 0 samples
        // give loop -1, so nothing runs.
        val loop = if (nmod != 0) splitCount else splitCount - 1
        for (i in 0..loop) {
            sidx = i * 112500
            eidx = (i + 1) * 112500
            if (i == loop) {
                if (nmod != 0) {
                    eidx = sidx + nmod
                }
            }
            val sub = dataShort.copyOfRange(sidx, eidx)
            val filter = Filter.shortFilter(sub)
            val samples = DoubleArray(filter.size)
            for (i in filter.indices) {
                samples[i] = (0.00246722181327641 * filter[i])
            }

            samples.forEach {
                filterWaveData?.add(it)
            }
        }
    }


}
