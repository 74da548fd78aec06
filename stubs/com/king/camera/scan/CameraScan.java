// Stands in for zxing-lite's CameraScan (com.king.camera.scan): runs the analyzer over the frames
// it is given while analysis is on, shows each frame in the preview, beeps if asked, and hands a
// result to the scan callback. The host has no camera: frames come in through scanFrame.
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;

import androidx.camera.view.PreviewView;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final PreviewView previewView;
    private final OnScanResultCallback<T> callback;
    private Analyzer<T> analyzer;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public CameraScan(PreviewView previewView, OnScanResultCallback<T> callback) {
        this.previewView = previewView;
        this.callback = callback;
    }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** One camera frame; returns whether it gave a result. */
    public boolean scanFrame(Bitmap frame) {
        if (previewView != null) previewView.showFrame(frame);
        if (!analyzeImage || analyzer == null) return false;
        AnalyzeResult<T> result = analyzer.analyze(frame);
        if (result == null) return false;
        if (playBeep) new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        callback.onScanResultCallback(result);
        return true;
    }
}
