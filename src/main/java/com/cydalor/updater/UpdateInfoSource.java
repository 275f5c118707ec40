/*
 * Contract for fetching an UpdateInfo record from a given update URL.
 */
package com.cydalor.updater;

public interface UpdateInfoSource {
	UpdateInfo fetchUpdateInfo(String updateUrl); 
}
