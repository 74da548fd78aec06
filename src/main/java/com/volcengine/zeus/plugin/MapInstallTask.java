/*
 * Task that calls PluginInstaller.handleInfo with the given map plus the package name, version and
 * log read from the owning PluginInstallTask, so both write one log buffer.
 */
package com.volcengine.zeus.plugin;

import com.volcengine.zeus.task.Task;

import java.util.Map;

public final class MapInstallTask implements Task {

    final PluginInstallTask installer;
    final Map map;

    public MapInstallTask(PluginInstallTask installer, Map map) {
      this.installer = installer;
      this.map = map;
    }

    @Override
    public final void run() throws PluginException {
      PluginInstallTask installer = this.installer;
      PluginInstaller.handleInfo(installer.pkgName, installer.version, this.map, installer.log);
    }
  }
