package com.obvadex.common.contract;

/**
 * Holds the current user; a user who has not logged in is a guest without a token.
 */
public class LoginHelp {
    private static final LoginHelp INSTANCE = new LoginHelp();
    public UserInfoBean userInfoBean = new UserInfoBean();
    public ResultCallBack resultCallBack;

    public interface ResultCallBack {
        void onResult(boolean isLogin);
    }

    public static LoginHelp getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * A new user is a login result: the callback learns whether the user is logged in.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        if (resultCallBack != null) {
            resultCallBack.onResult(isLogin());
        }
    }

    public void setResultCallBack(ResultCallBack resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    public boolean isLogin() {
        return userInfoBean != null && userInfoBean.isLogin();
    }
}
