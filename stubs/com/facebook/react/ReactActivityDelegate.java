// Stand-in for React Native's ReactActivityDelegate: loads the main component into a plain root
// view, tagged with the component's name, instead of starting a JavaScript runtime.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    public void onCreate(Bundle savedInstanceState) {
        loadApp(getMainComponentName());
    }

    protected void loadApp(String appKey) {
        FrameLayout rootView = new FrameLayout(mActivity);
        rootView.setTag(appKey);
        mActivity.setContentView(rootView);
    }
}
