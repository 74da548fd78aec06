/*
 * Runnable holding a QRCodeScanActivity and an index. When run, it passes the activity to
 * QRCodeScanActivity$onScanResultCallback$1.handleScanResult.
 */
package com.pelberex.studio.ui.user;

public final class QRCodeScanActivityRunnable implements java.lang.Runnable {
    public final int index;

    public final com.pelberex.studio.ui.user.QRCodeScanActivity activity;

    public QRCodeScanActivityRunnable(com.pelberex.studio.ui.user.QRCodeScanActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @java.lang.Override
    public final void run() {
        int index = this.index;
        QRCodeScanActivity activity = this.activity;
        // Every branch, cases 0 through 3 and the default, makes the same
        // handleScanResult(activity) call and returns. So any index, such as 2 or 7 or -1, runs
        // exactly the same code.
        switch (index) {
            case 0:
                QRCodeScanActivity$onScanResultCallback$1.handleScanResult(activity);
                return;
            case 1:
                QRCodeScanActivity$onScanResultCallback$1.handleScanResult(activity);
                return;
            case 2:
                QRCodeScanActivity$onScanResultCallback$1.handleScanResult(activity);
                return;
            case 3:
                QRCodeScanActivity$onScanResultCallback$1.handleScanResult(activity);
                return;
            default:
                QRCodeScanActivity$onScanResultCallback$1.handleScanResult(activity);
                return;
        }
    }
}
