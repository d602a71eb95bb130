// Stand-in for the count-down-timer library (not served by a registry): a working count-down timer on the main Looper (android.os.Handler) with pause/resume.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private static final int IDLE = 0;
    private static final int RUNNING = 1;
    private static final int PAUSED = 2;
    private static final int FINISHED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisInFuture;
    private long interval;
    private OnCountDownTimerListener listener;

    private int state = IDLE;
    private long endTime;       // elapsedRealtime at which the count reaches zero (while running)
    private long millisLeft;    // time left while paused

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != RUNNING) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            // Ticks are scheduled on multiples of the interval before the end; a late delivery is
            // reported as the multiple it was meant for.
            long reported = Math.round((double) left / interval) * interval;
            if (left <= 0 || reported <= 0) {
                state = FINISHED;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(reported);
            }
            if (state == RUNNING) {
                scheduleNext();
            }
        }
    };

    public CountDownTimerSupport(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval > 0 ? interval : Math.max(1, millisInFuture);
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Takes effect at the next start() from the beginning (after construction, reset(), stop() or the finish). */
    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountDownInterval(long interval) {
        if (interval > 0) {
            this.interval = interval;
        }
    }

    /** Starts from the full time; a paused timer resumes; a running one is left alone. */
    public void start() {
        if (state == RUNNING) {
            return;
        }
        if (state == PAUSED) {
            resume();
            return;
        }
        if (millisInFuture <= 0) {
            state = FINISHED;
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        state = RUNNING;
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        if (listener != null) {
            listener.onTick(millisInFuture);
        }
        if (state == RUNNING) {
            scheduleNext();
        }
    }

    public void pause() {
        if (state != RUNNING) {
            return;
        }
        handler.removeCallbacks(tick);
        millisLeft = Math.max(0, endTime - SystemClock.elapsedRealtime());
        state = PAUSED;
    }

    public void resume() {
        if (state != PAUSED) {
            return;
        }
        state = RUNNING;
        endTime = SystemClock.elapsedRealtime() + millisLeft;
        scheduleNext();
    }

    /** Stops a started timer and reports onCancel(); the next start() begins from the full time. */
    public void stop() {
        boolean started = state == RUNNING || state == PAUSED;
        handler.removeCallbacks(tick);
        state = IDLE;
        if (started && listener != null) {
            listener.onCancel();
        }
    }

    /** Stops without any callback and rewinds to the full time. */
    public void reset() {
        handler.removeCallbacks(tick);
        state = IDLE;
        millisLeft = millisInFuture;
    }

    public boolean isStart() {
        return state == RUNNING;
    }

    public boolean isPause() {
        return state == PAUSED;
    }

    public boolean isFinish() {
        return state == FINISHED;
    }

    private void scheduleNext() {
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            handler.post(tick);
            return;
        }
        long delay = left % interval;
        if (delay == 0) {
            delay = interval;
        }
        handler.postDelayed(tick, delay);
    }
}
