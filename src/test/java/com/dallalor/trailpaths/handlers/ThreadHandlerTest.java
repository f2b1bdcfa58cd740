/*
 * Tests the singleton thread handler through tasks that block on a latch. Lookup and listing must
 * return a running task, cancelling one ID must clear only that task, and cancelAll must clear
 * every task. Each test ends by spinning with yields until the active count falls to zero, so the
 * shared handler is empty for the next test. The timeout bounds those waits.
 */
package com.dallalor.trailpaths.handlers;

import com.dallalor.trailpaths.utils.AsyncThreadUtil;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.*;

public class ThreadHandlerTest {

    private final ThreadHandler handler = ThreadHandler.getInstance();
    /**
     * JUnit builds a new instance per test, so each test has its own latch. Counting it down lets
     * the tasks that were not cancelled return.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    private AsyncThreadUtil start(){
        return new AsyncThreadUtil(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
    }

    private void awaitCount(final int count) {
        while(handler.getActiveThreadCount() > count){
            Thread.yield();
        }
    }

    @Test(timeout = 5000)
    public void keepsThreadWhileItRuns() {
        AsyncThreadUtil first = start();
        start();
        assertSame(first, handler.getThreadByID(first.getThreadID()));
        assertTrue(handler.getAllThreads().contains(first));
        release.countDown();
        awaitCount(0);
    }

    @Test(timeout = 5000)
    public void cancelEndsOnlyThatThread() {
        AsyncThreadUtil first = start();
        start();
        handler.cancel(-1);
        handler.cancel(first.getThreadID());
        awaitCount(1);
        assertNull(handler.getThreadByID(first.getThreadID()));
        release.countDown();
        awaitCount(0);
    }

    @Test(timeout = 5000)
    public void cancelAllEndsEveryThread() {
        start();
        start();
        handler.cancelAll();
        awaitCount(0);
    }
}
