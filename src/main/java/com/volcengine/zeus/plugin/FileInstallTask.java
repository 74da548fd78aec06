/*
 * Wraps one PluginInstaller.handleFile call as a Task: the file, package name, version and shared
 * log are captured at construction, and run passes them on, letting PluginException propagate.
 */
package com.volcengine.zeus.plugin;

import com.volcengine.zeus.task.Task;

import java.io.File;

public final class FileInstallTask implements Task {

    final File file;
    final String pkgName;
    final int version;
    final StringBuffer log;

    public FileInstallTask(File file, String pkgName, int version, StringBuffer log) {
      this.file = file;
      this.pkgName = pkgName;
      this.version = version;
      this.log = log;
    }

    @Override
    public final void run() throws PluginException {
      PluginInstaller.handleFile(this.file, this.pkgName, this.version, this.log);
    }
  }
