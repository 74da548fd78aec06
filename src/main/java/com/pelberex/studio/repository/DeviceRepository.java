/*
 * Declares device operations in the form Kotlin suspend functions take when seen from Java. Each
 * method except getLiveUrl takes a Continuation as its last argument and returns Object, which is
 * either the result or the coroutine-suspended marker. The result type is given by the
 * Continuation's type parameter: Unit, String, File, Boolean, or a list of media files or
 * settings.
 */
package com.pelberex.studio.repository;

import android.net.Uri;

import com.pelberex.studio.model.entity.DeviceMediaFile;
import com.pelberex.studio.model.entity.Setting;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface DeviceRepository {
    /**
     * The only member without a Continuation; it returns its value directly instead of suspending.
     */
    String getLiveUrl();

    Object pushlive(String name, String psw, String rtmpUrl, Continuation<? super Unit> continuation);
    Object init(Continuation<? super Unit> continuation);
    Object getVersion(Continuation<? super String> continuation);
    Object download(String filePath, Function1 progressBar, Continuation<? super File> continuation);
    Object delete(String[] filePath, Continuation<? super Unit> continuation);
    Object updateFireware(String filePath, File file, Continuation<? super Boolean> continuation);
    /**
     * Overload that reads the firmware from a content Uri instead of a File, and also takes a
     * Function1 callback.
     */
    Object updateFireware(String filepath, Uri uri, Function1 progressBar, Continuation<? super Boolean> continuation);
    Object getMediaFileList(Continuation<? super List<DeviceMediaFile>> continuation);
    Object getSettingParams(String name, Continuation<? super List<Setting.Params>> continuation);
    Object setSettingParmas(String key, String value, Continuation<? super Unit> continuation);
    Object getSettingList(Continuation<? super List<Setting>> continuation);
    Object startWorkMode(Continuation<? super Unit> continuation);
    Object stopWorkMode(Continuation<? super Unit> continuation);
}
