// Stands in for zxing-lite's DecodeFormatManager (com.king.zxing): ready-made zxing hint sets.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = hints(null);
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = hints(BarcodeFormat.QR_CODE);

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> hints(BarcodeFormat format) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (format != null) hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(format));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
