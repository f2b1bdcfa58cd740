package com.dallalor.trailpaths.utils;

import com.dallalor.trailpaths.handlers.ThreadHandler;

public class AsyncThreadUtil {

    /*
       runs a task on a thread of its own, kept in the thread handler while it runs..
    */

    private final int threadID;
    private final Thread thread;

    public AsyncThreadUtil(final Runnable task){
        threadID = ThreadHandler.getInstance().getNewTaskID();
        thread = new Thread(() -> {
            try {
                task.run();
            } finally {
                ThreadHandler.getInstance().removeThread(this);
            }
        });
        ThreadHandler.getInstance().addThread(this);
        thread.start();
    }

    public int getThreadID(){
        return threadID;
    }

    //interrupt the task's thread, the task ends early by answering the interrupt
    public void cancel(){
        thread.interrupt();
    }
}
