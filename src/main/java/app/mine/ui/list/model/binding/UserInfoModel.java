package app.mine.ui.list.model.binding;

import android.app.Activity;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.contract.UserInfoBean;

import app.mine.binding.MineUserInfoItem;

/**
 * The header of the mine page. Its second line (tv_userinfo_yaoqing_code) shows the activity value,
 * so that value is the item's inviteCode; the name line shows the user name followed by the uid, so
 * the uid is the item's userName.
 */
public class UserInfoModel extends MineUserInfoItem {
    public MineController listener;

    public void setUserActive(String userActive) {
        inviteCode = userActive;
    }

    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setQueryBean(QueryBean queryBean) {
        this.queryBean = queryBean;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUid(String uid) {
        userName = uid;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setShowSignPoint(boolean showSignPoint) {
        showFlag = showSignPoint;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }
}
