// Stand-in for React Native's ReactActivity (react-android cannot run on the JVM: its bridge loads
// Android-only native libraries). A plain Activity that creates its delegate as React Native does and
// lets the delegate build the React context on create. No JavaScript back handler runs here, so a back
// press goes straight to invokeDefaultOnBackPressed, as in React Native when JavaScript leaves it.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
    private final ReactActivityDelegate mDelegate;

    protected ReactActivity() {
        mDelegate = createReactActivityDelegate();
    }

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    /**
     * Only onCreate reaches the delegate here, whereas React Native's ReactActivity also passes
     * resume, pause, destroy and activity results to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
