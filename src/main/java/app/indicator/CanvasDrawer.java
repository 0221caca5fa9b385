package app.indicator;

import android.graphics.Canvas;

/**
 * 接口，用于Canvas绘制
 */
public interface CanvasDrawer {

    /**
     * 在Canvas上绘制
     */
    void draw(Canvas canvas);
}
