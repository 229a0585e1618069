// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal), whose firebase-messaging dependency is not
// served by Maven Central. It does nothing: no push registration happens.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public void init() {
        }
    }
}
