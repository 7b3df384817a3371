/*
 * Application subclass that adds nothing to the platform's onCreate.
 */
package com.cytalor.laserlightfree;

public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
