/*
 * Abstract binding for an alarm-setting layout that holds four text views and three bound
 * variables (loading, a dialog used as view model, and the alarm setting response). Storing those
 * variables is left to subclasses through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.AlarmSettingResponse;

import app.ui.dialog.AlarmSettingCompleteDialog;

public abstract class AlarmSettingBinding extends ViewDataBinding {
    public Boolean loading;
    public AlarmSettingCompleteDialog viewModel;
    public AlarmSettingResponse alarmSetting;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;

    public abstract void setAlarmSetting(AlarmSettingResponse alarmSettingResponse);

    public abstract void setLoading(Boolean loading);

    public abstract void setViewModel(AlarmSettingCompleteDialog alarmSettingCompleteDialog);

    /**
     * The three label views are received but not stored. Only the tv views stay reachable from the
     * binding; the rest go to ViewDataBinding unchanged.
     */
    public AlarmSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView label1, TextView tvFirst, TextView tvSecond, TextView label2, TextView tvThird, TextView label3, TextView label4, TextView tvFourth) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }
}
