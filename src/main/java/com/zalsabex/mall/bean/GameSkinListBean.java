package com.zalsabex.mall.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obvadex.dialog.BR;

import java.util.List;

/**
 * A page of skins. refresh and refreshAMatcher are not sent by the server: the model sets them from
 * the request they answer.
 */
public class GameSkinListBean {
    public List<DataBean> data;
    public boolean refresh;
    public boolean refreshAMatcher;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isRefreshAMatcher() {
        return refreshAMatcher;
    }

    /**
     * One skin. status: 0 too few coins, 1 exchangeable, 2 exchanged, 3 coins enough but too little
     * activity. favorite: 1 when it is a favourite. position: its place in the page's list.
     */
    public static class DataBean extends BaseObservable {
        public int id;
        public String game;
        public String skin;
        public String skinReward;
        public int skinActive;
        public int schedulePercentage;
        public int day;
        public int status;
        public int favorite;
        public transient int position;

        public int getId() {
            return id;
        }

        public String getGame() {
            return game;
        }

        public int getPosition() {
            return position;
        }

        @Bindable
        public String getSkin() {
            return skin;
        }

        @Bindable
        public String getSkinReward() {
            return skinReward;
        }

        @Bindable
        public int getSkinActive() {
            return skinActive;
        }

        @Bindable
        public int getSchedulePercentage() {
            return schedulePercentage;
        }

        @Bindable
        public int getDay() {
            return day;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        @Bindable
        public int getFavorite() {
            return favorite;
        }

        public void setFavorite(int favorite) {
            this.favorite = favorite;
            notifyPropertyChanged(BR.favorite);
        }
    }
}
