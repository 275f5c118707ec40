/*
 * Serializable holder for one remote update record, filled through setters. UpdateChecker compares
 * getVersionCode with the installed version, and UpdateHandler2 passes getDownloadUrl to the
 * dialog.
 */
package com.cydalor.updater;

import java.io.Serializable;

final class UpdateInfo implements Serializable
{
    private int versionCode;

    private String versionName;

    private String description;

    private String downloadUrl;

    public int getVersionCode()
    {
        return versionCode;
    }

    public void setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
    }
    
    public void setVersionName(String versionName)
    {
        this.versionName = versionName;
    }

    public String getDownloadUrl()
    {
        return downloadUrl;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl)
    {
        this.downloadUrl = downloadUrl;
    }
}
