/*
 * Feeds CDK skin items into a BaseQuickAdapter list with load-more support. Each holder's view is
 * bound once when created, which wires its exchange button to the view model with that holder's
 * binding. convert then reads the binding back from the view's tag, sets the item and flushes it
 * at once. Binding the item at position 0 also calls viewModel.guide with its binding.
 */
package com.zalsabex.cdk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsabex.cdk.bean.CDKPageBean;
import com.zalsabex.cdk.viewModel.CDKViewModel;
import com.zalsabex.mall.R;
import com.zalsabex.mall.databinding.MallCdkAdapterItemLayoutBinding;

/**
 * The CDK items, loading more at the end. An item's exchange button goes to the view model; the
 * first item leads the guide.
 */
public class CDKListAdapter extends BaseQuickAdapter<CDKPageBean.SkinListBean, BaseViewHolder> implements LoadMoreModule {
    public final CDKViewModel viewModel;

    public CDKListAdapter(CDKViewModel viewModel) {
        super(R.layout.mall_cdk_adapter_item_layout);
        this.viewModel = viewModel;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Binding once per holder lets the Impl constructor's setRootTag tag itemView, and convert
        // relies on that tag when it calls getTag.
        MallCdkAdapterItemLayoutBinding binding = MallCdkAdapterItemLayoutBinding.bind(holder.itemView);
        // The listener passes the binding, not a position, so the view model sees whichever bean
        // the row shows at click time.
        binding.tvCdkItemBtn.setOnClickListener(v -> viewModel.onCDKItemExchangeClick(binding));
    }

    @Override
    protected void convert(BaseViewHolder holder, CDKPageBean.SkinListBean item) {
        MallCdkAdapterItemLayoutBinding binding = (MallCdkAdapterItemLayoutBinding) holder.itemView.getTag();
        binding.setSkinListBean(item);
        // Applies the new bean now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's text.
        binding.executePendingBindings();
        // The position is looked up in the data, so guide runs each time the first item is bound,
        // rebinds included.
        if (getItemPosition(item) == 0) {
            viewModel.guide(binding);
        }
    }
}
