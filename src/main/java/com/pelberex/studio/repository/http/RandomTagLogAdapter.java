/*
 * Sends Logger library output to the Android log with a random digit put in front of each tag, and
 * never uses the same digit twice in a row.
 */
package com.pelberex.studio.repository.http;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

public final class RandomTagLogAdapter implements LogStrategy{

    private int last;

    // Returns a random digit that differs from the previous one.
    private String randomKey(){
        int i = (int) (Math.random() * 10);
        if (i == last){
            // Adding one mod 10 keeps the digit within 0 to 9, so a repeated 9 becomes 0.
            i = (++i) % 10;
        }
        last = i;
        return String.valueOf(i);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message){
        Log.println(priority, this.randomKey() + tag, message);
    }

}
