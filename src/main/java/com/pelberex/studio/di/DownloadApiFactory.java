/*
 * Supplies a FileDownloadApi from NetworkClientModule without inputs. create() returns the shared
 * instance from DownloadApiFactoryHolder.
 */
package com.pelberex.studio.di;

import com.pelberex.studio.repository.api.FileDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadApiFactory implements Factory<FileDownloadApi> {
  @Override
  public FileDownloadApi get() {
    return provideDownloadApi();
  }

  public static DownloadApiFactory create() {
    return DownloadApiFactoryHolder.getInstance();
  }

  public static FileDownloadApi provideDownloadApi() {
    // A null API from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideDownloadApi());
  }
}
