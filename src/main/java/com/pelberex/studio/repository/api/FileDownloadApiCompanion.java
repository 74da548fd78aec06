/*
 * Holds a loopback HOST constant and one $$INSTANCE, built in the static initializer behind a
 * private constructor.
 */
package com.pelberex.studio.repository.api;

final public class FileDownloadApiCompanion {
    public static final String HOST = "http://127.0.0.1";
    private FileDownloadApiCompanion(){}
    static final FileDownloadApiCompanion $$INSTANCE;
    static {
        $$INSTANCE = new FileDownloadApiCompanion();
    }
}
