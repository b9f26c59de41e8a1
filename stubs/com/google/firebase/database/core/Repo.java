package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase Realtime Database client (no such package is served): the repo of one database. Its queue runs off the main thread; a
 * registration is answered through the database's REST form, GET &lt;url&gt;&lt;path&gt;.json, and
 * delivered on the main looper unless the registration was removed by then.
 */
public class Repo {
    /** The database root URL. */
    public final String repoUrl;

    private final ExecutorService queue = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database-repo");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Repo(String repoUrl) {
        this.repoUrl = repoUrl;
    }

    /** Runs the task on the repo's queue. */
    public void scheduleNow(Runnable task) {
        queue.execute(task);
    }

    /**
     * Fetches the registration's node. An HTTP error status or a malformed answer cancels the
     * registration; an unreachable server delivers nothing, as a client waits for its connection.
     */
    public void addEventCallback(EventRegistration registration) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(repoUrl + registration.getQuerySpec().path + ".json").openConnection();
            int status = connection.getResponseCode();
            if (status >= 400) {
                cancel(registration, new DatabaseError(status, connection.getResponseMessage()));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            try {
                DataSnapshot snapshot = new DataSnapshot(new JSONTokener(body.toString("UTF-8")).nextValue());
                mainHandler.post(() -> {
                    if (!registration.isZombied()) {
                        registration.fireEvent(snapshot);
                    }
                });
            } catch (JSONException malformed) {
                cancel(registration, new DatabaseError(status, malformed.getMessage()));
            }
        } catch (IOException unreachable) {
            // No connection: nothing to deliver.
        }
    }

    private void cancel(EventRegistration registration, DatabaseError error) {
        mainHandler.post(() -> {
            if (!registration.isZombied()) {
                registration.fireCancelEvent(error);
            }
        });
    }
}
