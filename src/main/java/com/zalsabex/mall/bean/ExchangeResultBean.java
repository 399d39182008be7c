package com.zalsabex.mall.bean;

/**
 * The server's answer to an exchange: status 0 success, 2 too few coins, 17 too little activity.
 */
public class ExchangeResultBean {
    public int status;
    public String skin;

    public int getStatus() {
        return status;
    }

    public String getSkin() {
        return skin;
    }
}
