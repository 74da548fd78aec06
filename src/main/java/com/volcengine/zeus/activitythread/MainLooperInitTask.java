package com.volcengine.zeus.activitythread;

import com.volcengine.zeus.log.ZeusLogger;
import com.volcengine.zeus.util.MethodUtils;

/**
 * Fetches the current ActivityThread to set up the main looper, then wakes the thread waiting on the lock.
 */
public final class MainLooperInitTask implements Runnable {
    final Object lock;

    public MainLooperInitTask(Object lock) {
        this.lock = lock;
    }

    @Override
    public void run() {
        try {
            // Reflection may fail on some platform versions; the failure is reported instead of
            // thrown.
            Object activityThread = MethodUtils.invokeStaticMethod(ActivityThreadHelper.activityThreadClass(), "currentActivityThread");
            ActivityThreadHelper.initMainLooper(activityThread);
        } catch (Exception e) {
            ZeusLogger.errReport("Zeus_zeus", "ActivityThreadHelper main looper invoke currentActivityThread failed.", e);
        } finally {
            // notify runs in finally, so the waiting thread always wakes even if setup failed; it
            // wakes only one waiter.
            synchronized (lock) {
                lock.notify();
            }
        }
    }
}
