/*
 * Declares the binding for luck_fragment_layout. It holds one typed field for each view the layout
 * exposes and one bindable LuckViewModel. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with this layout id, and the result is cast to this
 * type. Overloads without a component argument use DataBindingUtil's default component. The
 * subclass must implement setLuckViewModel, which stores the model and schedules a rebind. The
 * getter only reports what was last stored.
 */
package com.obvadex.lucklottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.GradientTextView;
import com.obvadex.lucklottery.R;
import com.obvadex.lucklottery.view.LuckNoTouchRecyclerView;
import com.obvadex.lucklottery.viewModel.LuckViewModel;
import com.obvadex.lucklottery.widget.BigRouletteView;

/**
 * The view fields are final and assigned once in the constructor, so they keep pointing at the
 * same views for the life of the binding.
 */
public abstract class LuckFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BigRouletteView bigRoulette;
    @NonNull
    public final ImageView fgxImg;
    @NonNull
    public final RelativeLayout llList;
    @NonNull
    public final ImageView lotteryBtn;
    @NonNull
    public final TextView lotteryText;
    @NonNull
    public final ImageView luckBack;
    @NonNull
    public final RelativeLayout luckLotteryBg2;
    @NonNull
    public final RelativeLayout luckLotteryOowFragment;
    @NonNull
    public final TextView luckLotteryOowTitle;
    @NonNull
    public final RelativeLayout luckRefreshRl;
    @NonNull
    public final TextView luckRefreshText;
    @NonNull
    public final GradientTextView luckRuleBtn;
    @NonNull
    public final LuckNoTouchRecyclerView rv;
    @NonNull
    public final RecyclerView rvBanner;
    @NonNull
    public final ImageView titleBarBack;
    /**
     * This stays null until setLuckViewModel is called. Handlers that read it must cope with it
     * being absent.
     */
    @Bindable
    public LuckViewModel mLuckViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is passed
     * straight to ViewDataBinding with the bound views.
     */
    public LuckFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     BigRouletteView bigRoulette, ImageView fgxImg, RelativeLayout llList, ImageView lotteryBtn,
                                     TextView lotteryText, ImageView luckBack, RelativeLayout luckLotteryBg2,
                                     RelativeLayout luckLotteryOowFragment, TextView luckLotteryOowTitle,
                                     RelativeLayout luckRefreshRl, TextView luckRefreshText, GradientTextView luckRuleBtn,
                                     LuckNoTouchRecyclerView rv, RecyclerView rvBanner, ImageView titleBarBack) {
        // The super call must come first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bigRoulette = bigRoulette;
        this.fgxImg = fgxImg;
        this.llList = llList;
        this.lotteryBtn = lotteryBtn;
        this.lotteryText = lotteryText;
        this.luckBack = luckBack;
        this.luckLotteryBg2 = luckLotteryBg2;
        this.luckLotteryOowFragment = luckLotteryOowFragment;
        this.luckLotteryOowTitle = luckLotteryOowTitle;
        this.luckRefreshRl = luckRefreshRl;
        this.luckRefreshText = luckRefreshText;
        this.luckRuleBtn = luckRuleBtn;
        this.rv = rv;
        this.rvBanner = rvBanner;
        this.titleBarBack = titleBarBack;
    }

    /**
     * This attaches a binding to a view that has already been inflated from luck_fragment_layout,
     * using the default component.
     */
    public static LuckFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LuckFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from luck_fragment_layout, because the
        // layout id selects the binding class to build.
        return (LuckFragmentLayoutBinding) bind(component, view, R.layout.luck_fragment_layout);
    }

    /**
     * The root and attachToRoot arguments behave as in LayoutInflater: root provides layout
     * params, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static LuckFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LuckFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding in a single step.
        return (LuckFragmentLayoutBinding) inflateInternal(inflater, R.layout.luck_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LuckFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LuckFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return (LuckFragmentLayoutBinding) inflateInternal(inflater, R.layout.luck_fragment_layout, null, false, component);
    }

    /**
     * Implementations store the model in mLuckViewModel and then request a rebind.
     */
    public abstract void setLuckViewModel(@Nullable LuckViewModel luckViewModel);

    @Nullable
    public LuckViewModel getLuckViewModel() {
        return mLuckViewModel;
    }
}
