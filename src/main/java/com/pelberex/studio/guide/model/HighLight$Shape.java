package com.pelberex.studio.guide.model;

/**
 * Outline drawn around a highlighted view in the guide.
 */
public enum HighLight$Shape {
    CIRCLE,
    // 矩形
    RECTANGLE,
    // 椭圆
    OVAL,
    // 圆角矩形
    ROUND_RECTANGLE
}
