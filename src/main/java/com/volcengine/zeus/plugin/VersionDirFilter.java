package com.volcengine.zeus.plugin;

import com.volcengine.zeus.util.PreferenceHelper;

import java.io.File;
import java.io.FileFilter;

// Used only for its side effect on each version directory; never selects a file.
public final class VersionDirFilter implements FileFilter {

    final Plugin plugin;

    public VersionDirFilter(Plugin plugin) {
      this.plugin = plugin;
    }

    @Override
    public final boolean accept(File file) {
      // A name like version-12 yields 12 and marks that version as not installed; the name is
      // never selected.
      if (file.getName().matches("^version-(\\d+)$")) {
        int version = Integer.parseInt(file.getName().split("-")[1]);
        PreferenceHelper.getInstance().setInstalled(plugin.mPkgName, version, false);
      }
      // Always false, so listFiles with this filter returns an empty array; the work happens
      // inside accept.
      return false;
    }
  }
