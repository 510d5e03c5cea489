package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件. Shows five rows; the middle row is the selection. A drag moves the rows with the
 * finger, a quick flick keeps them going for five more rows, and every scroll ends with a row
 * centred in the middle, which is then reported to the OnSelectListener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    /** A drag at least one row long that ends within this time is a flick. */
    private static final long FLING_TIME = 200;
    private static final int MSG_REFRESH = 1;
    private static final int MSG_SELECTED = 2;

    int itemHeight;
    List<WheelItem> items = new ArrayList<WheelItem>();
    /** Runs on the main thread: what = 1 redraws, what = 2 reports the settled row. */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH) {
                invalidate();
            } else if (msg.what == MSG_SELECTED && selectListener != null) {
                selectListener.endSelect(msg.arg1, (String) msg.obj);
            }
        }
    };
    /** Set together with selectListener; the scroll threads report the settled row through it. */
    SelectDispatcher listener;
    private OnSelectListener selectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float textSize;
    private final float selectedTextSize;
    private float downY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
    }

    /**
     * Top of the middle row, where the selected item sits.
     */
    private int selectedTop() {
        return itemHeight * (VISIBLE_ROWS / 2);
    }

    /**
     * Replaces the rows; the first one is selected.
     */
    public void setData(ArrayList<String> data) {
        List<WheelItem> list = new ArrayList<WheelItem>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new WheelItem(i, data.get(i)));
        }
        items = list;
        setDefault(0);
    }

    /**
     * Selects the row at index without telling the listener.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        for (WheelItem item : items) {
            item.offset = 0;
            item.y = selectedTop() + (item.index - index) * itemHeight;
        }
        handler.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * Text of the row in the middle, or "" when there are no rows.
     */
    public String getSelectedText() {
        for (WheelItem item : items) {
            if (item.isSelected()) {
                return item.value;
            }
        }
        return "";
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        selectListener = onSelectListener;
        listener = onSelectListener == null ? null : new SelectDispatcher();
    }

    /**
     * Shows every row moved by distance from where it was last settled, without settling it.
     */
    static void moveBy(WheelView wheelView, int distance) {
        for (WheelItem item : wheelView.items) {
            item.offset = distance;
        }
        wheelView.handler.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * Settles every row distance away from where it was last settled.
     */
    void settle(int distance) {
        for (WheelItem item : items) {
            item.offset = 0;
            item.scroll(distance);
        }
        handler.sendEmptyMessage(MSG_REFRESH);
    }

    /**
     * Scrolls back within the first and last row and centres the nearest row, then reports it.
     */
    void finishScroll() {
        if (items.isEmpty()) {
            return;
        }
        int top = selectedTop();
        WheelItem first = items.get(0);
        WheelItem last = items.get(items.size() - 1);
        int distance;
        if (first.y > top) {
            distance = top - first.y;
        } else if (last.y < top) {
            distance = top - last.y;
        } else {
            distance = itemHeight;
            for (WheelItem item : items) {
                if (Math.abs(top - item.y) < Math.abs(distance)) {
                    distance = top - item.y;
                }
            }
        }
        if (distance != 0) {
            new Thread(new WheelScrollRunnable(this, distance)).start();
        } else if (listener != null) {
            for (WheelItem item : items) {
                if (item.isSelected()) {
                    listener.onItemSelected(item.value, item.index);
                    break;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downTime = System.currentTimeMillis();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(this, (int) (event.getY() - downY));
                if (selectListener != null) {
                    for (WheelItem item : items) {
                        if (item.isSelected()) {
                            selectListener.selecting(item.index, item.value);
                            break;
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int distance = (int) (event.getY() - downY);
                settle(distance);
                if (Math.abs(distance) >= itemHeight && System.currentTimeMillis() - downTime < FLING_TIME) {
                    new Thread(new WheelFlingRunnable(this, distance)).start();
                } else {
                    finishScroll();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = selectedTop();
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        for (WheelItem item : items) {
            int itemTop = item.y + item.offset;
            if (itemTop + itemHeight < 0 || itemTop > getHeight()) {
                continue;
            }
            boolean selected = item.isSelected();
            textPaint.setTextSize(selected ? selectedTextSize : textSize);
            textPaint.setColor(selected ? 0xFF333333 : 0xFF999999);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = itemTop + itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(item.value, getWidth() / 2f, baseline, textPaint);
        }
    }

    /**
     * One row: its index in the data, its text and where its top is.
     */
    class WheelItem {
        final int index;
        final String value;
        /** Top of the row where it was last settled. */
        int y;
        /** Distance the row is shown away from y while it moves. */
        int offset;

        WheelItem(int index, String value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Settles the row distance further down (up when negative).
         */
        void scroll(int distance) {
            y += distance;
        }

        /**
         * Whether the row's centre is in the middle row.
         */
        boolean isSelected() {
            int centre = y + offset + itemHeight / 2;
            return centre >= selectedTop() && centre < selectedTop() + itemHeight;
        }
    }

    /**
     * Hands the row a scroll settled on to the main thread, which passes it to the
     * OnSelectListener.
     */
    class SelectDispatcher {
        void onItemSelected(String value, int index) {
            handler.sendMessage(handler.obtainMessage(MSG_SELECTED, index, 0, value));
        }
    }

    public interface OnSelectListener {
        /** The wheel stopped with this row in the middle. */
        void endSelect(int id, String text);

        /** This row is in the middle while the finger drags the wheel. */
        void selecting(int id, String text);
    }
}
