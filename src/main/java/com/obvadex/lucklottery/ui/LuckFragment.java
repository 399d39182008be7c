package com.obvadex.lucklottery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.lucklottery.R;
import com.obvadex.lucklottery.bean.LuckOowBean;
import com.obvadex.lucklottery.databinding.LuckFragmentLayoutBinding;
import com.obvadex.lucklottery.databinding.LuckOowItemLayoutBinding;
import com.obvadex.lucklottery.viewModel.LuckViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The lottery page: the task list (one luck_oow_item_layout row each), loaded when first shown.
 */
public class LuckFragment extends MvvmLazyLiveDataFragment<LuckFragmentLayoutBinding, LuckViewModel> {
    public List<LuckOowBean.TasksBean> mTasks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.luck_fragment_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.mContext = getActivity();
        mDataBinding.setLuckViewModel(mViewModel);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LuckOowItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // the row's root is tagged with its binding
                LuckOowItemLayoutBinding binding = (LuckOowItemLayoutBinding) holder.itemView.getTag();
                binding.setTasksBean(mTasks.get(position));
                binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return mTasks.size();
            }
        };
        mDataBinding.rv.setAdapter(adapter);
        mViewModel.tasks.observe(getViewLifecycleOwner(), tasks -> {
            mTasks = tasks;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onLazyLoad() {
        mViewModel.loadLotteryList(1);
    }
}
