/*
 * Declares the head of the CDK page as four view fields: the banner and record texts, the
 * get-diamond image and the get-diamond container. The subclass sets them once from the inflated
 * layout. The page binding includes this head and sets the container's click.
 */
package com.zalsabex.mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.mall_cdk_head_layout, the head of the CDK page: tutorial banner, exchange
 * record and get-diamond button.
 */
public abstract class MallCdkHeadLayoutBinding extends ViewDataBinding {
    public final TextView cdkBanner;
    public final TextView cdkRecording;
    public final ImageView ivCdkGetDiamond;
    /**
     * The view that the page binding gives the get-diamond click.
     */
    public final RelativeLayout rlCdkGetDiamond;

    public MallCdkHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cdkBanner,
            TextView cdkRecording, ImageView ivCdkGetDiamond, RelativeLayout rlCdkGetDiamond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdkBanner = cdkBanner;
        this.cdkRecording = cdkRecording;
        this.ivCdkGetDiamond = ivCdkGetDiamond;
        this.rlCdkGetDiamond = rlCdkGetDiamond;
    }
}
