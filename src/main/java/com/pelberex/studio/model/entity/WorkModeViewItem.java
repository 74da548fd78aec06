/*
 * Immutable work-mode screen list item holding one drawable resource ID, set at construction and
 * read through getImage.
 */
package com.pelberex.studio.model.entity;

import androidx.annotation.DrawableRes;

/**
 * <pre> 工作模式界面Item数据结构体 </pre>
 */
public final class WorkModeViewItem {
    private final int image;

    public WorkModeViewItem(@DrawableRes int image) {
        this.image = image;
    }

    public final int getImage() {
        return image;
    }
}
