/*
 * Shows an app update prompt in a dialog built through data binding, and passes its confirm and
 * cancel clicks to an OnClickBottomListener after logging a stat event for each. The constructor
 * only stores the message, update type and force flag. onCreate, which Dialog runs during the
 * first show, inflates the layout and applies them, so binding exists only from then on. Forced
 * updates hide the cancel button and swallow the back key. showDownloadProgress later turns the
 * same dialog into a progress view by binding an ApplyUpdataBean.
 */
package com.obvadex.common.updatedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.databinding.CommonNewUpdateDialogBinding;

import com.obvadex.dialog.BR;
import lib.core.support.stat.StatConstants;
import lib.core.support.stat.StatHelper;

/**
 * 版本更新
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until onCreate inflates the layout, which is why dismiss and showDownloadProgress check
     * it and setSureEnabled must not run before the first show.
     */
    public CommonNewUpdateDialogBinding binding;
    public OnClickBottomListener listener;
    public boolean forceUpgrade = false;
    public Context context;
    public String upgradeInfo;
    /**
     * Only the value 1 is tested: it hides the cancel button, and any other value leaves it
     * visible unless forceUpgrade is set.
     */
    public int updateType;

    public UpdateDialog(@NonNull Context context, String upgradeInfo, int updateType, boolean isForceUpdata) {
        super(context, R.style.CustomNesDialog);
        this.context = context;
        this.upgradeInfo = upgradeInfo;
        this.updateType = updateType;
        this.forceUpgrade = isForceUpdata;
    }

    public final void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_new_update_dialog, null, false);
        setContentView(binding.getRoot());
        binding.executePendingBindings();
    }

    @Override
    public void dismiss() {
        // Re-enabled after dismiss so the confirm button is usable when the same instance is shown
        // again. A dialog never shown has no binding yet.
        super.dismiss();
        if (binding != null) {
            setSureEnabled(true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // 强制升级，按返回键不关闭弹窗
        if (forceUpgrade) {
            // Consuming the back key's down event keeps Dialog from tracking it, so the matching
            // up event does not cancel the dialog either.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Neither button dismisses the dialog; closing it or starting the download is left to the
        // listener.
        if (i == R.id.btn_update_sure) {
            StatHelper.onEvent(context, StatConstants.UPDATE_SURE_CLICK);
            if (null != listener) {
                listener.onPositiveClick();
            }
        } else if (i == R.id.btn_update_no) {
            StatHelper.onEvent(context, StatConstants.UPDATE_NO_CLICK);
            if (null != listener) {
                listener.onNegtiveClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inflateLayout();
        setCanceledOnTouchOutside(false);
        binding.btnUpdateSure.setOnClickListener(this);
        binding.btnUpdateNo.setOnClickListener(this);
        binding.progressBarH.setVisibility(View.GONE);
        binding.tvProgress.setVisibility(View.GONE);
        if (updateType == 1) {
            binding.btnUpdateNo.setVisibility(View.GONE);
        } else {
            binding.btnUpdateNo.setVisibility(View.VISIBLE);
        }
        // upgradeInfo must be non-null. Each literal backslash followed by n becomes a real
        // newline, so text sent as v2\nFixes shows on two lines.
        binding.tvUpdateDialogTextA.setText(upgradeInfo.replace("\\n", "\n"));
        // Checked after the updateType branch so a forced update hides the cancel button even when
        // updateType 0 has just shown it.
        if (forceUpgrade) {
            binding.btnUpdateNo.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        setSureEnabled(true);
    }

    public void setSureEnabled(boolean enabled) {
        binding.btnUpdateSure.setEnabled(enabled);
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public interface OnClickBottomListener {
        /**
         * 确定按钮
         */
        void onPositiveClick();

        /**
         * 取消按钮
         */
        void onNegtiveClick();
    }

    public void showDownloadProgress(ApplyUpdataBean applyUpdataBean) {
        if (binding == null) {
            return;
        }
        if (null == applyUpdataBean) {
            return;
        }
        binding.btnUpdateNo.setVisibility(View.GONE);
        binding.progressBarH.setVisibility(View.VISIBLE);
        binding.tvProgress.setVisibility(View.VISIBLE);
        // Rewrites the caller's bean in place, and the bean's upgrade_info must be non-null. A
        // second call changes nothing further because no backslash-n pairs remain.
        applyUpdataBean.setUpgrade_info(applyUpdataBean.getUpgrade_info().replace("\\n", "\n"));
        binding.setVariable(BR.updataBean, applyUpdataBean);
    }
}
