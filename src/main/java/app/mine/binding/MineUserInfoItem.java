/*
 * Epoxy model for the user-info header row, binding the user, query result, activity value, uid,
 * listener and sign-point flag into viewitem_mine_user_info. The builder assigns the public fields
 * before binding. setDataBindingVariables then decides which of them reach the layout.
 */
package app.mine.binding;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.dialog.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class MineUserInfoItem extends DataBindingEpoxyModel {
    public MineViewModel viewModel;

    public UserInfoBean userInfo;

    public boolean showSignPoint;

    public String userActive;

    public String uid;

    public Activity activity;

    public QueryBean queryBean;

    /**
     * This layout must declare every variable set below, or setVariable has nothing to bind them
     * to.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.viewitem_mine_user_info;
    }

    /**
     * Only delegates to the superclass; the holder is not changed.
     */
    @Override
    public void bind( @NonNull DataBindingEpoxyModel.DataBindingHolder holder) {
        super.bind(holder);

    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {

        // Null objects are skipped rather than bound. A recycled view therefore keeps whatever it
        // last showed for them until a non-null value arrives.
        if (this.userInfo != null){
            binding.setVariable(BR.mine_user,userInfo);
        }
        if (queryBean != null) {
            binding.setVariable(BR.mine_query, queryBean);
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, so either case skips
        // the binding and leaves the previous value in place.
        if (!TextUtils.isEmpty(userActive)) {
            binding.setVariable(BR.mine_active, userActive);
        }
        if (!TextUtils.isEmpty(uid)) {
            binding.setVariable(BR.mine_uid, uid);
        }
        // viewModel and showSignPoint are always set, even when null or false.
        binding.setVariable(BR.mine_listener, viewModel);
        binding.setVariable(BR.mine_showpoint, showSignPoint);
    }
}
