package com.zalsabex.cdk.bean;

/**
 * The server's answer to an exchange: done (with the CDKey) or how many diamonds are wanting.
 */
public class CDKExchangeBean {
    public boolean status;
    public int wantage;
    public String cdKey;

    public boolean isStatus() {
        return status;
    }

    public int getWantage() {
        return wantage;
    }

    public String getCdKey() {
        return cdKey;
    }
}
