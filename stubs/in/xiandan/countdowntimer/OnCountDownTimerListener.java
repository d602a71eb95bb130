// Stand-in for the count-down-timer library (not served by a registry): callbacks of CountDownTimerSupport.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    /** Called at start and then every interval with the time left. */
    void onTick(long millisUntilFinished);

    /** Called once the full time has run out. */
    void onFinish();

    /** Called when a started (running or paused) timer is stopped with stop(). */
    void onCancel();
}
