package com.quaretec.attachment;

import android.app.Application;

import app.main.core.data.RealmProvider;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import app.kit.init.f;
import d.b.q;

public class MyMind extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        f.a(this, new Crashlytics());

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Failures from q.a or q.c are logged rather than rethrown, so app startup continues.
        try {
            q.a(this);

            q.c(RealmProvider.getConfiguration());
        } catch (RuntimeException e) {
            Crashlytics.logException(e);
        }
    }
}
