// Stands in for GSYVideoPlayer's VideoOptionModel (com.shuyu.gsyvideoplayer.model): one player
// option, by category, name and value.
package com.shuyu.gsyvideoplayer.model;

/**
 * The value is kept as one Object with no getters, whereas GSYVideoPlayer's model keeps typed
 * values and exposes them through getters.
 */
public class VideoOptionModel {
    private final int category;
    private final String name;
    private final Object value;

    public VideoOptionModel(int category, String name, int value) {
        this(category, name, (Object) value);
    }

    public VideoOptionModel(int category, String name, long value) {
        this(category, name, (Object) value);
    }

    public VideoOptionModel(int category, String name, String value) {
        this(category, name, (Object) value);
    }

    private VideoOptionModel(int category, String name, Object value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return category + ":" + name + "=" + value;
    }
}
