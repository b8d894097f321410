/*
 * Application subclass run once at process start: it starts the crash-reporting kit with
 * Crashlytics, initializes the Mobile Ads SDK, then sets up Realm with the shared configuration
 * from RealmProvider.
 */
package com.quaretec.attachment;

import android.app.Application;

import app.main.core.data.RealmProvider;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import app.kit.init.KitStarter;
import io.realm.Realm;

public class MyMind extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        KitStarter.start(this, new Crashlytics());

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Failures from Realm.init or setDefaultConfiguration are logged rather than rethrown, so app startup continues.
        try {
            Realm.init(this);

            // Must follow Realm.init, which Realm requires before a configuration can be set.
            Realm.setDefaultConfiguration(RealmProvider.getConfiguration());
        } catch (RuntimeException e) {
            Crashlytics.logException(e);
        }
    }
}
