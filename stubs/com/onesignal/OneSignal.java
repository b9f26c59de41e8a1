package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK: keeps the settings it is given; nothing is sent here. The
 * served SDK registers the device with push servers that can't be had here, and the setters a, b
 * and e that the app calls can't be matched to its builder's by their use.
 */
public class OneSignal {
    public static Builder builder;

    /** Starts the settings for the app. */
    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** How notifications show while the app is in front. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {
        public final Context context;
        public boolean autoPromptLocation;
        public OSInFocusDisplayOption displayOption;
        public boolean unsubscribeWhenNotificationsDisabled;
        public boolean fromManifest;

        Builder(Context context) {
            this.context = context;
        }

        public void a(boolean autoPromptLocation) {
            this.autoPromptLocation = autoPromptLocation;
        }

        public void inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
        }

        public void e(boolean unsubscribeWhenNotificationsDisabled) {
            this.unsubscribeWhenNotificationsDisabled = unsubscribeWhenNotificationsDisabled;
        }

        public void b(boolean fromManifest) {
            this.fromManifest = fromManifest;
        }

        /** Finishes the settings: the app's push settings are these. */
        public void init() {
            builder = this;
        }
    }
}
