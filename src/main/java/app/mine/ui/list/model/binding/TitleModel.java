/*
 * Epoxy data-binding model for a section title: Epoxy inflates the title layout, and
 * setDataBindingVariables writes the title string into the binding's name variable. Equality over
 * title and listener decides when the row is rebound.
 */
package app.mine.ui.list.model.binding;

import androidx.databinding.ViewDataBinding;

import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.obvadex.dialog.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;

import java.util.Objects;

/**
 * The title of a task section.
 */
public class TitleModel extends DataBindingEpoxyModel {
    public String title;
    public MineController listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.viewitem_mine_xinshourenwu;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // If the binding has no variable with the id BR.name, setVariable returns false and sets
        // nothing, so the title would not show.
        binding.setVariable(BR.name, title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }

    /**
     * Equal when its attributes are, as Epoxy's generated models are, so that the list rebinds a
     * changed model.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TitleModel) || !super.equals(o)) {
            return false;
        }
        TitleModel that = (TitleModel) o;
        // The listener is compared with equals, so a different controller instance makes the model
        // differ even when the title is the same.
        return Objects.equals(title, that.title) && Objects.equals(listener, that.listener);
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, including the superclass's.
        return Objects.hash(super.hashCode(), title, listener);
    }
}
