/*
 * An Epoxy model for the gap between sections: it inflates a fixed spacer layout and binds nothing
 * to the plain View, and LineModel reuses it by overriding only the layout.
 */
package app.mine.ui.list.model.binding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.controller.MineController;

/**
 * A gap between the sections.
 */
public class SpacerModel extends EpoxyModel<View> {
    public MineController listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.viewitem_mine_spacer;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }
}
