/*
 * Config flag telling whether the luck lottery is shown; it is false by default.
 */
package com.obvadex.common.contract;

public class AppconfigBean {
    public boolean luckLotteryIsShow;

    public boolean isLuckLotteryIsShow() {
        return luckLotteryIsShow;
    }
}
