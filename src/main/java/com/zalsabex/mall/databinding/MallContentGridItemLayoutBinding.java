/*
 * Declares the views of a skin item on the favourites page on top of MallSkinItemBinding. These
 * are the skin image, favourite icon, progress bar, activity and gold texts, operation button and
 * title. inflate creates the view from mall_content_grid_item_layout with the default binding
 * component and returns the binding, whose subclass sets these fields.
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
 * Binding for mall_content_grid_item_layout, a skin on the favourites page.
 */
public abstract class MallContentGridItemLayoutBinding extends MallSkinItemBinding {
    public final ImageView ivGameSkin;
    /**
     * This layout names its favourite icon ivIsLike while the list item uses ivILike, so code
     * handling both must reach each one by its own field.
     */
    public final ImageView ivIsLike;
    public final ProgressBar progressBar;
    public final TextView tvActiveValue;
    public final TextView tvGoldValue;
    public final TextView tvOperatingBtn;
    public final TextView tvTitle;

    public MallContentGridItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivGameSkin, ImageView ivIsLike, ProgressBar progressBar,
                                            TextView tvActiveValue, TextView tvGoldValue, TextView tvOperatingBtn,
                                            TextView tvTitle) {
        // Only the three base arguments go up to the parent; the seven views are held in this
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameSkin = ivGameSkin;
        this.ivIsLike = ivIsLike;
        this.progressBar = progressBar;
        this.tvActiveValue = tvActiveValue;
        this.tvGoldValue = tvGoldValue;
        this.tvOperatingBtn = tvOperatingBtn;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot decides whether the new view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static MallContentGridItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.mall_content_grid_item_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
