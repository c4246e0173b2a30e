/*
 * Maps a loaded Page to its contents list for a LiveListViewModel2 loader and clears the loading
 * flag first in both modes. Mode 0 also advances the paging offset and leaves further loading on
 * only when the page came back full. Mode 1 switches further loading off outright. A null page
 * yields a null list.
 */
package unnamed;

import com.talverex.simsale.data.model.Page;

import java.util.List;

import app.data.viewmodel.LiveListViewModel2;
import androidx.arch.core.util.Function;

public final class PageContentsMapper<I, O> implements Function {

    public final int mode;

    public final Object owner;

    @Override
    public final Object apply(Object it) {
        List list;
        Page page;
        switch (mode) {
            case 0:
                page = (Page) it;
                ((LiveListViewModel2.Loader) owner).viewModel.loadingState.setValue(Boolean.FALSE);
                list = page == null ? null : page.getContents();
                // An empty list still passes this check. It adds 0 to the offset and, for any
                // positive pageSize, turns notifyEnabled off.
                if (list != null) {
                    LiveListViewModel2 viewModel = ((LiveListViewModel2.Loader) owner).viewModel;
                    // The offset grows by the number of items received, so offset 40 plus 20 items
                    // gives 60. With pageSize 20, those 20 items keep notifyEnabled true, while 7
                    // items would set it false.
                    viewModel.offset = list.size() + viewModel.offset;
                    // A full page means more items may follow
                    ((LiveListViewModel2.Loader) owner).viewModel.notifyEnabled = list.size() >= ((LiveListViewModel2.Loader) owner).viewModel.pageSize;
                }
                return list;
            case 1:
                page = (Page) it;
                ((LiveListViewModel2.Loader) owner).viewModel.loadingState.setValue(Boolean.FALSE);
                ((LiveListViewModel2.Loader) owner).viewModel.notifyEnabled = false;
                return page == null ? null : page.getContents();
            default:
                throw null;
        }
    }

    public PageContentsMapper(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
