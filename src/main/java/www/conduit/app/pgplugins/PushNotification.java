/*
 * Turns each listener callback into a javascript: URL that calls the same-named function on the
 * page's PushNotification object. String arguments are quoted as JSON strings, so quotes and
 * backslashes in ids or messages stay inside one JavaScript string.
 */
package www.conduit.app.pgplugins;

import org.json.JSONObject;

import android.app.Activity;

import com.phonegap.DroidGap;

import www.conduit.app.C2DMListenerItf;

// Tells the page in front what C2DM reported
public class PushNotification implements C2DMListenerItf
{
	public void registerSuccess(String registrationId)
	{
		// For example, the id APA91b"x becomes registerSuccess("APA91b\"x").
		callPage("registerSuccess(" + JSONObject.quote(registrationId) + ")");
	}

	public void registerFail()
	{
		callPage("registerFail()");
	}

	public void unregisterSuccess()
	{
		callPage("unregisterSuccess()");
	}

	public void unregisterFail()
	{
		callPage("unregisterFail()");
	}

	public void handleNotif(String message)
	{
		callPage("handleNotif(" + JSONObject.quote(message) + ")");
	}

	private void callPage(String call)
	{
		Activity page = AppManager.getCurrentPage();
		// With no page set, the event is dropped, not queued; a page that is not a DroidGap would
		// throw ClassCastException at the cast below.
		if (page != null)
		{
			((DroidGap) page).appView.loadUrl("javascript:PushNotification." + call);
		}
	}
}
