/*
 * Acts as a FileFilter only for its side effects: each non-null entry other than the kept name and
 * data is passed to FileHelper.deleteFile and logged. If the entry is named version-N, the
 * plugin's package is then recorded in PreferenceHelper as not installed for version N.
 */
package com.volcengine.zeus.plugin;

import com.volcengine.zeus.log.ZeusLogger;
import com.volcengine.zeus.util.FileHelper;
import com.volcengine.zeus.util.PreferenceHelper;

import java.io.File;
import java.io.FileFilter;

// Deletes every entry except the kept one and the data directory; never selects a file.
public final class ExpiredDirFilter implements FileFilter {

    final Plugin plugin;
    final String keepName;

    public ExpiredDirFilter(Plugin plugin, String keepName) {
      this.plugin = plugin;
      this.keepName = keepName;
    }

    @Override
    public final boolean accept(File file) {
      if (file != null && !this.keepName.equals(file.getName()) && !"data"
          .equals(file.getName())) {
        FileHelper.deleteFile(file.getAbsolutePath());
        ZeusLogger.w("Zeus/init_zeus", "Plugin deleteOtherExpired " + file.getAbsolutePath());
        // For example, version-12 splits on the hyphen into version and 12, giving 12; a digit run
        // beyond int range makes parseInt throw.
        if (file.getName().matches("^version-(\\d+)$")) {
          int version = Integer.parseInt(file.getName().split("-")[1]);
          PreferenceHelper.getInstance().setInstalled(plugin.mPkgName, version, false);
        }
      }
      return false;
    }
  }
