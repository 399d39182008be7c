/*
 * Finds the mall page's four views by id and does nothing else. With no variables and no observed
 * fields, every binding hook returns false or is empty, so no rebind is ever requested. It exists
 * so that the page can reach its views through the binding's typed fields.
 */
package com.zalsabex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.app.library.magictablayout.main.MagicIndicator;
import com.zalsabex.mall.R;

public class MallFragmentLayoutBindingImpl extends MallFragmentLayoutBinding {
    /**
     * Slots 1 to 4 go to the pager, the lottery button, the tabs and the search text; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_content_view, 1);
        sViewsWithIds.put(R.id.iv_luck_btn, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_search_text, 4);
    }

    public MallFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MallFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, and the casts follow the slot numbers from the static
        // block.
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (TextView) bindings[2],
                (MagicIndicator) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
