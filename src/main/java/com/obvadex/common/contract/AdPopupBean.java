package com.obvadex.common.contract;

/**
 * Ad settings of one game: the ads of its dialogs and its gold, video and page switches.
 */
public class AdPopupBean {
    public DrawedBean drawing;
    public DrawedBean drawed;
    public boolean gold;
    public boolean video;
    public boolean page;

    public DrawedBean getDrawing() {
        return drawing;
    }

    public DrawedBean getDrawed() {
        return drawed;
    }

    public boolean isGold() {
        return gold;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isPage() {
        return page;
    }
}
