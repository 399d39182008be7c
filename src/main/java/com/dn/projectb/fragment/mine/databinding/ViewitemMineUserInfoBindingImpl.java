/*
 * Binds the mine-screen user header layout to six variables: a show-point flag, a QueryBean, an
 * active string, a UserInfoBean, a uid string and a MineViewModel. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. Property changes on the observed QueryBean
 * (slot 0) and UserInfoBean (slot 1) come in through onFieldChange and set bits as well.
 * executeBindings later takes and clears those bits, works out texts, red-point visibility and the
 * avatar image only for the parts whose inputs changed, and writes them to the views. Clicks on
 * seven views go through numbered callbacks into _internalCallbackOnClick, which forwards them to
 * whatever MineViewModel is set at click time.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dn.projectb.common.resource.dto.mine.QueryBean;
import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.generated.callback.OnClickListener;
import com.dn.projectb.fragment.mine.viewmodel.MineViewModel;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.CircleImageView;
import com.obvadex.dialog.BR;

import lib.ui.binding.adapters.ViewBindingAdapters;

public class ViewitemMineUserInfoBindingImpl extends ViewitemMineUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    public InfoLoginClickListener mMineListenerOnClickInfoLoginAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 query, 0x2 user, 0x4 show-point, 0x8 active, 0x10 uid, 0x20 listener, 0x40
     * user headImageNull property, 0x80 user login property, 0x100 full rebind. Bits from 0x200
     * upward are set only on the local copy inside executeBindings, to record which side of a
     * boolean was taken.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array (12 to 26). Slots 0 to 11 hold the views with bindings, which is why mapBindings
        // is asked for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_bar, 12);
        sViewsWithIds.put(R.id.rl_center_info, 13);
        sViewsWithIds.put(R.id.rl_div_two, 14);
        sViewsWithIds.put(R.id.rl_gold_and_active, 15);
        sViewsWithIds.put(R.id.tv_coordinate, 16);
        sViewsWithIds.put(R.id.ll_glod_count, 17);
        sViewsWithIds.put(R.id.tv_glod_count, 18);
        sViewsWithIds.put(R.id.tv_glod_text, 19);
        sViewsWithIds.put(R.id.iv_glod_count, 20);
        sViewsWithIds.put(R.id.tv_glod_text_money, 21);
        sViewsWithIds.put(R.id.iv_exchange_record, 22);
        sViewsWithIds.put(R.id.tv_exchange_record, 23);
        sViewsWithIds.put(R.id.iv_contact, 24);
        sViewsWithIds.put(R.id.tv_contact, 25);
        sViewsWithIds.put(R.id.my_ad_container, 26);
    }

    public ViewitemMineUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 27-slot array, using sViewsWithIds for
        // the unbound views; the other constructor then casts the slots to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ViewitemMineUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the QueryBean
        // and slot 1 for the UserInfoBean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[24]
                , (ImageView) bindings[22]
                , (ImageView) bindings[20]
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[26]
                , (View) bindings[9]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (ImageView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find the bound views, so the views' tags no
        // longer hold binding markers.
        this.goldMineView.setTag(null);
        this.ivCenterEmail.setTag(null);
        this.ivCenterSetting.setTag(null);
        this.ivUserLogo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.redPointView.setTag(null);
        this.rlContact.setTag(null);
        this.rlExchangeRecord.setTag(null);
        this.rlGlodCountMoneyA.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoYaoqingCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this one bit makes each
            // branch run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a field change that has not been bound yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mine_showpoint == variableId) {
            setMineShowpoint((Boolean) variable);
        } else if (BR.mine_query == variableId) {
            setMineQuery((QueryBean) variable);
        } else if (BR.mine_active == variableId) {
            setMineActive((String) variable);
        } else if (BR.mine_user == variableId) {
            setMineUser((UserInfoBean) variable);
        } else if (BR.mine_uid == variableId) {
            setMineUid((String) variable);
        } else if (BR.mine_listener == variableId) {
            setMineListener((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMineShowpoint(@Nullable Boolean MineShowpoint) {
        this.mMineShowpoint = MineShowpoint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mine_showpoint);
        super.requestRebind();
    }

    @Override
    public void setMineQuery(@Nullable QueryBean MineQuery) {
        // Registers the bean under slot 0 so its property changes reach onFieldChange, and drops
        // the observation of the previous bean.
        updateRegistration(0, MineQuery);
        this.mMineQuery = MineQuery;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mine_query);
        super.requestRebind();
    }

    @Override
    public void setMineActive(@Nullable String MineActive) {
        this.mMineActive = MineActive;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mine_active);
        super.requestRebind();
    }

    @Override
    public void setMineUser(@Nullable UserInfoBean MineUser) {
        // Observes the user bean under slot 1; unlike the query bean, its headImageNull and login
        // property changes set their own dirty bits.
        updateRegistration(1, MineUser);
        this.mMineUser = MineUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mine_user);
        super.requestRebind();
    }

    @Override
    public void setMineUid(@Nullable String MineUid) {
        this.mMineUid = MineUid;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mine_uid);
        super.requestRebind();
    }

    @Override
    public void setMineListener(@Nullable MineViewModel MineListener) {
        this.mMineListener = MineListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mine_listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMineQuery((QueryBean) object, fieldId);
            case 1:
                return onChangeMineUser((UserInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMineQuery(QueryBean MineQuery, int fieldId) {
        // Only a whole-object change marks the query dirty; a change to any single QueryBean
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMineUser(UserInfoBean MineUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.headImageNull) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.login) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean MineShowpoint = mMineShowpoint;
        int mineShowpointViewVISIBLEViewGONE = 0;
        QueryBean MineQuery = mMineQuery;
        String MineActive = mMineActive;
        UserInfoBean MineUser = mMineUser;
        String mineUserUserName = null;
        String MineUid = mMineUid;
        MineViewModel MineListener = mMineListener;
        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset show-point hides the red
            // point (GONE).
            dirtyFlags |= safeUnbox(MineShowpoint) ? 0x400L : 0x200L;
            mineShowpointViewVISIBLEViewGONE = (safeUnbox(MineShowpoint) ? View.VISIBLE : View.GONE);
        }
        String mineActiveLabel = null;
        String mboundView6Text = null;
        String tvUserinfoNameText = null;
        String mineQueryCurrentScore = null;
        String tvUserinfoYaoqingCodeText = null;
        boolean mineUserHasHeadImage = false;
        boolean mineUserIsLogin = false;
        // 0x1db joins every input that the login state or the head-image state depends on, so
        // these are read only when one of them changed.
        if ((dirtyFlags & 0x1dbL) != 0) {

            if ((dirtyFlags & 0x19bL) != 0) {
                if (MineUser != null) {
                    // With no user bean, mineUserIsLogin stays false, so every login-dependent
                    // text falls back to its not-logged-in resource string.
                    mineUserIsLogin = MineUser.isLogin();
                }
                // Each text has its own mask, so for example a uid change (0x10) only re-decides
                // the name text (0x192) and leaves the gold and active texts alone.
                if ((dirtyFlags & 0x183L) != 0) {
                    if (mineUserIsLogin) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x192L) != 0) {
                    if (mineUserIsLogin) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x18aL) != 0) {
                    if (mineUserIsLogin) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }

            if ((dirtyFlags & 0x142L) != 0) {
                if (MineUser != null) {
                    // A null user also leaves this false, which later selects the default
                    // user_logo drawable.
                    mineUserHasHeadImage = !MineUser.isHeadImageNull();
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if (mineUserHasHeadImage) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        InfoLoginClickListener MineListenerOnClickInfoLoginAndroidViewView = null;
        if ((dirtyFlags & 0x120L) != 0) {

            if (MineListener != null) {
                // One InfoLoginClickListener is created lazily and reused, only rebound to the
                // current view model. With a null view model the local stays null, so the avatar
                // and name get a null listener.
                MineListenerOnClickInfoLoginAndroidViewView = (mMineListenerOnClickInfoLoginAndroidViewViewOnClickListener == null ? (mMineListenerOnClickInfoLoginAndroidViewViewOnClickListener = new InfoLoginClickListener()) : mMineListenerOnClickInfoLoginAndroidViewViewOnClickListener).setValue(MineListener);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // A missing query bean shows a score of 0. Example: a score of 120 gives the
            // mine_now_gold_tv string followed by "120".
            mineQueryCurrentScore = String.valueOf((MineQuery != null ? MineQuery.getCurrentScore() : 0));

            mboundView6Text = mboundView6.getResources().getString(R.string.mine_now_gold_tv) + mineQueryCurrentScore;
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            mineUserUserName = (MineUser != null ? MineUser.getUserName() : null);

            // Only reached when logged in. Example: user name "Ann" and uid "42" give "Ann42".
            tvUserinfoNameText = mineUserUserName + MineUid;
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            mineActiveLabel = tvUserinfoYaoqingCode.getResources().getString(R.string.mine_active);

            tvUserinfoYaoqingCodeText = mineActiveLabel + MineActive;
        }
        Object ivUserLogoMineUserGetHeadImg = null;
        if ((dirtyFlags & 0x10000L) != 0) {

            ivUserLogoMineUserGetHeadImg = (MineUser != null ? MineUser.getHeadImg() : null);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // When not logged in, the gold line shows the mine_user_gold string instead of the
            // score text.
            mboundView6Text = ((mineUserIsLogin) ? (mboundView6Text) : (mboundView6.getResources().getString(R.string.mine_user_gold)));
        }
        if ((dirtyFlags & 0x192L) != 0) {
            tvUserinfoNameText = ((mineUserIsLogin) ? (tvUserinfoNameText) : (tvUserinfoName.getResources().getString(R.string.mine_user_login_tv)));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ivUserLogoMineUserGetHeadImg = (mineUserHasHeadImage ? ivUserLogoMineUserGetHeadImg : ViewDataBinding.getDrawableFromResource(ivUserLogo, R.drawable.user_logo));
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            // When not logged in, this line also shows the mine_user_gold string rather than the
            // active label.
            tvUserinfoYaoqingCodeText = ((mineUserIsLogin) ? (tvUserinfoYaoqingCodeText) : (tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_gold)));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Static click wiring only needs redoing on a full rebind; the mapping is email to
            // callback 1, settings 2, gold text 3, gold mine view 4, gold count money 5, exchange
            // record 6, contact 7.
            ViewBindingAdapters.setOnClick(this.goldMineView, mCallback4);
            ViewBindingAdapters.setOnClick((View) this.ivCenterEmail, mCallback1);
            ViewBindingAdapters.setOnClick((View) this.ivCenterSetting, mCallback2);
            ViewBindingAdapters.setOnClick(this.mboundView6, mCallback3);
            ViewBindingAdapters.setOnClick(this.rlContact, mCallback7);
            ViewBindingAdapters.setOnClick(this.rlExchangeRecord, mCallback6);
            ViewBindingAdapters.setOnClick(this.rlGlodCountMoneyA, mCallback5);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Receives either the user's head image object or the default drawable, as chosen
            // above.
            ViewBindingAdapters.loadImage(this.ivUserLogo, ivUserLogoMineUserGetHeadImg);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindingAdapters.setOnClick((View) this.ivUserLogo, (View.OnClickListener) MineListenerOnClickInfoLoginAndroidViewView);
            ViewBindingAdapters.setOnClick(this.tvUserinfoName, MineListenerOnClickInfoLoginAndroidViewView);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.redPointView.setVisibility(mineShowpointViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserinfoName, tvUserinfoNameText);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            TextViewBindingAdapter.setText(this.tvUserinfoYaoqingCode, tvUserinfoYaoqingCodeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // MineListener != null
        boolean MineListenerJavaLangObjectNull = false;
        // MineListener
        MineViewModel MineListener = mMineListener;


        switch(sourceId) {
            case 6: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    MineListener.exchangeRecord();
                }
                break;
            }
            case 2: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    MineListener.goToSetting();
                }
                break;
            }
            case 5: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    MineListener.signIn();
                }
                break;
            }
            case 1: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    // Source 1 (email icon) and source 7 (contact row) both open customer service.
                    MineListener.onClickCustomerService();
                }
                break;
            }
            case 4: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    MineListener.inviteFriends();
                }
                break;
            }
            case 7: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    MineListener.onClickCustomerService();
                }
                break;
            }
            case 3: {
                // MineListener != null
                MineListenerJavaLangObjectNull = (MineListener) != (null);
                // MineListener != null
                if (MineListenerJavaLangObjectNull) {



                    MineListener.onClickGoldText();
                }
                break;
            }
        }
    }

    // Forwards clicks on the user info views to MineViewModel.onClickInfoLogin
    public static class InfoLoginClickListener implements View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on each rebind through setValue.
         */
        public MineViewModel value;
        /**
         * Returns null for a null view model, so the caller hands a null listener to the views
         * instead of one that would call a null value.
         */
        public InfoLoginClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on, so the avatar and the name both reach onClickInfoLogin.
            value.onClickInfoLogin(arg0);
        }
    }
}
