package com.dallalor.trailpaths.utils;

import com.dallalor.trailpaths.handlers.ThreadHandler;

public class AsyncThreadUtil {

    /*
       a task run on its own thread, kept in the thread handler while it runs..
    */

    private final int threadID;
    private final Thread thread;

    public AsyncThreadUtil(final Runnable task){
        ThreadHandler handler = ThreadHandler.getInstance();
        threadID = handler.getNewTaskID();
        thread = new Thread(() -> {
            try {
                task.run();
            } finally {
                handler.removeThread(this);
            }
        });
        handler.addThread(this);
        thread.start();
    }

    public int getThreadID(){
        return threadID;
    }

    //the task ends early by answering the interrupt
    public void cancel(){
        thread.interrupt();
    }
}
