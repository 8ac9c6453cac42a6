package com.d2d.mobile.model.ecg;

import java.io.Serializable;

/**
 * One block of an ECG recorder's analysis ("a") file: the analysis of one stretch of the record.
 * A block is 32 bytes, little-endian: result code (4 bytes; the diagnosis, -1 poor signal, -2
 * too short), heart rate, QRS, PVC count and QTc (2 bytes each), then reserved bytes. The
 * indicator is the result's severity as ResultParser grades it.
 */
public final class ItemResult implements Serializable {
    private Integer analysisId;
    private int hr;
    private String time;
    private String resultText;
    private int qrs;
    private int pvcs;
    private int qtc;
    private int result;
    private int indicator;
    /** When the minute starts, as the detail screen shows it (null when not known). */
    public String timeDisplay;
    /** The recording's waveform (mV) that this result describes; null when it was not loaded. */
    public double[] samples;

    public ItemResult() {
    }

    public ItemResult(Integer analysisId, int hr, String time, String resultText, int qrs, int pvcs, int qtc, int result) {
        this.analysisId = analysisId;
        this.hr = hr;
        this.time = time;
        this.resultText = resultText;
        this.qrs = qrs;
        this.pvcs = pvcs;
        this.qtc = qtc;
        this.result = result;
        this.indicator = indicatorOf(result);
    }

    /** Reads a 32-byte analysis block (shorter input leaves the fields it lacks at 0). */
    public void parse(byte[] bytes) {
        result = bytes.length >= 4 ? (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | (bytes[3] << 24) : 0;
        hr = readShort(bytes, 4);
        qrs = readShort(bytes, 6);
        pvcs = readShort(bytes, 8);
        qtc = readShort(bytes, 10);
        indicator = indicatorOf(result);
    }

    private static int readShort(byte[] bytes, int offset) {
        return bytes.length >= offset + 2 ? (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8) : 0;
    }

    /** The result's indicator (ResultParser): 1 regular, 2 fast or slow rate, 0 no reading, 3 irregular. */
    private static int indicatorOf(int result) {
        return ResultParser.Companion.getIndicator(result);
    }

    public Integer getAnalysisId() {
        return analysisId;
    }

    public void setAnalysisId(Integer analysisId) {
        this.analysisId = analysisId;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public int getQrs() {
        return qrs;
    }

    public int getPvcs() {
        return pvcs;
    }

    public int getQtc() {
        return qtc;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
        this.indicator = indicatorOf(result);
    }

    public int getIndicator() {
        return indicator;
    }

    public void setIndicator(int indicator) {
        this.indicator = indicator;
    }
}
