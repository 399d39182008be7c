package j.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Epoxy's DataBindingEpoxyModel (epoxy-databinding is not served), under the names its
 * subclasses use: a() is getDefaultLayout, a(ViewDataBinding) setDataBindingVariables, a(a_2)
 * bind(DataBindingHolder), a_2 the DataBindingHolder. Epoxy's processor gives each model it
 * generates an equals over its attributes, so that the list rebinds a changed model; these models are
 * written by hand, so equals compares their fields here.
 */
public abstract class h_2 extends EpoxyModelWithHolder<h_2.a_2> {

    public abstract int a();

    public abstract void a(ViewDataBinding binding);

    @Override
    protected int getDefaultLayout() {
        return a();
    }

    @Override
    public View buildView(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getViewType(), parent, false).getRoot();
    }

    @Override
    protected a_2 createNewHolder(ViewParent parent) {
        return new a_2();
    }

    @Override
    public void bind(a_2 holder) {
        a(holder);
    }

    public void a(a_2 holder) {
        a(holder.a);
        holder.a.executePendingBindings();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && o.getClass() == getClass() && fields().equals(((h_2) o).fields());
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + fields().hashCode();
    }

    private List<Object> fields() {
        List<Object> values = new ArrayList<>();
        try {
            for (Class<?> type = getClass(); type != h_2.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        values.add(field.get(this));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public static class a_2 extends EpoxyHolder {
        public ViewDataBinding a;

        @Override
        protected void bindView(View itemView) {
            a = (ViewDataBinding) itemView.getTag();
        }
    }
}
