/*
 * Base for canvas indicator drawers that keeps the state they share: validated options, an
 * anti-aliased Paint, an IndicatorAnimator and the animatedValue and lastValue fields. The
 * constructor creates an ArgbEvaluator only for animator types 4 and 5, so argbEvaluator stays
 * null for every other type. Subclasses supply draw from CanvasDrawer.
 */
package app.indicator;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import anim.IndicatorAnimator;

import options.IndicatorOptions;

import checks.NullChecks;

/**
 * 这是抽象类，只抽象公共代码，重复作用
 * abstract这个关键词的含义是——抽象的，是用来修饰类与方法的，一般都是被子类继承和复写使用
 */
public abstract class AbstractIndicatorDrawer implements CanvasDrawer {

    /**
     * 画笔
     */
    public final Paint paint;

    /**
     * 配置信息
     */
    public final IndicatorOptions options;

    public final IndicatorAnimator animator;

    /**
     * Both start at 0f, and nothing in this class updates them.
     */
    public float animatedValue;
    public float lastValue;
    public ArgbEvaluator argbEvaluator;  // for color evaluate animation

    /**
     * @param mIndicatorOptions 配置信息
     */
    public AbstractIndicatorDrawer(IndicatorOptions mIndicatorOptions) {
        NullChecks.checkArgument(mIndicatorOptions, "mIndicatorOptions");
        this.options = mIndicatorOptions;
        this.paint = new Paint();
        // 设置为：抗锯齿
        this.paint.setAntiAlias(true);

        this.animator = new IndicatorAnimator();
        // Any other animatorType leaves argbEvaluator null, so code that reads it must check the
        // type first.
        if (this.options.animatorType == 4 || this.options.animatorType == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }

    }

    /**
     * Truncates the radius to an int and then adds 3; for example, a radius of 7.8 becomes 7 and
     * gives 10.
     */
    public int getIndicatorWidth() {
        int mRadius = (int) this.options.getRadius();
        return mRadius + 3;
    }
}
