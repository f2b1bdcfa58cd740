package com.dallalor.trailpaths;

import com.dallalor.trailpaths.handlers.ThreadHandler;
import com.dallalor.trailpaths.utils.AsyncThreadUtil;

public class Example {

    //start one thread per argument, cancel the first by its ID, then cancel the rest
    public static void main(final String[] args) throws InterruptedException {
        ThreadHandler handler = ThreadHandler.getInstance();
        int firstID = 0;

        for(String arg : args){
            AsyncThreadUtil thread = new AsyncThreadUtil(() -> {
                try {
                    Thread.sleep(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    System.out.println(arg + " cancelled");
                }
            });

            if(firstID == 0){
                firstID = thread.getThreadID();
            }
        }
        System.out.println(handler.getActiveThreadCount());

        handler.cancel(firstID);
        while(handler.getThreadByID(firstID) != null){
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
