package com.wellavo.android;

/**
 * Waits out the delay in steps, then shows the document on the UI thread unless the activity is
 * finishing.
 */
class DelayedStartThread extends Thread {
	final WellavoActivity activity;
	final long delayMs;
	final int stepMs;

	public DelayedStartThread(WellavoActivity activity, long delayMs, int stepMs) {
		this.activity = activity;
		this.delayMs = delayMs;
		this.stepMs = stepMs;
	}

	@Override
	public void run() {
		try {
			for (long waited = 0; waited < delayMs; waited += stepMs) {
				if (activity.isFinishing()) {
					return;
				}
				sleep(Math.min(stepMs, delayMs - waited));
			}
		} catch (InterruptedException e) {
			return;
		}
		if (!activity.isFinishing()) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.showDocument();
				}
			});
		}
	}
}
