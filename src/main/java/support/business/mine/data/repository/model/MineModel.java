package support.business.mine.data.repository.model;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.common.resource.dto.mine.ScoreAddBean;
import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.google.gson.JsonObject;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.dialog.BuildConfig;
import com.obvadex.network.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import core.base.mvvm.model.AbstractModel;
import lib.core.support.utils.SpUtils;

/**
 * The mine page's data: the user, the wallet, the activity value and the task lists, asked of the
 * task and login servers. Each answer reaches the view through ViewCallBack.loadFinish as its bean
 * (user, wallet, task list, score added), the activity value as an Integer, and "更新任务" when the
 * tasks changed on the server; a refusal or failure goes to showToast.
 */
public class MineModel extends AbstractModel {
    public MineViewModel.ViewCallBack mCallBack;
    /**
     * The tasks of the lists loaded last, by id, for the scores computed here.
     */
    public final Map<Integer, TasksListBean.TasksBean> mTasks = new HashMap<>();

    public void setCallBack(MineViewModel.ViewCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The server's user becomes the app's user (and its id the stored userId).
     */
    public void getRefresh() {
        post(BuildConfig.LOGIN_URL + "login/userInfo", new JsonObject(), new Answer<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                LoginHelp.getInstance().setUserInfoBean(bean);
                SpUtils.putString("userId", bean.getId());
                super.onSuccess(bean);
            }
        });
    }

    public void getCoinDetail() {
        post(BuildConfig.TASK_URL + "score/query", new JsonObject(), new Answer<QueryBean>() {
        });
    }

    public void getUserActive() {
        post(BuildConfig.TASK_URL + "user/active", new JsonObject(), new Answer<Integer>() {
        });
    }

    public void bindWeChat() {
        post(BuildConfig.LOGIN_URL + "login/bindWechat", new JsonObject(), new TasksChanged());
    }

    public void getTaskList(String type) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        post(BuildConfig.TASK_URL + "task/list", body, new Answer<TasksListBean>() {
            @Override
            public void onSuccess(TasksListBean bean) {
                if (bean.getTasks() != null) {
                    for (TasksListBean.TasksBean task : bean.getTasks()) {
                        mTasks.put(task.getId(), task);
                    }
                }
                super.onSuccess(bean);
            }
        });
    }

    /**
     * Reports progress of a task: the server counts it, and the lists are loaded again.
     */
    public void updateTask(int type, int id) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("id", id);
        post(BuildConfig.TASK_URL + "task/update", body, new TasksChanged());
    }

    /**
     * The score of one task, as its list gave it (0 for a task not loaded).
     */
    public int computeScore(int adId) {
        TasksListBean.TasksBean task = mTasks.get(adId);
        return task == null ? 0 : task.score;
    }

    /**
     * The id to report and the score of watching times times (at least once).
     */
    public int[] resolveAdScore(int adId, int times) {
        return new int[]{adId, computeScore(adId) * Math.max(times, 1)};
    }

    /**
     * As resolveAdScore, counting at most maxNum times.
     */
    public int[] resolveAdScoreWithLimit(int adId, int times, int maxNum, int type) {
        return resolveAdScore(adId, Math.min(times, maxNum));
    }

    /**
     * Asks the server for the task's score: it adds the gold and moves the task on.
     */
    public void onScoreAdd(int adId, int times) {
        JsonObject body = new JsonObject();
        body.addProperty("id", adId);
        body.addProperty("times", times);
        post(BuildConfig.TASK_URL + "score/add", body, new Answer<ScoreAddBean>() {
        });
    }

    private void post(String url, JsonObject body, HttpCallback<?> callback) {
        BaseRequest request = HttpManager.post(url);
        request.setBody(body.toString());
        request.execute(callback);
    }

    private abstract class Answer<T> extends HttpCallback<T> {
        @Override
        public void onSuccess(T t) {
            if (mCallBack != null) {
                mCallBack.loadFinish(t);
            }
        }

        @Override
        public void onError(ApiException e) {
            if (mCallBack != null) {
                mCallBack.showToast(e.getMessage());
            }
        }
    }

    private class TasksChanged extends Answer<Object> {
        @Override
        public void onSuccess(Object result) {
            super.onSuccess("更新任务");
        }
    }
}
