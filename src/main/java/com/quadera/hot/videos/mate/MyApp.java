/*
 * Application class that installs MultiDex when the base context is attached, then at startup
 * hands SERIF and the Lora italic asset path to FontUtils.overrideTypefaceField.
 */
package com.quadera.hot.videos.mate;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FontUtils.overrideTypefaceField(getApplicationContext(),"SERIF", "fonts/Lora/Lora-Italic.ttf");

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
