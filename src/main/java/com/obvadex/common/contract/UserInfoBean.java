/*
 * Observable user profile that data binding can use as a source. Two bindable properties, login
 * and headImageNull, are computed from token and headImg. The setters of those two fields announce
 * the computed properties, so bound views refresh. The other setters only store their values and
 * announce nothing.
 */
package com.obvadex.common.contract;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.obvadex.dialog.BR;

/**
 * The current user. Logged in means the user has a token.
 */
public class UserInfoBean extends BaseObservable {
    public String id;
    public String userName;
    public String wechat;
    public String headImg;
    public String gender;
    public String birthday;
    public String token;
    public String thirdPartyId;
    public boolean isNew;
    public String mobile;
    public String inviteCode;
    /**
     * Gson maps the JSON key is_invited to this field, not a key named invited.
     */
    @SerializedName("is_invited")
    public boolean invited;
    public int userActive;
    public int userDiamond;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        // Announces headImageNull, the computed property, and not headImg. For example,
        // setHeadImg(null) makes isHeadImageNull() return true.
        notifyPropertyChanged(BR.headImageNull);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // Login status comes from the token, so the login property is announced here. Setting the
        // token to null shows the user as logged out in bound views.
        notifyPropertyChanged(BR.login);
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    /**
     * The getter is named isIsNew because it wraps a field that is itself called isNew.
     */
    public boolean isIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public int getUserActive() {
        return userActive;
    }

    public void setUserActive(int userActive) {
        this.userActive = userActive;
    }

    public int getUserDiamond() {
        return userDiamond;
    }

    public void setUserDiamond(int userDiamond) {
        this.userDiamond = userDiamond;
    }

    @Bindable
    public boolean isLogin() {
        // True for any non-empty token. A null token counts as not logged in.
        return !TextUtils.isEmpty(token);
    }

    @Bindable
    public boolean isHeadImageNull() {
        // Also true when headImg is null, because TextUtils.isEmpty treats null as empty.
        return TextUtils.isEmpty(headImg);
    }
}
