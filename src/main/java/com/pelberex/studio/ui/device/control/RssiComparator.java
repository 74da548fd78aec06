/*
 * Comparator for ScanResult2 items, each cast from Object.
 */
package com.pelberex.studio.ui.device.control;

import com.pelberex.studio.compoment.bluetooth.ScanResult2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders scan results by descending signal strength.
public final class RssiComparator implements Comparator{
    @Override
    public final int compare(Object o1, Object o2){
        // The arguments are swapped, o2 before o1, which gives descending order: an RSSI of -40
        // sorts ahead of -70.
        return ComparisonsKt.compareValues(((ScanResult2) o2).getRssi(), ((ScanResult2) o1).getRssi());
    }
}
