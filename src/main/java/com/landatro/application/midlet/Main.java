package com.landatro.application.midlet;

import javax.microedition.midlet.MIDlet;

import unnamed.App;
import unnamed.MessageHub;
import unnamed.Navigator;
import unnamed.AnalyticsAgent;

public class Main extends MIDlet
{
	public static final String FLURRY_APP_ID = "YOUR_FLURRY_APP_ID";

	private boolean started;

	protected void destroyApp(boolean unconditional)
	{
		try {
			AnalyticsAgent.stop();
		}
		catch (Throwable e) {
			// ignore
		}
	}

	protected void pauseApp()
	{
		try {
			AnalyticsAgent.pause();
		}
		catch (Throwable e) {
			// ignore
		}
	}

	protected void startApp() 
	{
		// Failures in the analytics calls are swallowed so the navigator, services and the startup message
		// still run afterwards.
		try {
			AnalyticsAgent.setUseBluetooth(false);
			AnalyticsAgent.start(this, FLURRY_APP_ID);
		}
		catch (Throwable e) {
			// ignore
		}
		Navigator.setMidlet(this);
		// startApp runs again after every pauseApp; the services and the startup message only once.
		if (started) return;
		started = true;
		App.initServices();
		MessageHub.post(4);
	}
}
