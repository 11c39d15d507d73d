/*
 * An edit text that draws ruled paper lines beneath its text and reports every selection change to
 * an optional listener.
 */
package com.zalnotec.notepad.supernotesplus.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnotec.notepad.supernotesplus.R;

public class LinedEditText extends AppCompatEditText {
    /**
     * Replaced in the constructor by a styled paint, so this first instance is never used for
     * drawing.
     */
    public Paint linePaint = new Paint();

    public SelectionChangeListener selectionListener;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.paper_line));
        linePaint.setStrokeWidth(3);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Lines are drawn only while the field is focusable in touch mode, so a view switched out
        // of that mode shows plain text.
        if (isFocusableInTouchMode()) {
            float left = getPaddingLeft();
            float right = getWidth() - getPaddingRight();
            // fontMetrics.top is negative, so subtracting it moves down by the ascent; with
            // padding 16 and top -30 the first line sits at 16 + 30 + 5 = 51.
            float baseline = getPaddingTop() - getPaint().getFontMetrics().top + 5;
            int count = getLineCount();

            // At least 50 lines are drawn so short or empty notes still look ruled; any line below
            // the view's height falls outside the canvas.
            if (count < 50) {
                count = 50;
            }

            for (int i = 0; i < count; i++) {
                // With the first line at 51 and a line height of 40, lines fall at 51, 91, 131 and
                // so on, one per text row.
                float y = baseline + (i * getLineHeight());
                canvas.drawLine(left, y, right, y, linePaint);
            }
        }
        // Drawn after the lines, so the text sits on top of them.
        super.onDraw(canvas);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        if (selectionListener != null) {
            // The listener hears the change before the base class handles it, and nothing happens
            // while no listener is set.
            selectionListener.onSelectionChange(selStart, selEnd);
        }

        super.onSelectionChanged(selStart, selEnd);
    }

    public void setOnSelectionChange(SelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface SelectionChangeListener {
        void onSelectionChange(int start, int end);
    }
}
