/*
 * Handles the answer for the database's user node while the launcher screen is up. onDataChange
 * reads ten string keys from the snapshot and writes each one to the prefs "admodel". It builds a
 * new AdModel from the same values and puts it into the static LauncherActivity.adConfig.
 * onCancelled skips the config step. Both callbacks end in openStart, so either way the launcher
 * hands over to StartActivity and closes.
 */
package core.data;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.scanlibrary.LauncherActivity;

import core.data.model.AdModel;

import ra.pdfreader.camscanner.documentscanner.activity.StartActivity;

/**
 * Listens to the database's "user" node: saves its values to the prefs "admodel", replaces
 * LauncherActivity.adConfig with them and moves on to the start screen.
 */
public class UserValueListener implements ValueEventListener {

    /**
     * The launcher whose prefs are written, and which is finished once StartActivity has been
     * started.
     */
    public final LauncherActivity activity;

    public UserValueListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("admodel", LauncherActivity.MODE_PRIVATE).edit();
        // The setters below read values by index in this order, from 0 for adMobAppID to 9 for
        // moreapps. A new key needs the same index in both places.
        String[] keys = {"adMobAppID", "adMobInter", "adMobBanner", "adMobNative", "fbInter", "fbBanner", "fbNative", "fbNativeBanner", "privacy", "moreapps"};
        String[] values = new String[keys.length];
        for (int n = 0; n < keys.length; n++) {
            Object value = snapshot.child(keys[n]).getValue();
            // A child that is missing reads as null and is stored as "". A node holding only
            // moreapps therefore overwrites the other nine saved prefs with empty strings instead
            // of keeping their older values.
            values[n] = value == null ? "" : value.toString();
            editor.putString(keys[n], values[n]);
        }
        // apply writes in the background. The in-memory config set below does not wait for that
        // write.
        editor.apply();
        AdModel adConfig = new AdModel();
        adConfig.setAdMobAppID(values[0]);
        adConfig.setAdMobInter(values[1]);
        adConfig.setAdMobBanner(values[2]);
        adConfig.setAdMobNative(values[3]);
        adConfig.setFbInter(values[4]);
        adConfig.setFbBanner(values[5]);
        adConfig.setFbNative(values[6]);
        adConfig.setFbNativeBanner(values[7]);
        adConfig.setPrivacy(values[8]);
        adConfig.setMoreapps(values[9]);
        // The whole config is replaced, not merged. A field that earlier came from prefs becomes
        // "" if the node lacks its key.
        LauncherActivity.adConfig = adConfig;
        openStart();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // The config loaded from prefs stays in use.
        openStart();
    }

    /**
     * Finishing the launcher right after the start keeps it out of the back stack, so Back from
     * StartActivity does not return to it.
     */
    private void openStart() {
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
    }
}
