/*
 * Observable description of an update. Data-bound views can watch progress, which setProgress
 * stores and announces through BR.progress.
 */
package com.obvadex.common.contract;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obvadex.dialog.BR;

/**
 * The newest version the server offers, and how far its download has come (percent).
 */
public class ApplyUpdataBean extends BaseObservable {
    public int version_code;
    public String upgrade_info;
    public int force_upgrade;
    public String apk_url;
    /**
     * Percent value, so a bound progress bar expects 0 to 100.
     */
    public int progress;

    public int getVersion_code() {
        return version_code;
    }

    public String getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(String upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    @Bindable
    public int getForce_upgrade() {
        return force_upgrade;
    }

    public String getApk_url() {
        return apk_url;
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Without this notify, bound views would keep showing the old percent.
        notifyPropertyChanged(BR.progress);
    }
}
