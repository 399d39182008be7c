package app.mine.ui.list.model.binding;

import android.app.Activity;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.contract.UserInfoBean;

import app.mine.binding.MineUserInfoItem;

import java.util.Objects;

/**
 * The header of the mine page. Its second line (tv_userinfo_yaoqing_code) shows the activity value;
 * the name line shows the user name followed by the uid.
 */
public class UserInfoModel extends MineUserInfoItem {
    public MineController listener;

    public void setUserActive(String userActive) {
        this.userActive = userActive;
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
        this.uid = uid;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setShowSignPoint(boolean showSignPoint) {
        this.showSignPoint = showSignPoint;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }

    /**
     * Equal when its attributes are, as Epoxy's generated models are, so that the list rebinds a
     * changed model.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserInfoModel) || !super.equals(o)) {
            return false;
        }
        UserInfoModel that = (UserInfoModel) o;
        return Objects.equals(listener, that.listener) && Objects.equals(viewModel, that.viewModel)
                && Objects.equals(userInfo, that.userInfo) && showSignPoint == that.showSignPoint
                && Objects.equals(userActive, that.userActive) && Objects.equals(uid, that.uid)
                && Objects.equals(activity, that.activity) && Objects.equals(queryBean, that.queryBean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), listener, viewModel, userInfo, showSignPoint, userActive,
                uid, activity, queryBean);
    }
}
