/* Stand-in for MVPArms (not served): holds the hook that configures the app's shared Gson. */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    /** Called once while the AppComponent builds its Gson. */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
