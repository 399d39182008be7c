/*
 * A lazily loaded "mine" screen that shows the user header, coin data, an activity value and three
 * task lists in a RecyclerView driven by a MineController. On lazy load it builds and wires the
 * controller before asking the view model for refresh data and the task lists. Results return
 * through loadFinish, which picks the controller setter by the result's type. The current login
 * user is written into the saved-state bundle and rebuilt into LoginHelp in onCreate, and onResume
 * refreshes data again.
 */
package com.dn.projectb.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.common.resource.dto.mine.ScoreAddBean;
import com.dn.projectb.common.resource.dto.mine.TasksListBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.databinding.FragmentMineTwoBinding;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

import lib.app.helper.tools.ErrorLogger;
import lib.core.common.storage.KvStorage;
import lib.core.support.utils.SpUtils;

/**
 * 我的模块
 */
@Route(path = "/usermine/User_other")
public class MineFragment extends MvvmLazyLiveDataFragment<FragmentMineTwoBinding, MineViewModel> implements MineViewModel.ViewCallBack {

    /**
     * Created in initView, so it stays null until the first lazy load; onSaveInstanceState checks
     * it for null before reading the active value.
     */
    public MineController mineController;
    /**
     * Set only from saved state in onCreate and handed to the controller in initView, where null
     * or empty becomes "0".
     */
    public String userActive;
    /**
     * Read back in onCreate; 504 means the bundle holds user fields written by
     * onSaveInstanceState, and it is reset to 0 once they are restored.
     */
    public int userInfoMarker;
    /**
     * MMKV key for the sign-in dot: a missing entry reads as true in initView, and setLoading
     * writes false.
     */
    public final String signInRedPaintKey = "signin_is_show_red_paint";

    /**
     * Copies every field of the current login user into the bundle, tagged with marker 504, so
     * onCreate can rebuild it; nothing is written when LoginHelp or its user bean is null.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (LoginHelp.getInstance() != null) {
            UserInfoBean bean = LoginHelp.getInstance().getUserInfoBean();
            if (bean != null) {
                // This marker value must match the check in onCreate, or the restore is skipped.
                outState.putInt("LoginHelp_getUserInfoBean_size", 504);
                outState.putString("UserInfoBean_id", bean.getId());
                outState.putString("UserInfoBean_userName", bean.getUserName());
                outState.putString("UserInfoBean_wechat", bean.getWechat());
                outState.putString("UserInfoBean_headImg", bean.getHeadImg());
                outState.putString("UserInfoBean_gender", bean.getGender());
                outState.putString("UserInfoBean_birthday", bean.getBirthday());
                outState.putString("UserInfoBean_token", bean.getToken());
                outState.putString("UserInfoBean_thirdPartyId", bean.getThirdPartyId());
                outState.putBoolean("UserInfoBean_isNew", bean.isIsNew());
                outState.putString("UserInfoBean_mobile", bean.getMobile());
                outState.putString("UserInfoBean_inviteCode", bean.getInviteCode());
                outState.putBoolean("UserInfoBean_is_invited", bean.isInvited());
                // The active value is saved only once the controller exists, that is after the
                // first lazy load.
                if (mineController != null) {
                    outState.putString("UserInfoBean_is_active", mineController.getUserActive());
                }
            }
        }
    }

    /**
     * 清除签到红点提示
     */
    @Override
    public void setLoading(boolean isShow) {
        // The dot is cleared whatever isShow is; storing false first keeps it hidden on the next
        // initView as well.
        KvStorage.getInstance().getMmkv().putBoolean(signInRedPaintKey, false);
        mineController.setShowSignPoint(false);
    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_two;
    }

    /**
     * Order matters: initView creates the controller and registers this fragment as callback
     * before any request, so results reaching loadFinish find a controller.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        initView();
        refreshData();
        loadTasks();
    }

    /**
     * 初始化视图
     */
    public void initView() {
        mineController = new MineController();
        // The adapter belongs to the controller, whose buildModels fills it.
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.rv.setAdapter(mineController.getAdapter());

        mineController.setViewModel(mViewModel);
        mineController.setActivity(getActivity());
        mViewModel.initModel(getActivity());
        mViewModel.setCallBack(this);
        // Defaults to true, so the dot shows until setLoading clears it.
        boolean isShowSignPoint = KvStorage.getInstance().getMmkv().getBoolean(signInRedPaintKey, true);
        if (isShowSignPoint){
            mineController.setShowSignPoint(true);
        }
        // Uid from shared preferences, "0" when none is stored; replaced by the real id when a
        // UserInfoBean reaches loadFinish.
        String userid = SpUtils.getString("userId", "0");
        mineController.setUid(userid);
        // For example a restored "3" is used as is; null or "" falls back to "0" until an Integer
        // result arrives.
        if (!TextUtils.isEmpty(userActive)){
            mineController.setUserActive(userActive);
        }else {
            mineController.setUserActive("0");
        }
        // Registers the view model under its class name for router lookup; onDestroy unbinds the
        // same key.
        ARouteHelper.bind("com.dn.projectb.fragment.mine.viewmodel.MineViewModel", mViewModel);
    }

    /**
     * 加载各种任务
     */
    public final void loadTasks() {
        // Each request yields a TasksListBean, and dispatchTask routes it by its own type, so the
        // order in which the three arrive does not matter.
        mViewModel.getTaskList("custom_b"); //自定义任务类型
        mViewModel.getTaskList("daily");    //每日任务类型
        mViewModel.getTaskList("new_user"); //新手任务类型
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Also run from onResume, so coin and user data are fetched again on each resume.
        mViewModel.getRefresh();
        mViewModel.getCoinDetail();
        mViewModel.getUserActive();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while restoring is logged, and the fragment carries on without the
        // restored user.
        if (savedInstanceState != null) {
            try {
                userInfoMarker = savedInstanceState.getInt("LoginHelp_getUserInfoBean_size");
                if (userInfoMarker == 504) {
                    UserInfoBean bean = new UserInfoBean();
                    bean.setId(savedInstanceState.getString("UserInfoBean_id"));
                    bean.setUserName(savedInstanceState.getString("UserInfoBean_userName"));
                    bean.setWechat(savedInstanceState.getString("UserInfoBean_wechat"));
                    bean.setHeadImg(savedInstanceState.getString("UserInfoBean_headImg"));
                    bean.setGender(savedInstanceState.getString("UserInfoBean_gender"));
                    bean.setBirthday(savedInstanceState.getString("UserInfoBean_birthday"));
                    bean.setToken(savedInstanceState.getString("UserInfoBean_token"));
                    bean.setThirdPartyId(savedInstanceState.getString("UserInfoBean_thirdPartyId"));
                    bean.setIsNew(savedInstanceState.getBoolean("UserInfoBean_isNew", false));
                    bean.setMobile(savedInstanceState.getString("UserInfoBean_mobile"));
                    bean.setInviteCode(savedInstanceState.getString("UserInfoBean_inviteCode"));
                    bean.setInvited(savedInstanceState.getBoolean("UserInfoBean_is_invited"));
                    userActive = savedInstanceState.getString("UserInfoBean_is_active");
                    // The rebuilt bean replaces LoginHelp's current user.
                    LoginHelp.getInstance().setUserInfoBean(bean);
                    userInfoMarker = 0;
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

    }

    /**
     * 各项接口数据回调
     *
     * @param object 演示挺多种接口数据
     */
    @Override
    public void loadFinish(Object object) {
        // Each branch matches one result type; a result matching none of them is ignored.
        if (object instanceof QueryBean) {
            mineController.setCoinInfo(((QueryBean) object));
        } else if (object instanceof UserInfoBean) {
            mineController.setUserInfo(((UserInfoBean) object));
            // The uid shown switches from the stored preference value to the id of the loaded
            // user.
            mineController.setUid(((UserInfoBean) object).getId());
        } else if (object instanceof TasksListBean) {
            //任务回调
            dispatchTask((TasksListBean) object);
        } else if (object instanceof Integer) {
            // An Integer carries the active value, e.g. 5 becomes "5".
            mineController.setUserActive(String.valueOf(((int) object)));
        } else if (object instanceof ScoreAddBean) {
            // After points are added, tasks and coins are reloaded, then a dialog is opened with
            // the added score as text, e.g. 10 becomes "10".
            loadTasks();
            mViewModel.getCoinDetail();  //获取钱包积分
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage",
                    "tasksListGetGold", new Object[]{String.valueOf(((ScoreAddBean) object).getAdd_score()), getActivity()});
        } else if (object instanceof String) {
            // Only this exact text reloads tasks; any other string is ignored.
            if (object.equals("更新任务")) {
                loadTasks();
            }
        }
    }

    /**
     * 各种任务分发
     */
    public final void dispatchTask(TasksListBean tasksListBean) {
        String type = tasksListBean.getType();
        // The type must be non-null, since switching on a null String throws NullPointerException.
        switch (type) {
            case "daily": //每日任务
                mineController.setDailyTask(tasksListBean);
                break;
            case "new_user": //新手任务
                mineController.setNewUserTask(tasksListBean);
                break;
            case "custom_b": //自定义任务B
                mineController.setCustomBTask(tasksListBean);
                break;
            // Types other than the three requested are dropped.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unbinds the key registered in initView before the parent teardown.
        ARouteHelper.unBind("com.dn.projectb.fragment.mine.viewmodel.MineViewModel");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
