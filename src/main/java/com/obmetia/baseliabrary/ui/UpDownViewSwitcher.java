/*
 * ViewSwitcher that cycles items on a timer with a vertical slide. The constructor reads the
 * attributes and builds the weakly held timer task and the slide animations. setContentLayout then
 * installs a factory that inflates the layout, binds and shows the first item through the
 * listener, and posts the task. On each run the task shows the next item and posts itself again,
 * until cancelSwitch removes it. Set the listener before setContentLayout, because showNextView
 * does nothing while the listener is null.
 */
package com.obmetia.baseliabrary.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;

import com.obmetia.baseliabrary.R;

import java.lang.ref.WeakReference;

/**
 * 仿公告的自动切换ViewSwitcher.
 * 1.支持上下方向切换动画
 * 2.支持外部设置切换时间间隔
 * 3.支持外部自定义切换项的布局格式，并提供切换到下一项的回调接口
 */
public class UpDownViewSwitcher extends ViewSwitcher {

    public interface NextViewListener {
        void onNextView(View nextView, int nextIndex);
    }

    public int switchDuration;
    public int animatorDuration;
    public float translateDistance; //Y轴滑动距离
    public boolean upToDown;   //是否由上滑入
    public AutoSwitchTask switchTask;

    public NextViewListener listener;
    @LayoutRes
    public int contentLayout; //自定义切换项布局格式
    /**
     * Grows by one for every item shown and never wraps, so the listener must map it onto its own
     * data, for example by taking it modulo the item count.
     */
    public int nextIndex;

    public UpDownViewSwitcher(Context context) {
        this(context, null);
    }

    public UpDownViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initSwitchTask();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.UpDownViewSwitcher, 0, 0);
            upToDown = a.getBoolean(R.styleable.UpDownViewSwitcher_up_to_down, true);
            // Defaults differ by path: 300 ms with an attribute set and 400 ms without; the
            // distance default of 40 here is in pixels.
            animatorDuration = a.getInteger(R.styleable.UpDownViewSwitcher_animator_duration, 300);
            switchDuration = a.getInteger(R.styleable.UpDownViewSwitcher_switch_duration, 3000);
            translateDistance = a.getDimension(R.styleable.UpDownViewSwitcher_animator_translate_distance, 40);
            a.recycle();
        } else {
            upToDown = true;
            animatorDuration = 400;
            switchDuration = 3000;
            translateDistance = getResources().getDimension(R.dimen.animator_translate_distance);
        }
    }

    private void initSwitchTask() {
        switchTask = new AutoSwitchTask(UpDownViewSwitcher.this);
        setupAnimations();
    }

    /**
     * Runs once from the constructor, so later changes to upToDown, animatorDuration or
     * translateDistance do not affect the animations. With upToDown true and a distance of 40, the
     * new item slides from -40 to 0 and the old one from 0 to 40, so both move down.
     */
    private void setupAnimations() {
        if (upToDown) {
            TranslateAnimation inAnimation = new TranslateAnimation(
                    0f, 0f, -translateDistance, 0f);
            inAnimation.setDuration(animatorDuration);
            setInAnimation(inAnimation);

            TranslateAnimation outAnimation = new TranslateAnimation(
                    0f, 0f, 0f, translateDistance);
            outAnimation.setDuration(animatorDuration);
            setOutAnimation(outAnimation);
        } else {
            TranslateAnimation inAnimation = new TranslateAnimation(
                    0f, 0f, translateDistance, 0f);
            inAnimation.setDuration(animatorDuration);
            setInAnimation(inAnimation);

            TranslateAnimation outAnimation = new TranslateAnimation(
                    0f, 0f, 0f, -translateDistance);
            outAnimation.setDuration(animatorDuration);
            setOutAnimation(outAnimation);
        }
    }

    /**
     * Each call posts one more run, and each run reposts itself, so calling this while a run is
     * pending adds a second cycle; cancelSwitch removes all pending runs of the task.
     */
    public void scheduleNext() {
        postDelayed(switchTask, switchDuration);
    }

    public void cancelSwitch() {
        if (switchTask != null) {
            removeCallbacks(switchTask);
        }
    }

    public void showNextView() {
        if (listener != null) {
            listener.onNextView(getNextView(), nextIndex);
            showNext();
            nextIndex++;
        }
    }

    public void setContentLayout(@LayoutRes int contentLayout) {
        // Only the first non-zero layout takes effect; later calls are ignored.
        if (this.contentLayout == 0) {
            this.contentLayout = contentLayout;
            initContent();
        }
    }

    public void setSwitcheNextViewListener(NextViewListener mListener) {
        this.listener = mListener;
    }

    public void initContent() {
        if (contentLayout != 0) {
            // ViewSwitcher creates both of its children through this factory when the factory is
            // set.
            super.setFactory(new ViewFactory() {
                @Override
                public View makeView() {
                    return View.inflate(getContext(), contentLayout, null);
                }
            });

            showNextView();
            scheduleNext();
        }
    }

    /**
     * 系统传统手法，防止内存泄露
     * 定时出发切换到下一个页面的逻辑
     */
    public static class AutoSwitchTask implements Runnable {
        /**
         * Weak, so a pending post does not keep a detached switcher alive; once the switcher is
         * collected, run does nothing and the cycle ends.
         */
        public final WeakReference<UpDownViewSwitcher> switcherRef;

        public AutoSwitchTask(UpDownViewSwitcher switcher) {
            this.switcherRef = new WeakReference<UpDownViewSwitcher>(switcher);
        }

        @Override
        public void run() {
            UpDownViewSwitcher switcher = switcherRef.get();
            if (switcher != null) {
                switcher.showNextView();
                switcher.scheduleNext();
            }
        }
    }

}
