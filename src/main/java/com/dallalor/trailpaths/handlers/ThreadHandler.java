package com.dallalor.trailpaths.handlers;

import com.dallalor.trailpaths.utils.AsyncThreadUtil;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

public class ThreadHandler {

    /*
       a thread handler class to store all the active async threads..
    */

    private static final ThreadHandler INSTANCE = new ThreadHandler();
    private final Map<Integer, AsyncThreadUtil> threads = Maps.newConcurrentMap();
    private int lastUsedTaskID; //used in generating a new ID for the thread


    private ThreadHandler() {}

    //use this method to refresh the last used task id
    public int getNewTaskID(){
        // The counter starts at zero, so the first ID handed out is 1 and each call returns a new,
        // higher ID.
        lastUsedTaskID++;
        return lastUsedTaskID;
    }

    //return all the active threads
    public Collection<AsyncThreadUtil> getAllThreads(){
        // Returns the map's live values view, not a copy, so later adds and removals show through
        // it.
        return threads.values();
    }

    public void cancelAll(){
        threads.values().stream().forEach(AsyncThreadUtil::cancel);
    }

    //cancel a specific thread by ID
    public void cancel(final int threadID){
        AsyncThreadUtil thread = getThreadByID(threadID);

        if(thread != null){
            thread.cancel();
        }
    }

    //get async thread by ID - may be null
    public AsyncThreadUtil getThreadByID(final int threadID){
        if(threads.containsKey(threadID)){
            return threads.get(threadID);
        }

        return null;
    }

    //add an async thread to the threads map
    public void addThread(final AsyncThreadUtil thread){
        // A thread whose ID is already stored replaces the earlier entry.
        threads.put(thread.getThreadID(), thread);
    }

    //remove an async thread from the threads map
    public void removeThread(final AsyncThreadUtil thread){
        // Does nothing if no thread is stored under that ID.
        threads.remove(thread.getThreadID());
    }

    //get the total count of active threads
    public int getActiveThreadCount(){
        return threads.size();
    }

    public static ThreadHandler getInstance(){
        return INSTANCE;
    }
}
