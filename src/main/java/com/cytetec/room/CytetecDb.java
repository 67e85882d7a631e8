/*
 * Opens one process-wide Room database for game subscriptions and hands out its two stores.
 */
package com.cytetec.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.subscription.AllGamesSubscriptionStore;
import app.subscription.GameSubscriptionStore;

/**
 * The app's Room database of push subscriptions; Room builds {@link CytetecDb_Impl} for it.
 */
public abstract class CytetecDb extends RoomDatabase {

    private static final String NAME = "cytetec.db";

    /**
     * volatile makes a fully built instance visible to other threads once the double-checked lock
     * below publishes it.
     */
    private static volatile CytetecDb instance;

    public abstract AllGamesSubscriptionStore allGamesSubscriptionDao();

    public abstract GameSubscriptionStore singleGameSubscriptionDao();

    public static CytetecDb getInstance(Context context) {
        if (instance == null) {
            synchronized (CytetecDb.class) {
                if (instance == null) {
                    // Using the application context keeps the database from holding on to
                    // whichever activity first asked for it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), CytetecDb.class, NAME).build();
                }
            }
        }
        return instance;
    }
}
