/*
 * A ConstraintLayout that inflates a layout holding four guidelines and four side views, and
 * places the guidelines as fractions of its own size. Background drawables for the side views can
 * come from XML attributes. init reads them, and onFinishInflate looks up the guidelines and views
 * and applies the drawables. setViewPort validates the edge fractions and then moves the
 * guidelines. setActivated and setBackgroundColorViewPort forward a state or a single color to all
 * four side views.
 */
package com.microblink.camera.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.microblink.internal.Validate;

import androidx.core.content.ContextCompat;

public class DynamicViewPort extends ConstraintLayout {

    private Guideline startGuideline;

    private Guideline endGuideline;

    private Guideline topGuideline;

    private Guideline bottomGuideline;

    private View viewPortTop;

    private View viewPortBottom;

    private View viewPortLeft;

    private View viewPortRight;

    /**
     * Read from the DynamicViewPort attributes. They stay null when there are no attributes, and
     * the side views then get a null background.
     */
    private Drawable topBackgroundColor;

    private Drawable startBackgroundColor;

    private Drawable bottomBackgroundColor;

    private Drawable endBackgroundColor;

    public DynamicViewPort(Context context) {
        super(context);
        init(context, null);
    }

    public DynamicViewPort(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DynamicViewPort(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public DynamicViewPort(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Attributes are read before inflating, so the drawables are ready by the time
        // onFinishInflate applies them.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.DynamicViewPort,
                    0, 0);
            try {
                topBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorTopSelector);
                startBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorStartSelector);
                endBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorEndSelector);
                bottomBackgroundColor = a.getDrawable(R.styleable.DynamicViewPort_viewportBoundsColorBottomSelector);
            } finally {
                // Recycling in finally returns the TypedArray even if reading a drawable throws.
                a.recycle();
            }
        }

        // Inflating with attachToRoot true adds the children to this view; the guidelines are then
        // looked up in onFinishInflate, which is called here when the view is created in code.
        LayoutInflater.from(context).inflate(R.layout.dynamic_view_port, this, true);
        // A non-null attrs is treated as XML inflation, where the framework calls onFinishInflate
        // after construction; only the attribute-less path calls it here.
        if (attrs == null) {
            onFinishInflate();
        }
    }

    private void setHeightViewPort(float top, float bottom) {
        // Percents are fractions of this layout's height. This is reached only through
        // setViewPort, after validation.
        topGuideline.setGuidelinePercent(top);
        bottomGuideline.setGuidelinePercent(bottom);

    }

    private void setWidthViewPort(float left, float right) {
        startGuideline.setGuidelinePercent(left);
        endGuideline.setGuidelinePercent(right);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        startGuideline = findViewById(R.id.start_guideline);
        endGuideline = findViewById(R.id.end_guideline);
        topGuideline = findViewById(R.id.top_guideline);
        bottomGuideline = findViewById(R.id.bottom_guideline);
        viewPortTop = findViewById(R.id.view_port_top);
        viewPortBottom = findViewById(R.id.view_port_bottom);
        viewPortLeft = findViewById(R.id.view_port_left);
        viewPortRight = findViewById(R.id.view_port_right);
        // setBackground replaces any background the inflated layout gave these views, even with
        // null.
        viewPortTop.setBackground(topBackgroundColor);
        viewPortLeft.setBackground(startBackgroundColor);
        viewPortRight.setBackground(endBackgroundColor);
        viewPortBottom.setBackground(bottomBackgroundColor);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Forwarding the state lets state-dependent background drawables on the side views react
        // to it.
        viewPortTop.setActivated(activated);
        viewPortLeft.setActivated(activated);
        viewPortBottom.setActivated(activated);
        viewPortRight.setActivated(activated);
    }

    public void setBackgroundColorViewPort(int color) {
        // color is a color resource id resolved by ContextCompat. The resulting solid color
        // replaces any drawables set from attributes.
        int finalColor = ContextCompat.getColor(getContext(), color);
        viewPortTop.setBackgroundColor(finalColor);
        viewPortLeft.setBackgroundColor(finalColor);
        viewPortBottom.setBackgroundColor(finalColor);
        viewPortRight.setBackgroundColor(finalColor);
    }

    public void setViewPort(float left, float top, float right, float bottom) throws IllegalArgumentException {
        // Each value, then the left/right and top/bottom pairs, goes through Validate. The
        // guidelines move only after all six calls return.
        Validate.validateParamValues(left, "X value");
        Validate.validateParamValues(top, "Y value");
        Validate.validateParamValues(right, "Width");
        Validate.validateParamValues(bottom, "Height");
        Validate.validateParamPairs(left, right, "width");
        Validate.validateParamPairs(top, bottom, "height");
        // For example, setViewPort(0.1f, 0.2f, 0.9f, 0.8f) puts the start and end guidelines at
        // 10% and 90% of the width, and the top and bottom ones at 20% and 80% of the height.
        setHeightViewPort(top, bottom);
        setWidthViewPort(left, right);
        invalidate();
    }
}
