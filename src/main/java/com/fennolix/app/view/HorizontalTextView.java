/*
 * TextSwitcher that shows strings from textList one at a time, sliding each new one in from the
 * right while the old one leaves to the left. setAnimTime has to run before any text is set, since
 * it registers this view as the factory that builds the switcher's two single-line TextViews. Each
 * of those TextViews gets a HorizontalTextClickListener. The static accessors expose textList,
 * currentIndex, the Handler, the switch Runnable and the delay to the separate flipper and
 * click-listener classes.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.ui.widgets.HorizontalTextClickListener;
import app.ui.widgets.HorizontalTextFlipper;

import java.util.ArrayList;

public class HorizontalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    
    public Context context;
    public ArrayList<String> textList; //要切换显示的文字的集合
    public long delayMillis = 100; //滚动播放的间隔时间
    public float textSize = 10; //文字大小
    public int textPadding = 5;
    public int textColor = Color.parseColor("#BBBCBC");
    /**
     * -1 means nothing from the list has been shown yet. setTextList resets it to this value.
     */
    public int currentIndex = -1;  //当前用户展示到集合中的第几个
    /**
     * Bound to the looper of the thread that creates the view, which for inflated views is the
     * main thread.
     */
    public Handler messageHandler = new Handler();
    
    /**
     * One task per view, created with this instance after the superclass constructor finishes.
     */
    public final Runnable switchRunnable = new HorizontalTextFlipper(this);
    
    public HorizontalTextView(Context context) {
        this(context, null);
        this.context = context;
    }
    
    public HorizontalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<>();
    }
    
    @Override
    public View makeView() {
        // Reads textPadding, textColor and textSize at creation time. setFactory builds both views
        // immediately, so later changes to these fields do not reach them.
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv.setMaxLines(1);
        tv.setPadding(textPadding, textPadding, textPadding, textPadding);
        tv.setTextColor(textColor);
        // The single-float setTextSize takes sp.
        tv.setTextSize(textSize);
        tv.setClickable(true);
        tv.setOnClickListener(new HorizontalTextClickListener(this));
        return tv;
    }
    
    /**
     * 动画效果设置：入：右边移入，
     * 出：左边移出
     */
    public void setAnimTime(long dur) {
        // 设置HorizontalTextView类为ViewSwitcher提供View
        setFactory(this);
        // RELATIVE_TO_SELF 1f starts the incoming view one full width to the right. The outgoing
        // view ends one width to the left.
        TranslateAnimation rInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        rInAnim.setDuration(dur);
        rInAnim.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation rOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        rOutAnim.setDuration(dur);
        rOutAnim.setInterpolator(new AccelerateInterpolator());
        //进入动画 由右进入
        setInAnimation(rInAnim);
        //移除动画 从中间到左
        setOutAnimation(rOutAnim);
    }
    
    /**
     * 设置滚动的间隔的时间
     */
    public void setDilayMillis(int delayMillis) {
        // The int is widened to the long field.
        this.delayMillis = delayMillis;
    }
    
    /**
     * 设置要滚动展示的文字的集合
     */
    public void setTextList(ArrayList<String> data) {
        // Copies into the view's own list, so later changes to the caller's list do not affect
        // what is shown.
        textList.clear();
        textList.addAll(data);
        currentIndex = -1;
    }
    
    /**
     * 设置文字点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
    
    }

    /**
     * 文字点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 供切换任务和点击监听读取的静态方法
    public static ArrayList<String> getTextList(HorizontalTextView view) {
        return view.textList;
    }

    public static int getAndIncrementIndex(HorizontalTextView view) {
        // Post-increment: it returns the old value, then advances. The first call after a reset
        // returns -1 and leaves 0.
        return view.currentIndex++;
    }

    public static int getCurrentIndex(HorizontalTextView view) {
        return view.currentIndex;
    }

    /**
     * Exposed so the switch task can reschedule itself on the same Handler.
     */
    public static Handler getMessageHandler(HorizontalTextView view) {
        return view.messageHandler;
    }

    public static Runnable getSwitchRunnable(HorizontalTextView view) {
        return view.switchRunnable;
    }

    public static long getDelayMillis(HorizontalTextView view) {
        return view.delayMillis;
    }

    public static void doNothing(HorizontalTextView view) {
    }
}
