// Stands in for zxing-lite's Analyzer (com.king.camera.scan.analyze): looks for a result in one
// camera frame.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import com.king.camera.scan.AnalyzeResult;

public interface Analyzer<T> {
    /** The result found in the frame, or null. */
    AnalyzeResult<T> analyze(Bitmap frame);
}
