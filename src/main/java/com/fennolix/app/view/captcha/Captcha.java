/*
 * Slider captcha built from three stacked children: a PuzzleView three block sizes tall, a SeekBar
 * from 0 to 100 and a message TextView. reset() picks a new gap and returns the slider to 0, and
 * each slider change redraws the puzzle. Releasing the slider is judged against the gap. A pass or
 * a lock disables the slider, while a failure shows the listener's text and calls reset(). The
 * three listener interfaces are wrapped into CaptchaListener, whose returned text fills the
 * message view.
 */
package com.fennolix.app.view.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * Slider puzzle: a picture with a gap, and a block that follows the slider. Releasing the slider
 * with the block within a few steps of the gap passes; otherwise it fails and starts again with a
 * new gap, and after maxFailedCount failures it locks. The listener's text is shown under it.
 */
public class Captcha extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public interface CaptchaListener {
        String onVerified(long duration);

        String onFailed(int failCount);

        String onLocked();
    }

    public interface Callback {
        String onSuccess(long duration);

        String onFailure(int failCount);

        String onLocked();
    }

    public interface OnVerifyListener {
        String onPassed(long time);

        String onFailed(int count);

        String onLocked();
    }

    public int maxFailedCount = 3;
    /**
     * Counts failures across rounds; reset() leaves it unchanged.
     */
    public int failCount;
    // Slider steps from the gap that still pass.
    public int tolerance = 3;
    // Where the gap is, in slider steps (0..100).
    public int gapProgress;
    /**
     * The gap's top edge in pixels, from 0 to blockSize.
     */
    public int gapTop;
    public int blockSize = 100;
    /**
     * Set by reset() and again at each touch start, so the reported duration runs from the latest
     * touch.
     */
    public long startTime;
    public Drawable picture;
    public CaptchaListener listener;
    public final Random random = new Random();
    public final PuzzleView puzzleView;
    public final SeekBar seekBar;
    public final TextView messageView;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        puzzleView = new PuzzleView(context);
        // Three block sizes tall, enough for a block whose top is at most blockSize.
        addView(puzzleView, new LayoutParams(LayoutParams.MATCH_PARENT, blockSize * 3));
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Runs last because it uses seekBar and puzzleView.
        reset();
    }

    public void setBitmap(int drawableRes) {
        picture = ContextCompat.getDrawable(getContext(), drawableRes);
        puzzleView.invalidate();
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
        puzzleView.getLayoutParams().height = blockSize * 3;
        puzzleView.requestLayout();
        // Picks a new gap, since the range of gapTop depends on blockSize.
        reset();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void setCaptchaListener(Callback callback) {
        setCaptchaListener(new CaptchaListener() {
            // Each adapter forwards to the matching method and returns its text unchanged.
            @Override public String onVerified(long duration) { return callback.onSuccess(duration); }
            @Override public String onFailed(int failCount) { return callback.onFailure(failCount); }
            @Override public String onLocked() { return callback.onLocked(); }
        });
    }

    public void setCaptchaListener(OnVerifyListener verifyListener) {
        setCaptchaListener(new CaptchaListener() {
            @Override public String onVerified(long duration) { return verifyListener.onPassed(duration); }
            @Override public String onFailed(int failCount) { return verifyListener.onFailed(failCount); }
            @Override public String onLocked() { return verifyListener.onLocked(); }
        });
    }

    // A new gap, and the block back at the start.
    public void reset() {
        // The gap lies between slider steps 20 and 90 inclusive, so it is never at the start; the
        // top ranges over 0..blockSize.
        gapProgress = 20 + random.nextInt(71);
        gapTop = random.nextInt(blockSize + 1);
        seekBar.setProgress(0);
        startTime = System.currentTimeMillis();
        puzzleView.invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        puzzleView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Without a listener, a release is not judged and failCount does not change.
        if (listener == null) {
            return;
        }
        // Passes within tolerance steps either way: with gap 47 and tolerance 3, progress 44 to 50
        // passes.
        if (Math.abs(seekBar.getProgress() - gapProgress) <= tolerance) {
            seekBar.setEnabled(false);
            messageView.setText(listener.onVerified(System.currentTimeMillis() - startTime));
        } else if (++failCount >= maxFailedCount) {
            seekBar.setEnabled(false);
            messageView.setText(listener.onLocked());
        } else {
            messageView.setText(listener.onFailed(failCount));
            // The failed round restarts with a new gap and the slider at 0.
            reset();
        }
    }

    /**
     * Draws the picture, the gap, and the block cut from the gap at the slider's place.
     */
    public class PuzzleView extends View {
        public final Paint gapPaint = new Paint();
        public final Paint borderPaint = new Paint();

        public PuzzleView(Context context) {
            super(context);
            gapPaint.setColor(0x99000000);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(3);
        }

        public int blockLeft(int progress) {
            // Maps progress 0..100 onto x from 0 to width - blockSize: width 600, block 100 and
            // progress 50 give 250.
            return (getWidth() - blockSize) * progress / 100;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until a picture is set and the view is wider than a block, which
            // keeps the range of blockLeft positive.
            if (picture == null || getWidth() <= blockSize) {
                return;
            }
            picture.setBounds(0, 0, getWidth(), getHeight());
            picture.draw(canvas);
            int gapLeft = blockLeft(gapProgress);
            // Darkens the gap with translucent black over the picture.
            canvas.drawRect(gapLeft, gapTop, gapLeft + blockSize, gapTop + blockSize, gapPaint);
            int left = blockLeft(seekBar.getProgress());
            canvas.save();
            // The clip is the block at the slider's place. Shifting by left - gapLeft moves the
            // gap's part of the picture into it, so the block shows the pixels cut from the gap
            // without the dark overlay.
            canvas.clipRect(left, gapTop, left + blockSize, gapTop + blockSize);
            canvas.translate(left - gapLeft, 0);
            picture.draw(canvas);
            // Restore drops the clip and the shift before the border is drawn.
            canvas.restore();
            canvas.drawRect(left, gapTop, left + blockSize, gapTop + blockSize, borderPaint);
        }
    }
}
