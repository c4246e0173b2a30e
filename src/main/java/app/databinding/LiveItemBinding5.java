/*
 * Abstract binding for one day cell of the live schedule calendar, holding a card, two text views,
 * string fields and a calendar adapter reference. The static inflate helper builds the binding for
 * the day layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;

public abstract class LiveItemBinding5 extends ViewDataBinding {
    public final CardView card;
    public final TextView titleView;
    public final TextView timeView;

    /**
     * titleCard becomes card, stateText becomes titleView and schedTime becomes timeView, matched
     * by position.
     */
    public LiveItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , CardView titleCard, TextView stateText, TextView schedTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = titleCard;
        this.titleView = stateText;
        this.timeView = schedTime;
    }

    public final static int sViewIdFlag = 0;
    public String dayName;
    public String countText;
    public String labelText;
    public String dateText;
    public LiveAdapter.CalendarAdapter calendarItem;

    /**
     * attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
     * root.
     */
    public static LiveItemBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_schedule_calendar_day, root, attachToRoot);
    }
}
