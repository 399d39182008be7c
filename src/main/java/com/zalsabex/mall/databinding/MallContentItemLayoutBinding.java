/*
 * Declares the views of a skin item in a game's list on top of MallSkinItemBinding. Besides the
 * views the favourites item also has, it holds texts for CDK, day and percent. inflate builds it
 * from mall_content_item_layout with the default binding component.
 */
package com.zalsabex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalsabex.mall.R;

/**
 * Binding for mall_content_item_layout, a skin in a game's list.
 */
public abstract class MallContentItemLayoutBinding extends MallSkinItemBinding {
    public final ImageView ivGameSkin;
    /**
     * The favourite icon here is ivILike while the grid item's is ivIsLike, so shared handling
     * must name each layout's field separately.
     */
    public final ImageView ivILike;
    public final ProgressBar progressBar;
    public final TextView tvActiveValue;
    public final TextView tvCdk;
    public final TextView tvDay;
    public final TextView tvGoldValue;
    public final TextView tvOperatingBtn;
    public final TextView tvPercent;
    public final TextView tvTitle;

    public MallContentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivGameSkin, ImageView ivILike, ProgressBar progressBar,
                                        TextView tvActiveValue, TextView tvCdk, TextView tvDay, TextView tvGoldValue,
                                        TextView tvOperatingBtn, TextView tvPercent, TextView tvTitle) {
        // Only the three base arguments go up to the parent; the ten views are held in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameSkin = ivGameSkin;
        this.ivILike = ivILike;
        this.progressBar = progressBar;
        this.tvActiveValue = tvActiveValue;
        this.tvCdk = tvCdk;
        this.tvDay = tvDay;
        this.tvGoldValue = tvGoldValue;
        this.tvOperatingBtn = tvOperatingBtn;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false the item comes back unattached, which is what a RecyclerView adapter
     * needs when it creates rows.
     */
    public static MallContentItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.mall_content_item_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
