/*
 * Runs PluginInstaller.processFile with the owning PluginInstallTask's file, package, version and
 * log, storing the boolean outcome in index 0 of a caller-supplied array the caller reads
 * afterwards.
 */
package com.volcengine.zeus.plugin;

import com.volcengine.zeus.task.Task;

public final class ResultInstallTask implements Task {

    final PluginInstallTask installer;
    final boolean[] result;

    public ResultInstallTask(PluginInstallTask installer, boolean[] result) {
      this.installer = installer;
      this.result = result;
    }

    @Override
    public final void run() throws PluginException {
      boolean[] result = this.result;
      PluginInstallTask installer = this.installer;
      result[0] = PluginInstaller.processFile(installer.file, installer.pkgName, installer.version, installer.log);
    }
  }
