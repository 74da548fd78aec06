/*
 * Runs one plugin install in a fixed order: loadInfo produces a map from the file, checkFile is
 * called on that file, and copyFile's result goes to handleFile. After that, the map is handled
 * and the install completed. When either RegionHelper concurrency flag is set, handleInfo and
 * processFile are handed to TaskRunner and processFile's outcome feeds completeInstall; otherwise
 * handleInfo runs inline, completeInstall gets false, and cleanUp follows.
 */
package com.volcengine.zeus.plugin;

import com.volcengine.zeus.task.Task;
import com.volcengine.zeus.task.TaskRunner;
import com.volcengine.zeus.util.RegionHelper;

import java.io.File;
import java.util.Map;

public final class PluginInstallTask implements Task {

    final File file;
    final String pkgName;
    final int version;
    final StringBuffer log;
    /**
     * One-element output slot supplied by the caller; run stores the completeInstall outcome in
     * index 0.
     */
    final boolean[] result;

    public PluginInstallTask(File file, String pkgName, int version, StringBuffer log, boolean[] result) {
      this.file = file;
      this.pkgName = pkgName;
      this.version = version;
      this.log = log;
      this.result = result;
    }

    @Override
    public final void run() throws PluginException {
      Map map = PluginInstaller.loadInfo(this.file, this.pkgName, this.version, this.log);
      PluginInstaller.checkFile(this.file, this.pkgName, this.version, this.log);
      PluginInstaller.handleFile(PluginInstaller.copyFile(this.file, this.pkgName, this.version, this.log), this.pkgName, this.version, this.log);
      if (RegionHelper.isConcurrentInstallEnabled() || RegionHelper.isConcurrentInstallAllowed()) {
        // Both steps are handed to the runner together; the second one reports its outcome through installed.
        boolean[] installed = {false};
        TaskRunner.runAll(new MapInstallTask(this, map), new ResultInstallTask(this, installed));
        // installed[0] starts false, so completeInstall sees false unless ResultInstallTask has
        // stored true by the time runAll returns.
        this.result[0] = PluginInstaller.completeInstall(this.pkgName, this.version, installed[0], this.log);
      } else {
        PluginInstaller.handleInfo(this.pkgName, this.version, map, this.log);
        this.result[0] = PluginInstaller.completeInstall(this.pkgName, this.version, false, this.log);
        PluginInstaller.cleanUp(this.pkgName, this.version);
      }

    }
  }
