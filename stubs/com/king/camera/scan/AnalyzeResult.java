// Stands in for zxing-lite's AnalyzeResult (com.king.camera.scan): what an analyzer found in a
// frame.
package com.king.camera.scan;

import android.graphics.Bitmap;

public class AnalyzeResult<T> {
    private final Bitmap bitmap;
    private final T result;

    public AnalyzeResult(Bitmap bitmap, T result) {
        this.bitmap = bitmap;
        this.result = result;
    }


    public T getResult() {
        return result;
    }
}
