/*
 * Starts one thread per command-line argument that sleeps until interrupted, then prints the
 * handler's active count. It cancels one task and then all of them, and after each cancel it polls
 * until the handler's registry shrinks before printing the count again.
 */
package com.dallalor.trailpaths;

import com.dallalor.trailpaths.handlers.ThreadHandler;
import com.dallalor.trailpaths.utils.AsyncThreadUtil;

public class Example {

    public static void main(final String[] args) throws Exception {
        ThreadHandler handler = ThreadHandler.getInstance();
        for(String arg : args){
            new AsyncThreadUtil(() -> {
                try {
                    Thread.sleep(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    System.out.println(arg + " cancelled");
                }
            });
        }
        System.out.println(handler.getActiveThreadCount());
        handler.cancel(1); //the first thread's ID
        // A task leaves the handler only once its thread finishes, in the finally block of
        // AsyncThreadUtil, so the lookup is polled rather than checked once.
        while(handler.getThreadByID(1) != null){
            Thread.sleep(10);
        }
        System.out.println(handler.getActiveThreadCount());
        handler.cancelAll();
        while(handler.getActiveThreadCount() > 0){
            Thread.sleep(10);
        }
        System.out.println(handler.getActiveThreadCount());
    }
}
