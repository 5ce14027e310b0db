/* Stand-in for ScrollableLayout of the "Scrollable" library (ru.noties.scrollable, not served by
 * Maven Central): a FrameLayout whose content scrolls up until the draggable view (a sticky tab
 * strip) reaches the top; after that, vertical drags go to the child the delegate names. Its one
 * child, the content, is made taller by the header's height, so the list then fills the layout. */
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ScrollableLayout extends FrameLayout {
    private final List<OnScrollChangedListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private CanScrollVerticallyDelegate delegate;
    private View draggableView;
    private float lastY, downY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.delegate = delegate;
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void setDraggableView(View view) {
        draggableView = view;
    }

    /** The scroll at which the draggable view reaches the top of this layout. */
    public int getMaxScrollY() {
        if (draggableView == null) return 0;
        int top = 0;
        for (View v = draggableView; v != null && v != this && v.getParent() instanceof View; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return Math.max(0, top);
    }

    /** The content is as tall as this layout plus the header above the draggable view, so once the header has scrolled away the content fills the layout. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() != 1) return;
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() + getMaxScrollY(), MeasureSpec.EXACTLY));
    }

    /** The header's height is known once the content was laid out: the first layout measures the content again at its full height. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() != 1) return;
        View content = getChildAt(0);
        int height = bottom - top + getMaxScrollY();
        if (content.getHeight() != height) {
            content.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            content.layout(0, 0, right - left, height);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = getMaxScrollY();
        int clamped = Math.max(0, Math.min(y, max));
        int old = getScrollY();
        super.scrollTo(x, clamped);
        if (old != clamped) {
            for (OnScrollChangedListener l : listeners) l.onScrollChanged(clamped, old, max);
        }
    }

    private boolean childCanScroll(int direction) {
        return delegate != null && delegate.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = downY - ev.getY();
                if (Math.abs(dy) > touchSlop) {
                    // up: take the drag while the header is still showing; down: once the child is at its top
                    dragging = dy > 0 ? getScrollY() < getMaxScrollY() : getScrollY() > 0 && !childCanScroll(-1);
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, getScrollY() + Math.round(lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return super.onTouchEvent(ev);
        }
    }

    public interface CanScrollVerticallyDelegate {
        boolean canScrollVertically(int direction);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int y, int oldY, int maxY);
    }

    public interface OnFlingOverListener {
        void onFlingOver(int y, long duration);
    }
}
