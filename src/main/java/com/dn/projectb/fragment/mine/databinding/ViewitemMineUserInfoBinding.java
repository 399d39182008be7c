/*
 * Typed binding of the mine page header. It exposes the header's views as fields: avatar, name,
 * invite-code text, gold and active area, exchange-record and contact rows, settings and email
 * icons, ad container and red point. It declares six bindable variables: the user, a uid string,
 * an active string, a QueryBean, a red-point flag and the MineViewModel listener. A generated
 * subclass implements the setters, and it is the only place here that turns these values into what
 * the views show.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.CircleImageView;

/**
 * Binding for R.layout.viewitem_mine_user_info: the header of the mine page.
 */
public abstract class ViewitemMineUserInfoBinding extends ViewDataBinding {
    public final RelativeLayout goldMineView;
    public final ImageView ivCenterEmail;
    public final ImageView ivCenterSetting;
    public final ImageView ivContact;
    public final ImageView ivExchangeRecord;
    public final ImageView ivGlodCount;
    public final CircleImageView ivUserLogo;
    public final LinearLayout llGlodCount;
    /**
     * A RelativeLayout that code can fill with other views, since the binding exposes it directly.
     */
    public final RelativeLayout myAdContainer;
    public final View redPointView;
    public final RelativeLayout rlCenterInfo;
    public final RelativeLayout rlContact;
    public final RelativeLayout rlDivTwo;
    public final RelativeLayout rlExchangeRecord;
    public final RelativeLayout rlGlodCountMoneyA;
    public final RelativeLayout rlGoldAndActive;
    public final TextView tvContact;
    public final TextView tvCoordinate;
    public final TextView tvExchangeRecord;
    /**
     * Declared as an ImageView despite its tv prefix, so code must treat it as an image and not as
     * text.
     */
    public final ImageView tvGlodCount;
    public final TextView tvGlodText;
    public final TextView tvGlodTextMoney;
    public final TextView tvTitleBar;
    public final TextView tvUserinfoName;
    public final TextView tvUserinfoYaoqingCode;
    /**
     * Boxed Boolean, so it is null until set, and unboxing it in code before then throws a
     * NullPointerException.
     */
    @Bindable
    protected Boolean mMineShowpoint;
    /**
     * Bound as a whole object, so replacing it means calling setMineQuery again.
     */
    @Bindable
    protected QueryBean mMineQuery;
    @Bindable
    protected String mMineActive;
    /**
     * UserInfoBean is observable, so its announced properties, such as login, can refresh views
     * without this variable being set again.
     */
    @Bindable
    protected UserInfoBean mMineUser;
    /**
     * Kept as its own String next to mMineUser, so it can be set apart from the user object.
     */
    @Bindable
    protected String mMineUid;
    /**
     * Protected so that the generated subclass can store the listener for the header's bindings.
     */
    @Bindable
    protected MineViewModel mMineListener;

    /**
     * All 25 views follow the alphabetical order of their names, from goldMineView to
     * tvUserinfoYaoqingCode, with tvGlodCount as an ImageView in its sorted place. Any subclass
     * must pass them in exactly this order.
     */
    protected ViewitemMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout goldMineView, ImageView ivCenterEmail, ImageView ivCenterSetting,
            ImageView ivContact, ImageView ivExchangeRecord, ImageView ivGlodCount,
            CircleImageView ivUserLogo, LinearLayout llGlodCount, RelativeLayout myAdContainer,
            View redPointView, RelativeLayout rlCenterInfo, RelativeLayout rlContact,
            RelativeLayout rlDivTwo, RelativeLayout rlExchangeRecord,
            RelativeLayout rlGlodCountMoneyA, RelativeLayout rlGoldAndActive, TextView tvContact,
            TextView tvCoordinate, TextView tvExchangeRecord, ImageView tvGlodCount,
            TextView tvGlodText, TextView tvGlodTextMoney, TextView tvTitleBar,
            TextView tvUserinfoName, TextView tvUserinfoYaoqingCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldMineView = goldMineView;
        this.ivCenterEmail = ivCenterEmail;
        this.ivCenterSetting = ivCenterSetting;
        this.ivContact = ivContact;
        this.ivExchangeRecord = ivExchangeRecord;
        this.ivGlodCount = ivGlodCount;
        this.ivUserLogo = ivUserLogo;
        this.llGlodCount = llGlodCount;
        this.myAdContainer = myAdContainer;
        this.redPointView = redPointView;
        this.rlCenterInfo = rlCenterInfo;
        this.rlContact = rlContact;
        this.rlDivTwo = rlDivTwo;
        this.rlExchangeRecord = rlExchangeRecord;
        this.rlGlodCountMoneyA = rlGlodCountMoneyA;
        this.rlGoldAndActive = rlGoldAndActive;
        this.tvContact = tvContact;
        this.tvCoordinate = tvCoordinate;
        this.tvExchangeRecord = tvExchangeRecord;
        this.tvGlodCount = tvGlodCount;
        this.tvGlodText = tvGlodText;
        this.tvGlodTextMoney = tvGlodTextMoney;
        this.tvTitleBar = tvTitleBar;
        this.tvUserinfoName = tvUserinfoName;
        this.tvUserinfoYaoqingCode = tvUserinfoYaoqingCode;
    }

    /**
     * Takes a Boolean and not a boolean, so null is a legal argument.
     */
    public abstract void setMineShowpoint(Boolean mineShowpoint);

    public abstract void setMineQuery(QueryBean mineQuery);

    public abstract void setMineActive(String mineActive);

    public abstract void setMineUser(UserInfoBean mineUser);

    public abstract void setMineUid(String mineUid);

    public abstract void setMineListener(MineViewModel mineListener);
}
