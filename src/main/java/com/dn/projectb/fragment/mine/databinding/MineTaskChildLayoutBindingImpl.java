/*
 * Binds a row of three image views to the first three entries of a task list held by a bean. Each
 * view shows the icon of the entry at its index when that index exists, and the root row is hidden
 * when the list is empty. A click on a view hands the matching entry to the listener's
 * taskItemClick. Setters and field-change handlers only record work as bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits, reads only the entries
 * whose index is in range, and writes only the views whose bits are set. Observation slots 0, 1
 * and 2 watch the entries at indexes 2, 1 and 0, and slot 3 watches the bean.
 */
package com.dn.projectb.fragment.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.dialog.BR;

import lib.ui.binding.adapters.ViewBindingAdapters;

public class MineTaskChildLayoutBindingImpl extends MineTaskChildLayoutBinding implements com.dn.projectb.fragment.mine.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null because this layout has no included layouts and no views captured by
     * id alone, so mapBindings fills its 4 slots only from views that carry binding expressions.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public MineTaskChildLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of binding slots: the root at index 0 and the three image views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MineTaskChildLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 4 is the count of observation slots, matching the registration ids 0 to 3 used
        // by updateRegistration below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to locate these views are cleared once the views are captured
        // in fields.
        this.mboundView0.setTag(null);
        this.taskOne.setTag(null);
        this.taskThree.setTag(null);
        this.taskTwo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick receives when the
        // view is clicked.
        mCallback8 = new com.dn.projectb.fragment.mine.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dn.projectb.fragment.mine.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.dn.projectb.fragment.mine.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass writes every view and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Only bit 0x200 is set here, and it is enough because every mask tested in executeBindings
     * includes 0x200. The bit therefore forces all size tests, icons, the row visibility and the
     * click listeners to be recomputed. Plain assignment replaces any pending bits, since a full
     * pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still owed; the check runs under the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * value was ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dn.projectb.fragment.mine.viewmodel.MineViewModel) variable);
        }
        else if (BR.tasksListBean == variableId) {
            setTasksListBean((com.dn.projectb.common.resource.dto.mine.TasksListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view depends on the listener: bit 0x10 appears in none of executeBindings' masks. The
     * click handler reads mListener only at the moment of a click, so a new listener takes effect
     * without any view being rewritten.
     */
    @Override
    public void setListener(@Nullable com.dn.projectb.fragment.mine.viewmodel.MineViewModel Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation slot 3 from the old bean to the new one. Bit 0x8 is
     * part of every data mask, so a new bean, or null, recomputes the visibility and all three
     * icons.
     */
    @Override
    public void setTasksListBean(@Nullable com.dn.projectb.common.resource.dto.mine.TasksListBean TasksListBean) {
        updateRegistration(3, TasksListBean);
        this.mTasksListBean = TasksListBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tasksListBean);
        super.requestRebind();
    }

    /**
     * localFieldId is the observation slot the change came from. Returning true tells the caller a
     * flag was set and a rebind is needed; any unrecognised slot or field returns false and causes
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTasksListBeanTasksGetInt2((com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean) object, fieldId);
            case 1 :
                return onChangeTasksListBeanTasksGetInt1((com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean) object, fieldId);
            case 2 :
                return onChangeTasksListBeanTasksGetInt0((com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean) object, fieldId);
            case 3 :
                return onChangeTasksListBean((com.dn.projectb.common.resource.dto.mine.TasksListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the entry at index 2. A whole-object notification sets 0x1 and an icon change sets
     * 0x20; both bits fall only under mask 0x329, so only taskThree's image is reloaded.
     */
    private boolean onChangeTasksListBeanTasksGetInt2(com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean TasksListBeanTasksGetInt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the entry at index 1. Its bits 0x2 and 0x40 fall under mask 0x34a, so only taskTwo
     * is refreshed.
     */
    private boolean onChangeTasksListBeanTasksGetInt1(com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean TasksListBeanTasksGetInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the entry at index 0. Its bits 0x4 and 0x80 fall under mask 0x38c, so only taskOne
     * is refreshed.
     */
    private boolean onChangeTasksListBeanTasksGetInt0(com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean TasksListBeanTasksGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the bean's tasks property sets 0x100. That bit is in every size-test mask, so
     * swapping the list re-evaluates the visibility and all three icons.
     */
    private boolean onChangeTasksListBean(com.dn.projectb.common.resource.dto.mine.TasksListBean TasksListBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tasks) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work starts. A change that arrives
     * mid-pass then sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean> tasksListBeanTasks = null;
        com.dn.projectb.common.resource.dto.mine.TasksListBean tasksListBean = mTasksListBean;
        boolean tasksListBeanTasksIsEmpty = false;
        java.lang.String tasksListBeanTasksGetInt2Icon = null;
        java.lang.String tasksListBeanTasksGetInt1Icon = null;
        com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean tasksListBeanTasksGetInt2 = null;
        int sizeTasks = 0;
        java.lang.String tasksListBeanTasksGetInt0Icon = null;
        int tasksListBeanTasksEmptyVisibleGone = 0;
        com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean tasksListBeanTasksGetInt1 = null;
        com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean tasksListBeanTasksGetInt0 = null;
        boolean sizeTasksGt0 = false;
        boolean sizeTasksGt2 = false;
        boolean sizeTasksGt1 = false;

        // 0x3ef covers every input bit except the listener. The list and its size are read once
        // here and shared by the four tests below; a null bean or null list leaves sizeTasks at 0.
        if ((dirtyFlags & 0x3efL) != 0) {



                if (tasksListBean != null) {
                    // read tasksListBean.tasks
                    tasksListBeanTasks = tasksListBean.getTasks();
                }


                if (tasksListBeanTasks != null) {
                    // read tasksListBean.tasks.size()
                    sizeTasks = tasksListBeanTasks.size();
                }
            // Visibility depends only on the size, so just the bean, list and full-refresh bits
            // (0x308) matter. For example, size 0 gives GONE and size 3 gives VISIBLE.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read tasksListBean.tasks.size() == 0
                    tasksListBeanTasksIsEmpty = (sizeTasks) == (0);
                if((dirtyFlags & 0x308L) != 0) {
                    if(tasksListBeanTasksIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read tasksListBean.tasks.size() == 0 ? View.GONE : View.VISIBLE
                    tasksListBeanTasksEmptyVisibleGone = ((tasksListBeanTasksIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A true result sets local bit 0x8000, which is what allows index 1 to be read below.
            // For example, size 2 sets 0x8000 and get(1) is read, while size 1 sets 0x4000 and the
            // read is skipped.
            if ((dirtyFlags & 0x34aL) != 0) {

                    // read tasksListBean.tasks.size() > 1
                    sizeTasksGt1 = (sizeTasks) > (1);
                if((dirtyFlags & 0x34aL) != 0) {
                    if(sizeTasksGt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Same scheme for index 2: the read happens only with 0x20000, which requires at least
            // 3 entries.
            if ((dirtyFlags & 0x329L) != 0) {

                    // read tasksListBean.tasks.size() > 2
                    sizeTasksGt2 = (sizeTasks) > (2);
                if((dirtyFlags & 0x329L) != 0) {
                    if(sizeTasksGt2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Same scheme for index 0: 0x800 requires at least 1 entry.
            if ((dirtyFlags & 0x38cL) != 0) {

                    // read tasksListBean.tasks.size() > 0
                    sizeTasksGt0 = (sizeTasks) > (0);
                if((dirtyFlags & 0x38cL) != 0) {
                    if(sizeTasksGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // get(2) is reached only after this pass found more than 2 entries, so the index is in
        // range. Slot 0 is then re-pointed at whichever object now sits at index 2, so later icon
        // edits on that object reach onChangeTasksListBeanTasksGetInt2. A null entry yields a null
        // icon.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (tasksListBeanTasks != null) {
                    // read tasksListBean.tasks.get(2)
                    tasksListBeanTasksGetInt2 = tasksListBeanTasks.get(2);
                }
                updateRegistration(0, tasksListBeanTasksGetInt2);

                    // read tasksListBean.tasks.get(2).icon
                    tasksListBeanTasksGetInt2Icon = ((tasksListBeanTasksGetInt2 == null) ? (null) : (tasksListBeanTasksGetInt2.getIcon()));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (tasksListBeanTasks != null) {
                    // read tasksListBean.tasks.get(1)
                    tasksListBeanTasksGetInt1 = tasksListBeanTasks.get(1);
                }
                updateRegistration(1, tasksListBeanTasksGetInt1);

                    // read tasksListBean.tasks.get(1).icon
                    tasksListBeanTasksGetInt1Icon = ((tasksListBeanTasksGetInt1 == null) ? (null) : (tasksListBeanTasksGetInt1.getIcon()));
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (tasksListBeanTasks != null) {
                    // read tasksListBean.tasks.get(0)
                    tasksListBeanTasksGetInt0 = tasksListBeanTasks.get(0);
                }
                updateRegistration(2, tasksListBeanTasksGetInt0);

                    // read tasksListBean.tasks.get(0).icon
                    tasksListBeanTasksGetInt0Icon = ((tasksListBeanTasksGetInt0 == null) ? (null) : (tasksListBeanTasksGetInt0.getIcon()));
        }

        // an icon is only bound when the list holds an entry at its position
        if ((dirtyFlags & 0x38cL) == 0 || !sizeTasksGt0) {
            tasksListBeanTasksGetInt0Icon = null;
        }
        if ((dirtyFlags & 0x34aL) == 0 || !sizeTasksGt1) {
            tasksListBeanTasksGetInt1Icon = null;
        }
        if ((dirtyFlags & 0x329L) == 0 || !sizeTasksGt2) {
            tasksListBeanTasksGetInt2Icon = null;
        }
        // The root's visibility is rewritten only when the bean, list or full-refresh bits
        // changed.
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView0.setVisibility(tasksListBeanTasksEmptyVisibleGone);
        }
        if ((dirtyFlags & 0x38cL) != 0) {
            ViewBindingAdapters.loadImage(this.taskOne, tasksListBeanTasksGetInt0Icon);
        }
        // Listeners are attached only on a full refresh. The callbacks read the listener and list
        // when clicked, so they never need re-binding when data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindingAdapters.setOnClick((View) this.taskOne, mCallback8);
            ViewBindingAdapters.setOnClick((View) this.taskThree, mCallback10);
            ViewBindingAdapters.setOnClick((View) this.taskTwo, mCallback9);
        }
        if ((dirtyFlags & 0x329L) != 0) {
            ViewBindingAdapters.loadImage(this.taskThree, tasksListBeanTasksGetInt2Icon);
        }
        if ((dirtyFlags & 0x34aL) != 0) {
            ViewBindingAdapters.loadImage(this.taskTwo, tasksListBeanTasksGetInt1Icon);
        }
    }
    /**
     * Fields are copied to locals so a setter running meanwhile cannot swap them mid-handler.
     * taskItemClick is called only when the listener, bean and list are all non-null. If the list
     * is shorter than the clicked position the entry passed is null; for example, a list of 1 with
     * taskTwo clicked gives source id 2, the size test 1 > 1 is false, and taskItemClick(null)
     * runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.dn.projectb.fragment.mine.viewmodel.MineViewModel listener = mListener;
                // tasksListBean
                com.dn.projectb.common.resource.dto.mine.TasksListBean tasksListBean = mTasksListBean;
                // tasksListBean != null
                boolean tasksListBeanJavaLangObjectNull = false;
                // tasksListBean.tasks
                java.util.List<com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean> tasksListBeanTasks = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // tasksListBean.tasks.size > 0
                boolean tasksListBeanTasksSizeGt0 = false;
                // tasksListBean.tasks.get(0)
                com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean tasksListBeanTasksGetInt0 = null;
                // tasksListBean.tasks.size
                int tasksListBeanTasksSize = 0;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    tasksListBeanJavaLangObjectNull = (tasksListBean) != (null);
                    if (tasksListBeanJavaLangObjectNull) {


                        tasksListBeanTasks = tasksListBean.getTasks();

                        if (tasksListBeanTasks != null) {


                            // tasksListBean.tasks.size()
                            tasksListBeanTasksSize = tasksListBeanTasks.size();
                            // tasksListBean.tasks.size > 0
                            tasksListBeanTasksSizeGt0 = (tasksListBeanTasksSize) > (0);
                            if (tasksListBeanTasksSizeGt0) {
                                tasksListBeanTasksGetInt0 = tasksListBeanTasks.get(0);
                            }
                            listener.taskItemClick(tasksListBeanTasksGetInt0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tasksListBean
                com.dn.projectb.common.resource.dto.mine.TasksListBean tasksListBean = mTasksListBean;
                // listener
                com.dn.projectb.fragment.mine.viewmodel.MineViewModel listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // tasksListBean.tasks
                java.util.List<com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean> tasksListBeanTasks = null;
                // tasksListBean.tasks.size > 1
                boolean tasksListBeanTasksSizeGt1 = false;
                // tasksListBean != null
                boolean tasksListBeanJavaLangObjectNull = false;
                // tasksListBean.tasks.size
                int tasksListBeanTasksSize = 0;
                // tasksListBean.tasks.get(1)
                com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean tasksListBeanTasksGetInt1 = null;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    tasksListBeanJavaLangObjectNull = (tasksListBean) != (null);
                    if (tasksListBeanJavaLangObjectNull) {


                        tasksListBeanTasks = tasksListBean.getTasks();

                        if (tasksListBeanTasks != null) {


                            // tasksListBean.tasks.size()
                            tasksListBeanTasksSize = tasksListBeanTasks.size();
                            // tasksListBean.tasks.size > 1
                            tasksListBeanTasksSizeGt1 = (tasksListBeanTasksSize) > (1);
                            if (tasksListBeanTasksSizeGt1) {
                                tasksListBeanTasksGetInt1 = tasksListBeanTasks.get(1);
                            }
                            listener.taskItemClick(tasksListBeanTasksGetInt1);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tasksListBean
                com.dn.projectb.common.resource.dto.mine.TasksListBean tasksListBean = mTasksListBean;
                // listener
                com.dn.projectb.fragment.mine.viewmodel.MineViewModel listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // tasksListBean.tasks
                java.util.List<com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean> tasksListBeanTasks = null;
                // tasksListBean.tasks.size > 2
                boolean tasksListBeanTasksSizeGt2 = false;
                // tasksListBean != null
                boolean tasksListBeanJavaLangObjectNull = false;
                // tasksListBean.tasks.get(2)
                com.dn.projectb.common.resource.dto.mine.TasksListBean.TasksBean tasksListBeanTasksGetInt2 = null;
                // tasksListBean.tasks.size
                int tasksListBeanTasksSize = 0;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    tasksListBeanJavaLangObjectNull = (tasksListBean) != (null);
                    if (tasksListBeanJavaLangObjectNull) {


                        tasksListBeanTasks = tasksListBean.getTasks();

                        if (tasksListBeanTasks != null) {


                            // tasksListBean.tasks.size()
                            tasksListBeanTasksSize = tasksListBeanTasks.size();
                            // tasksListBean.tasks.size > 2
                            tasksListBeanTasksSizeGt2 = (tasksListBeanTasksSize) > (2);
                            if (tasksListBeanTasksSizeGt2) {
                                tasksListBeanTasksGetInt2 = tasksListBeanTasks.get(2);
                            }
                            listener.taskItemClick(tasksListBeanTasksGetInt2);
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
     * Bits 0 to 9 record changed inputs. Bits 10 to 17 are set only in executeBindings' local
     * copy, to record which branch of each size test was taken.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tasksListBean.tasks.get(2)
        flag 1 (0x2L): tasksListBean.tasks.get(1)
        flag 2 (0x4L): tasksListBean.tasks.get(0)
        flag 3 (0x8L): tasksListBean
        flag 4 (0x10L): listener
        flag 5 (0x20L): tasksListBean.tasks.get(2).icon
        flag 6 (0x40L): tasksListBean.tasks.get(1).icon
        flag 7 (0x80L): tasksListBean.tasks.get(0).icon
        flag 8 (0x100L): tasksListBean.tasks
        flag 9 (0x200L): null
        flag 10 (0x400L): sizeTasks > 0? false
        flag 11 (0x800L): sizeTasks > 0? true
        flag 12 (0x1000L): tasksListBean.tasks.size() == 0? false
        flag 13 (0x2000L): tasksListBean.tasks.size() == 0? true
        flag 14 (0x4000L): sizeTasks > 1? false
        flag 15 (0x8000L): sizeTasks > 1? true
        flag 16 (0x10000L): sizeTasks > 2? false
        flag 17 (0x20000L): sizeTasks > 2? true
    flag mapping end*/
}
