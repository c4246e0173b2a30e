/*
 * Builds a live-schedule header with three bound parts: a button whose text comes from the bound
 * Live, a highlighted title, and a button click that goes to the bound adapter. setVariable stores
 * a Live or a LiveAdapter, ORs its dirty bit under the instance lock and requests a rebind.
 * executeBindings takes a copy of the flags, clears them, and updates only the views whose masks
 * match that copy. Bit 0x1 marks the live, 0x2 the adapter and 0x4 a full rebind. invalidateAll
 * sets 0x4, and the constructor calls it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;

import app.generated.callback.ClickListener;

public class LiveCalendarBindingImpl extends LiveListBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps the RecyclerView's id to slot 3 of the array that mapBindings fills; the constructor
     * casts objs[3] to RecyclerView, so the two must agree.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvCalendar, 3);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mcallbackCalendar;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x4 before
     * any binding runs.
     */
    public long dirtyFlags = -1;

    public LiveCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View view) {
        // Asks for 4 slots. Slot 0 is the root, 1 the title, 2 the button and 3 the RecyclerView,
        // which the private constructor then casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private LiveCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    View view,
                                    Object[] objs) {
        super(bindingComponent, view, 0,
                (Button) objs[2],
                (RecyclerView) objs[3],
                (TextView) objs[1]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be found
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in onClick(), which ignores it because only one view
        // uses this listener.
        mcallbackCalendar = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Changing the adapter sets 0x2, which no mask in executeBindings() tests; the click reads mAdapter at
        // click time instead.
        if (89 == variableId) {
            // The cast throws ClassCastException if a caller passes anything other than a Live for
            // id 89.
            this.live = (Live) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (LiveAdapter) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String actionButtonStringSchedule = null;
        Live live = this.live;
        java.lang.String liveNoticeText = null;

        // 0x5 is the live bit or the full-rebind bit, so the notice text is read only after
        // setLive or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {


            if (live != null) {
                // read live.noticeText
                liveNoticeText = live.getNoticeText();
            }


            // read (live.noticeText) == (null)
            boolean liveNoticeTextJavaLangObjectNull = (liveNoticeText) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(liveNoticeTextJavaLangObjectNull) {
                        // The bits go into the local copy, after the field is cleared, so they
                        // never show up in hasPendingBindings().
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (live.noticeText) == (null) ? @string/title_live_schedule_alarm : live.noticeText
            actionButtonStringSchedule = ((liveNoticeTextJavaLangObjectNull) ? (this.button.getResources().getString(R.string.title_live_schedule_alarm)) : (liveNoticeText));
        }
        // Example: with a null live or a null notice text, the button shows the
        // title_live_schedule_alarm string; with a notice text of "Tonight", it shows "Tonight".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, actionButtonStringSchedule);
        }
        // The click listener and the highlighted title depend on no variable, so they are set only
        // on a full rebind, never when only the live changes.
        if ((dirtyFlags & 0x4L) != 0) {

            app.utils.ViewUtils.setThrottledClickListener(this.button, mcallbackCalendar);
            // The title string and the main_live_color resource both go into highlightLive, and
            // its result becomes the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, DataBinding.highlightLive(this.titleText.getResources().getString(R.string.title_live_schedule), ViewDataBinding.getColorFromResource(this.titleText, R.color.main_live_color)));
        }
    }

    @Override
    public final void onClick(int sourceId , View view) {
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        LiveAdapter adapter = this.adapter;



        // Despite its name, this is true when an adapter is set; with no adapter, the click does
        // nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            // Passes the clicked button and null as the second argument.
            adapter.onClick(view, null);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is enough because every mask in executeBindings()
                // includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
