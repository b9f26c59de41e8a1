package com.scanlibrary;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import b.c.b.a.d.m.q;
import b.c.d.c_2;
import b.c.d.m.d_2;
import b.c.d.m.g;
import b.c.d.m.r.l;
import b.c.d.m.r.n;
import b.c.d.m.r.p0;
import b.c.d.m.r.t0;
import b.c.d.m.r.w;
import b.c.d.m.r.w0.f;
import b.c.d.m.r.w0.j;
import b.c.d.m.r.w0.k;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.data.UserValueListener;
import core.data.model.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ra.pdfreader.camscanner.documentscanner.R;
import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

/**
 * Launch screen that loads the saved ad configuration, subscribes to the "user" node of the
 * realtime database and, when offline, moves on to the start screen.
 */
public class LauncherActivity extends AppCompatActivity {

    /**
     * Shared by other screens; replaced as a whole on every launch, so readers see either the old
     * or the new set.
     */
    public static AdModel adConfig = new AdModel();


    public d_2 rootReference;
    public g database;
    public InterstitialAd interstitialAd;
    public b.c.d.m.l userReference;
    public UserValueListener userListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        // Each key falls back to an empty string, so a first launch yields a config of empty
        // identifiers rather than nulls.
        AdModel adConfiga = new AdModel();
        SharedPreferences sharedPreferences = getSharedPreferences("admodel", MODE_PRIVATE);
        adConfiga.setAdMobAppID(sharedPreferences.getString("adMobAppID", ""));
        adConfiga.setAdMobInter(sharedPreferences.getString("adMobInter", ""));
        adConfiga.setAdMobBanner(sharedPreferences.getString("adMobBanner", ""));
        adConfiga.setAdMobNative(sharedPreferences.getString("adMobNative", ""));
        adConfiga.setFbInter(sharedPreferences.getString("fbInter", ""));
        adConfiga.setFbBanner(sharedPreferences.getString("fbBanner", ""));
        adConfiga.setFbNative(sharedPreferences.getString("fbNative", ""));
        adConfiga.setFbNativeBanner(sharedPreferences.getString("fbNativeBanner", ""));
        adConfiga.setPrivacy(sharedPreferences.getString("privacy", ""));
        adConfiga.setMoreapps(sharedPreferences.getString("moreapps", ""));
        // Assigned only after every field is filled, so no reader sees a half-built config.
        adConfig = adConfiga;
        // Resolve the database URL, falling back to the project's default instance
        c_2 app = c_2.b();
        app.a();
        String databaseUrl = app.c.c;
        if (databaseUrl == null) {
            app.a();
            if (app.c.g_3 == null) {
                throw new b.c.d.m.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            app.a();
            databaseUrl = builder.append(app.c.g_3).append("-default-rtdb.firebaseio.com").toString();
        }
        g instance;
        // Lookup runs under the class lock so concurrent callers get the same instance for one
        // URL.
        synchronized (g.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new b.c.d.m.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            q.k(app, "Provided FirebaseApp must not be null.");
            app.a();
            b.c.d.m.h component = app.d.a(b.c.d.m.h.class);
            q.k(component, "Firebase Database component is not present.");
            f parsedUrl = j.c(databaseUrl);
            // The URL must name the database root; any path part is rejected rather than ignored.
            if (!parsedUrl.b.isEmpty()) {
                throw new b.c.d.m.c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            instance = component.a(parsedUrl.a);
        }
        this.database = instance;
        // The repo is created lazily once per instance; the lock keeps two callers from creating
        // it twice.
        synchronized (instance) {
            if (instance.c == null) {
                Objects.requireNonNull(instance.a);
                instance.c = w.a(instance.b, instance.a, instance);
            }
        }
        this.rootReference = new d_2(instance.c, l.f);
        FirebaseAnalytics.getInstance(this);
        b.c.d.m.l ref = this.rootReference;
        Objects.requireNonNull(ref);
        l mPath = ref.b_4;
        // A root reference only needs the child name validated as a root child; otherwise as an
        // ordinary child.
        if (mPath.isEmpty()) {
            k.b("user");
        } else {
            k.a("user");
        }
        // Listen for value changes on the "user" node
        l userPath = ref.b_4.m(new l("user"));
        n repo = ref.a;
        b.c.d.m.l userReference = new d_2(repo, userPath);
        UserValueListener listener = new UserValueListener(this);
        // Kept so that onDestroy can remove the listener again.
        this.userReference = userReference;
        this.userListener = listener;
        p0 registration = new p0(repo, listener, new b.c.d.m.r.x0.k(userPath, userReference.c));
        t0 eventManager = t0.b;
        // The registration is filed under its own key and, for non-default queries, also under the
        // default query key, so removal can find it either way.
        synchronized (eventManager.a) {
            List<b.c.d.m.r.j> registrations = eventManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                eventManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.e().b()) {
                b.c.d.m.r.j defaultRegistration = registration.a(b.c.d.m.r.x0.k.a(registration.e().a));
                List<b.c.d.m.r.j> defaultRegistrations = eventManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    eventManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // A registration may be attached to only one event manager; these checks fail if it is
            // already owned.
            registration.c = true;
            j.b(!registration.g(), "");
            j.b(registration.b_4 == null, "");
            registration.b_4 = eventManager;
        }
        // The listener is added on the repo's own queue, after the bookkeeping above is complete.
        userReference.a.l(new b.c.d.m.k(userReference, registration));
        // Without a connection, go on to the start screen after a short delay
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Offline, the screen leaves after two seconds; online, leaving is left to the user
        // listener.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(LauncherActivity.this, StartActivity.class);
                    LauncherActivity.this.startActivity(intent);
                    LauncherActivity.this.finish();
                }
            }, 2000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The finished screen no longer hears the "user" node.
        this.userReference.removeEventListener(this.userListener);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the launch screen
    }
}
