package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that only holds the RecyclerView. It has no variables, so h() just clears the flags.
 */
public class ReviewListBinding extends RecyclerBinding {

    public long dirtyFlags = -1L;


    public ReviewListBinding(b1.l.d context, View view) {
        super(context, view, 0, (RecyclerView) ViewDataBinding.s(context, view, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        view.setTag(b1.l.k.a.dataBinding, this);
        p();
    }

    @Override
    public boolean B(int variableId, Object variable) {
        return true;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        w();
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
