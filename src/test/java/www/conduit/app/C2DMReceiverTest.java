/*
 * These Robolectric tests fake C2DM broadcasts to the receiver and check what reaches the page in
 * front and the notification bar. Each broadcast goes through the application context, and the
 * main looper is drained so the receiver has already run when the assertions read results. A page
 * call is read back as the last URL the page's web view loaded.
 */
package www.conduit.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import www.conduit.app.pgplugins.AppManager;

@RunWith(RobolectricTestRunner.class)
public class C2DMReceiverTest
{
	private final Context m_context = RuntimeEnvironment.getApplication();

	// Sends what Google's C2DM service would, through Android, to the receiver the manifest declares
	private void broadcast(String action, String... extras)
	{
		// The package-name category is what C2DM broadcasts carry, so the receiver matches it.
		Intent intent = new Intent(action).addCategory(m_context.getPackageName());
		// Extras come as name, value pairs; an odd count would throw
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < extras.length; i += 2)
		{
			intent.putExtra(extras[i], extras[i + 1]);
		}
		m_context.sendBroadcast(intent);
		// Broadcasts are delivered on the main looper, so without idling it the receiver would not
		// have run yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String pageCall(ConduitMainAct page)
	{
		// A callback that never came leaves the previous URL here, which is how a missing call is
		// detected.
		return shadowOf(page.appView).getLastLoadedUrl();
	}

	@Test
	public void registrationOutcomesReachPageInFront()
	{
		ConduitMainAct page = Robolectric.buildActivity(ConduitMainAct.class).setup().get();
		String registration = "com.google.android.c2dm.intent.REGISTRATION";
		broadcast(registration, "registration_id", "APA91b\"x");
		// The quote in the id arrives escaped, so the id reaches JavaScript as one intact string.
		assertEquals("javascript:PushNotification.registerSuccess(\"APA91b\\\"x\")", pageCall(page));
		broadcast(registration, "error", "SERVICE_NOT_AVAILABLE");
		assertEquals("javascript:PushNotification.registerFail()", pageCall(page));
		broadcast(registration, "unregistered", "com.zalnovio");
		assertEquals("javascript:PushNotification.unregisterSuccess()", pageCall(page));
		// With both error and unregistered present, unregisterFail is expected, so unregistered
		// decides which request the error belongs to.
		broadcast(registration, "error", "SERVICE_NOT_AVAILABLE", "unregistered", "com.zalnovio");
		assertEquals("javascript:PushNotification.unregisterFail()", pageCall(page));
		// Resetting to a known URL lets the next check prove that a registration broadcast with no
		// extras calls nothing.
		page.appView.loadUrl("about:blank");
		broadcast(registration);
		assertEquals("about:blank", pageCall(page));
	}

	@Test
	public void messageReachesPageAndPostsNotification()
	{
		NotificationManager notifMan = (NotificationManager) m_context.getSystemService(Context.NOTIFICATION_SERVICE);
		// With no page in front the message still produces a notification, whose text is the
		// message after " Message=".
		AppManager.setCurrentPage(null);
		broadcast("com.google.android.c2dm.intent.RECEIVE", "message", "early");
		assertEquals(" Message=early", shadowOf(notifMan).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		ConduitMainAct page = Robolectric.buildActivity(ConduitMainAct.class).setup().get();
		broadcast("com.google.android.c2dm.intent.RECEIVE", "message", "say \"hi\"");
		assertEquals("javascript:PushNotification.handleNotif(\"say \\\"hi\\\"\")", pageCall(page));
		// Notification id 0 again: the second post replaces the first, so these fields describe
		// the newer message.
		Notification notif = shadowOf(notifMan).getNotification(0);
		assertEquals(R.drawable.icon, notif.icon);
		assertEquals("Got Notification", notif.tickerText.toString());
		assertEquals("Notification Content", notif.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(" Message=say \"hi\"", notif.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Tapping the notification must open ConduitMainAct; the test reads the intent saved in
		// the PendingIntent.
		Intent tap = shadowOf(notif.contentIntent).getSavedIntent();
		assertEquals(ConduitMainAct.class.getName(), tap.getComponent().getClassName());
	}
}
