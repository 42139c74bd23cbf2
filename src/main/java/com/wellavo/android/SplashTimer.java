/*
 * Enforces a minimum splash duration by working out how much of the configured splash time remains
 * since construction and starting a DelayedStartThread after that delay.
 */
package com.wellavo.android;

import com.wellavo.android.common.TimeoutListener;

class SplashTimer implements TimeoutListener {
    final WellavoActivity activity;
	private long startTime;
    
    public SplashTimer(WellavoActivity activityRef) {
        activity = activityRef;
    	startTime = System.currentTimeMillis();
    }
    
	@Override
	public void onTimeout() {
        if (activity.bookManager.getBookConfig().getSplashSeconds() == 0) {
            activity.bookManager.getBookConfig().setSplashSeconds(3.0);
        }
    	
        // Wait out whatever remains of the splash duration before starting
        long delay = (int) (activity.bookManager.getBookConfig().getSplashSeconds() * 1000) - System.currentTimeMillis() + startTime;
        // With a 3-second splash and a timeout 1200 ms after construction, the delay is 1800 ms; a
        // negative result becomes 0.
        delay = delay > 0 ? delay : 0;
        
        new DelayedStartThread(activity, delay, 100).start();
	}

}
