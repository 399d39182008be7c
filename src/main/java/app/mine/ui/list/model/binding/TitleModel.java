package app.mine.ui.list.model.binding;

import androidx.databinding.ViewDataBinding;

import com.dn.projectb.fragment.mine.R;
import com.dn.projectb.fragment.mine.controller.MineController;
import com.obvadex.dialog.BR;

import j.a.a.h_2;

/**
 * The title of a task section.
 */
public class TitleModel extends h_2 {
    public String title;
    public MineController listener;

    @Override
    public int a() {
        return R.layout.viewitem_mine_xinshourenwu;
    }

    @Override
    public void a(ViewDataBinding binding) {
        binding.setVariable(BR.name, title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(MineController listener) {
        this.listener = listener;
    }
}
