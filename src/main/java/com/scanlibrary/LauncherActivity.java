/*
 * Boots the app by loading saved ad IDs into the static adConfig. It then opens the Firebase
 * Realtime Database at the app's URL and attaches a UserValueListener to the "user" node. onCreate
 * stores the node reference and listener, which onDestroy uses to detach it. Only when no network
 * is connected does this method move on by itself, starting StartActivity after two seconds and
 * finishing.
 */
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

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import core.data.UserValueListener;
import core.data.model.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ra.pdfreader.camscanner.documentscanner.R;
import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Shared through the static field; each onCreate replaces it with the values read from
     * preferences.
     */
    public static AdModel adConfig = new AdModel();


    public DatabaseReference rootReference;
    public FirebaseDatabase database;
    public InterstitialAd interstitialAd;
    public Query userReference;
    public UserValueListener userListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        // Filled as a local model and assigned to adConfig only after all ten fields are set.
        AdModel adConfiga = new AdModel();
        // On a first run nothing is stored, so every getString falls back to an empty string.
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
        adConfig = adConfiga;
        // Resolve the database URL, falling back to the project's default instance
        FirebaseApp app = FirebaseApp.getInstance();
        // checkNotDeleted throws if this FirebaseApp has been deleted, and it is repeated before
        // each read of app.options.
        app.checkNotDeleted();
        String databaseUrl = app.options.databaseUrl;
        if (databaseUrl == null) {
            app.checkNotDeleted();
            if (app.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            app.checkNotDeleted();
            databaseUrl = builder.append(app.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }
        FirebaseDatabase instance;
        // Held under the class lock so only one thread at a time resolves an instance from the
        // component.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            app.checkNotDeleted();
            FirebaseDatabaseComponent component = app.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must name the database root; one ending in a path such as /users throws
            // here.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            // The component hands back the database instance for this repo URL.
            instance = component.get(parsedUrl.repoUrl);
        }
        this.database = instance;
        // The repo is created lazily, once, under the instance's own lock, so two threads can't
        // both create it.
        synchronized (instance) {
            if (instance.repo == null) {
                Objects.requireNonNull(instance.repoUrl);
                instance.repo = RepoManager.createRepo(instance.app, instance.repoUrl, instance);
            }
        }
        // Reference to the database root (empty path), from which the user child is derived.
        this.rootReference = new DatabaseReference(instance.repo, Path.EMPTY_PATH);
        // Starts Analytics for this context; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);
        Query ref = this.rootReference;
        Objects.requireNonNull(ref);
        Path mPath = ref.path;
        // A child of the root goes through the root-specific check and a deeper path through the
        // ordinary one; both throw on an invalid key.
        if (mPath.isEmpty()) {
            Validation.validateRootPathString("user");
        } else {
            Validation.validatePathString("user");
        }
        // Listen for value changes on the "user" node
        Path userPath = ref.path.child(new Path("user"));
        Repo repo = ref.repo;
        Query userReference = new DatabaseReference(repo, userPath);
        UserValueListener listener = new UserValueListener(this);
        // Kept so that onDestroy can remove the listener again.
        this.userReference = userReference;
        this.userListener = listener;
        // Wraps the listener with the query spec of /user, so value events are delivered for that
        // node.
        ValueEventRegistration registration = new ValueEventRegistration(repo, listener, new QuerySpec(userPath, userReference.params));
        ZombieEventManager eventManager = ZombieEventManager.instance;
        // The registration is filed in the global map under itself. A non-default query is also
        // filed under the default query at its path, so both lookups find it.
        synchronized (eventManager.globalEventRegistrations) {
            List<EventRegistration> registrations = eventManager.globalEventRegistrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                eventManager.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.getQuerySpec().isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                List<EventRegistration> defaultRegistrations = eventManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    eventManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // hardAssert throws unless the registration is not yet zombied and has no event
            // manager, which holds for this freshly built one; then the manager is attached.
            registration.isUserInitiated = true;
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.eventManager == null, "");
            registration.eventManager = eventManager;
        }
        // Adding the registration is queued on the repo's run loop, so value callbacks arrive
        // asynchronously rather than inside this call.
        userReference.repo.scheduleNow(new AddEventRegistrationTask(userReference, registration));
        // Without a connection, go on to the start screen after a short delay
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; either case counts as offline.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            // Waits 2000 ms on a Handler for the current thread, then opens StartActivity and
            // finishes so back can't return to this screen.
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
