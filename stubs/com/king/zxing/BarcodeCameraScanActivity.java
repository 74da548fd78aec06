// Stands in for zxing-lite's BarcodeCameraScanActivity (com.king.zxing): a screen that shows
// getLayoutId() (with a previewView and a viewfinderView), sets up a CameraScan with the
// subclass's analyzer, and hands what it finds to onScanResultCallback.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<Result> {
    private CameraScan<Result> cameraScan;

    /**
     * No camera is opened here, unlike zxing-lite, which starts a CameraX preview.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        int previewId = getResources().getIdentifier("previewView", "id", getPackageName());
        cameraScan = new CameraScan<>(previewId == 0 ? null : (PreviewView) findViewById(previewId), this);
        initCameraScan(cameraScan);
    }

    public abstract int getLayoutId();

    public abstract Analyzer<Result> createAnalyzer();

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer());
    }

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    @Override
    public abstract void onScanResultCallback(AnalyzeResult<Result> result);
}
