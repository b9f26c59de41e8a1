package b.f;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (not served from Maven Central): keeps the settings it is
 * given; nothing is sent here.
 */
public class h2 {
    public static g builder;

    /** Starts the settings for the app. */
    public static g G(Context context) {
        return new g(context);
    }

    /** How notifications show while the app is in front. */
    public enum n {
        Notification
    }

    public static class g {
        public final Context context;
        public boolean autoPromptLocation;
        public n displayOption;
        public boolean unsubscribeWhenNotificationsDisabled;
        public boolean fromManifest;

        g(Context context) {
            this.context = context;
        }

        public void a(boolean autoPromptLocation) {
            this.autoPromptLocation = autoPromptLocation;
        }

        public void c(n displayOption) {
            this.displayOption = displayOption;
        }

        public void e(boolean unsubscribeWhenNotificationsDisabled) {
            this.unsubscribeWhenNotificationsDisabled = unsubscribeWhenNotificationsDisabled;
        }

        public void b(boolean fromManifest) {
            this.fromManifest = fromManifest;
        }

        /** Finishes the settings: the app's push settings are these. */
        public void d() {
            builder = this;
        }
    }
}
