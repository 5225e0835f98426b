/*
 * Keeps the one running Application in a static field and installs a PushNotification as the C2DM
 * listener at start-up, so later static lookups and push callbacks have what they need.
 */
package www.conduit.app;

import android.app.Application;

import www.conduit.app.pgplugins.PushNotification;

public class ConduitApp extends Application
{
	private static ConduitApp s_instance = null;

	@Override
	public void onCreate()
	{
		super.onCreate();
		s_instance = this;
		C2DMReceiver.setC2DMListener(new PushNotification());
	}

	public static int getDrawableResource(String name)
	{
		// Gives 0 when no drawable has that name, and throws NullPointerException if called before
		// onCreate has set s_instance.
		return s_instance.getResources().getIdentifier(name, "drawable", s_instance.getPackageName());
	}
}
