/*
 * Bundles a string with an action code into a Runnable, so the dispatch can be handed to anything
 * that accepts a Runnable and run later.
 */
package com.pelberex.studio.repository.http;

import handlers.StringHandler;

// Passes the text to one of several handlers, chosen by action.
public final class StringActionRunnable implements Runnable{
    public final int action;

    public final String text;

    public StringActionRunnable(String text, int action){
        this.action = action;
        this.text = text;
    }

    @Override
    public final void run(){
        switch (action){
            case 0:
                PelberexInterceptor.onMessage(text);
                break;
            case 1:
                StringHandler.handle(text);
                break;
            // Any action other than 0 or 1, negatives included, falls through to this third
            // handler.
            default:
                com.facebook.appevents.codeless.d_2.b(text);
                break;
        }
    }

}
