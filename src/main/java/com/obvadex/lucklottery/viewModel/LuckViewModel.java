package com.obvadex.lucklottery.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.dialog.BuildConfig;
import com.obvadex.dialog.DialogPageService;
import com.obvadex.lucklottery.bean.LuckOowBean;
import com.obvadex.network.exception.ApiException;

import java.util.List;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import lib.app.helper.tools.ErrorLogger;

/**
 * The lottery page: its task list from the server, and the rules. It asks the server itself, so it
 * has no model.
 */
public class LuckViewModel extends BaseLiveDataViewModel<Void> {
    public Context mContext;
    public final MutableLiveData<List<LuckOowBean.TasksBean>> tasks = new MutableLiveData<>();

    @Override
    public Void createModel() {
        return null;
    }

    public void loadLotteryList(int page) {
        HttpManager.get(BuildConfig.HTTP_LUCK_GOLD + "task/list?page=" + page).execute(new HttpCallback<LuckOowBean>() {
            @Override
            public void onSuccess(LuckOowBean bean) {
                tasks.setValue(bean.tasks);
            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.log(e);
            }
        });
    }

    public void showRuleDialog() {
        HttpManager.get(BuildConfig.HTTP_LUCK_GOLD + "rule").execute(new HttpCallback<String>() {
            @Override
            public void onSuccess(String rule) {
                DialogPageService.show(mContext, "活动规则", rule, "知道了", null);
            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.log(e);
            }
        });
    }
}
