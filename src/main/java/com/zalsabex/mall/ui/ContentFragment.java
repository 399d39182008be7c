/*
 * One tab of the mall, holding a game's skins. The FAVORITE tab uses a two-column grid; any other
 * tab uses a single column. The view creates a fragment-scoped ContentViewModel and registers
 * itself as its callback, and the results arrive through loadFinish. loadFinish passes each result
 * back to the view model by type, and the view model answers through the MallCallback methods,
 * which update mItems and the adapter. Scrolling to the bottom asks for the next page, and
 * mLoading and mNoMore stop duplicate or useless requests. The reload runnable is registered with
 * SkinManager while the view exists.
 */
package com.zalsabex.mall.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.drouter.ARouteHelper;
import com.zalsabex.mall.bean.ExchangeResultBean;
import com.zalsabex.mall.bean.GameSkinListBean;
import com.zalsabex.mall.bean.GetRewardBean;
import com.zalsabex.mall.bean.LikeBean;
import com.zalsabex.mall.databinding.MallContentGridItemLayoutBinding;
import com.zalsabex.mall.databinding.MallContentItemLayoutBinding;
import com.zalsabex.mall.databinding.MallSkinItemBinding;
import com.zalsabex.mall.viewModel.ContentViewModel;
import com.zalsabex.mall.viewModel.MallViewModel;

import java.util.ArrayList;
import java.util.List;

import app.skin.mall.model.SkinManager;

/**
 * One page of the mall: a game's skins as a list, or the favourites (收藏) as a grid, a page more
 * each time the end is scrolled to. It owns a ContentViewModel and hands it the model's results.
 */
public class ContentFragment extends Fragment implements MallViewModel.MallCallback {
    /**
     * The tab whose game name equals this value shows the favourites grid and asks for skins with
     * the favourite flag set to 1.
     */
    public static final String FAVORITE = "收藏";
    public static final String VIEW_MODEL_KEY = "com.zalsabex.mall.viewModel.ContentViewModel";
    /**
     * A page shorter than this is taken as the last one.
     */
    public static final int PAGE_SIZE = 10;
    public String mGame;
    public int mGameId;
    public int mPosition;
    public ContentViewModel mViewModel;
    public RecyclerView mRecyclerView;
    /**
     * All loaded rows across the pages, in order; the adapter reads from this list.
     */
    public final List<GameSkinListBean.DataBean> mItems = new ArrayList<>();
    public int mPage = 1;
    /**
     * True from the moment a request is sent until its list arrives. It stops the scroll listener
     * from asking again.
     */
    public boolean mLoading;
    public boolean mNoMore;
    /**
     * The same instance is registered and unregistered, so the unregister call can match the
     * registration.
     */
    private final Runnable mReload = () -> load(1);

    /**
     * The game name, id and position must be set before the view is created, because onCreateView
     * reads the game.
     */
    public void setGame(String game) {
        mGame = game;
    }

    public void setId(int id) {
        mGameId = id;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public boolean isFavorite() {
        return FAVORITE.equals(mGame);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) keeps the view model across view recreation, but initModel and
        // setCallBack run every time the view is created.
        mViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        mViewModel.initModel(getActivity());
        mViewModel.setCallBack(this);
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setLayoutManager(isFavorite() ? new GridLayoutManager(getContext(), 2)
                : new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new SkinAdapter());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This needs a scroll that is not upward, no request in flight, more pages left
                // and no room to scroll further down. Example: with page 2 loaded and the bottom
                // reached, it loads page 3.
                if (dy >= 0 && !mLoading && !mNoMore && !recyclerView.canScrollVertically(1)) {
                    load(mPage + 1);
                }
            }
        });
        SkinManager.getInstance().register(mGame, mReload);
        // The first page is requested as soon as the view exists.
        load(1);
        return mRecyclerView;
    }

    public void load(int page) {
        mLoading = true;
        // mPage is updated when the request is sent, not when it succeeds. The last argument asks
        // for the list to be replaced when this is page 1.
        mPage = page;
        mViewModel.getGameSkinList(mGameId, isFavorite() ? 1 : 0, mGame, page, PAGE_SIZE, page == 1);
    }

    @Override
    public void onDestroyView() {
        SkinManager.getInstance().unregister(mGame, mReload);
        // This drops the view model binding made when coins were claimed, once this page's view is
        // gone.
        ARouteHelper.BOUND.remove(VIEW_MODEL_KEY, mViewModel);
        super.onDestroyView();
    }

    @Override
    public void loadFinish(Object data) {
        // Each result is routed to the view model by its type; results of any other type are
        // ignored.
        if (data instanceof GameSkinListBean) {
            mViewModel.refreshPage((GameSkinListBean) data);
        } else if (data instanceof ExchangeResultBean) {
            mViewModel.exchangeSkinResult((ExchangeResultBean) data);
        } else if (data instanceof GetRewardBean) {
            // the get-coins dialog collects the coins through the page that asked for them
            ARouteHelper.bind(VIEW_MODEL_KEY, mViewModel);
            mViewModel.getCoinsCompleted((GetRewardBean) data);
        } else if (data instanceof LikeBean) {
            mViewModel.collectionLogic((LikeBean) data);
        }
    }

    @Override
    public void onSkinListRefreshed(List<GameSkinListBean.DataBean> items, boolean isRefresh, boolean refreshAMatcher) {
        if (isRefresh) {
            // A refresh drops the old rows and restarts paging from page 1.
            mItems.clear();
            mPage = 1;
        }
        for (GameSkinListBean.DataBean item : items) {
            // Each row records its index in mItems. Example: with 10 rows already loaded, the next
            // row gets position 10.
            item.position = mItems.size();
            mItems.add(item);
        }
        // Example: a page of 7 rows, or an empty page, sets mNoMore, so scrolling stops asking.
        mNoMore = items.size() < PAGE_SIZE;
        mLoading = false;
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The coins changed, and with them the skins' states.
     */
    @Override
    public void onRewardClaimed() {
        // Loading page 1 replaces the whole list through the refresh path.
        load(1);
    }

    @Override
    public void onItemViewUpdate(int position, Object view) {
        // Only the one row is redrawn.
        mRecyclerView.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onNotifyMessage(String text) {
    }

    @Override
    public void onItemGuide(MallContentItemLayoutBinding mItemClickbinding) {
    }

    public class SkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MallSkinItemBinding binding;
            // The tab decides the layout, so every holder in this adapter uses the same one.
            if (isFavorite()) {
                MallContentGridItemLayoutBinding grid = MallContentGridItemLayoutBinding.inflate(inflater, parent, false);
                // Each listener reads the bean at click time through getDataBean, so a recycled
                // row acts on whatever skin it currently shows.
                grid.tvOperatingBtn.setOnClickListener(v -> mViewModel.onExchangeClick(grid.getDataBean(), grid));
                grid.ivIsLike.setOnClickListener(v -> mViewModel.onILikeClick(grid));
                binding = grid;
            } else {
                MallContentItemLayoutBinding item = MallContentItemLayoutBinding.inflate(inflater, parent, false);
                item.tvOperatingBtn.setOnClickListener(v -> mViewModel.onExchangeClick(item.getDataBean(), item));
                item.ivILike.setOnClickListener(v -> mViewModel.onILikeClick(item));
                item.tvCdk.setOnClickListener(v -> mViewModel.onItemCDKClick());
                item.ivGameSkin.setOnClickListener(v -> mViewModel.onItemHeadClick(item.getDataBean().getSkin()));
                item.getRoot().setOnClickListener(v -> mViewModel.onClickItem(item.getDataBean()));
                binding = item;
            }
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The binding is found again through the root's tag, which the binding set in its
            // constructor with setRootTag.
            MallSkinItemBinding binding = (MallSkinItemBinding) holder.itemView.getTag();
            binding.setDataBean(mItems.get(position));
            binding.setViewModel(mViewModel);
            // This binds now instead of on the next frame, so the row is measured with its real
            // content.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
