// Stands in for limxing's DatePickerView (not served): year, month and day wheels built on NumberPicker.
package top.leefeng.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePickerView extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private Listener listener;

    public interface Listener {
        void onDateChanged(int[] date);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        year = addWheel(FIRST_YEAR, now.get(Calendar.YEAR));
        month = addWheel(1, 12);
        day = addWheel(1, 31);
        year.setValue(now.get(Calendar.YEAR));
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
        updateDays();
    }

    private NumberPicker addWheel(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            updateDays();
            if (listener != null) listener.onDateChanged(getDate());
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private int[] getDate() {
        return new int[]{year.getValue(), month.getValue(), day.getValue()};
    }

    public void setDefaultDate(String date) {
        String[] parts = date.split("-");
        if (parts.length != 3) return;
        try {
            year.setValue(Integer.parseInt(parts[0].trim()));
            month.setValue(Integer.parseInt(parts[1].trim()));
            updateDays();
            day.setValue(Integer.parseInt(parts[2].trim()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // the wheels report the date they settle on, the one they start from included
        post(() -> {
            if (this.listener != null) this.listener.onDateChanged(getDate());
        });
    }
}
