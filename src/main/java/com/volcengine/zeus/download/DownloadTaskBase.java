/*
 * Empty base type that PluginConfigFetcher extends; it declares no members.
 */
package com.volcengine.zeus.download;

public class DownloadTaskBase {
}
