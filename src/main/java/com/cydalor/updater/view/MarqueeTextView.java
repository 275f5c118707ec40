/*
 * A TextView that always reports itself as focused, so a marquee scroll keeps running even when
 * another view holds the real focus.
 */
package com.cydalor.updater.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 始终处于焦点状态的TextView，用于实现跑马灯效果
 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) { super(context); }

    public MarqueeTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public boolean isFocused() { return true; }//返回true才能滚动
}
