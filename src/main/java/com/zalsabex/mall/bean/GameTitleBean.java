package com.zalsabex.mall.bean;

import java.util.List;

/**
 * The mall's game titles; each becomes a tab and a page.
 */
public class GameTitleBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String game;

        public int getId() {
            return id;
        }

        public String getGame() {
            return game;
        }
    }
}
