package app.mine.ui.list.model.binding;

import com.dn.projectb.fragment.mine.R;

/**
 * A thin line above and below a task section.
 */
public class LineModel extends SpacerModel {
    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_mine_line;
    }
}
