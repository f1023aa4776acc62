package com.landatro.application.midlet;

import javax.microedition.midlet.MIDlet;

import unnamed.App;
import unnamed.MessageHub;
import unnamed.Navigator;
import unnamed.r;

public class Main extends MIDlet
{
	public static final String FLURRY_APP_ID = "YOUR_FLURRY_APP_ID";

	protected void destroyApp(boolean unconditional)
	{
		try {
			r.b();
		}
		catch (Throwable e) {
			// ignore
		}
	}

	protected void pauseApp()
	{
		try {
			r.a();
		}
		catch (Throwable e) {
			// ignore
		}
	}

	protected void startApp() 
	{
		// Failures in the r calls are swallowed so the navigator, services and the startup message
		// still run afterwards.
		try {
			r.a(false);
			r.a(this, FLURRY_APP_ID);
		}
		catch (Throwable e) {
			// ignore
		}
		Navigator.setMidlet(this);
		App.initServices();
		MessageHub.post(4);
	}
}
