/*
 * These Robolectric tests launch the main activity through create, start and resume. They check
 * what it shows at launch, how its web view client routes links, and the static hooks that plugins
 * use to reach the running instance.
 */
package www.conduit.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebViewClient;

import www.conduit.app.pgplugins.appcreator.NativeComJSInterface;

@RunWith(RobolectricTestRunner.class)
public class ConduitMainActTest
{
	private static ConduitMainAct launch()
	{
		return Robolectric.buildActivity(ConduitMainAct.class).setup().get();
	}

	@Test
	public void launchShowsPageOverSplash()
	{
		ConduitMainAct activity = launch();
		ShadowWebView webView = shadowOf(activity.appView);
		assertEquals("file:///android_asset/www/index.html", webView.getLastLoadedUrl());
		// The splash screen is the web view's background, which is set when the page is loaded.
		assertEquals(R.drawable.splash_screen, shadowOf(activity.appView.getBackground()).getCreatedFromResId());
		assertEquals("ConduitWebViewClient", webView.getWebViewClient().getClass().getSimpleName());
		// The page reaches this object under the name ComNative.
		assertTrue(webView.getJavascriptInterface("ComNative") instanceof NativeComJSInterface);
	}

	@Test
	public void appPagesStayAndOtherLinksGoToAndroid()
	{
		ConduitMainAct activity = launch();
		WebViewClient client = shadowOf(activity.appView).getWebViewClient();
		// Returning false keeps the app's own asset page inside the web view, and no activity is
		// started.
		assertFalse(client.shouldOverrideUrlLoading(activity.appView, "file:///android_asset/www/index.html"));
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		// web pages would see the native interface inside the app's web view
		for (String url : new String[] { "http://example.com/", "https://example.com/", "tel:5551234", "mailto:a@example.com", "geo:0,0?q=Paris" })
		{
			// Each foreign URL is claimed by returning true and is handed to Android as an
			// ACTION_VIEW intent with that URL as its data. getNextStartedActivity consumes one
			// intent per pass, so each pass sees only its own intent.
			assertTrue(url, client.shouldOverrideUrlLoading(activity.appView, url));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(url, started.getDataString());
		}
	}

	@Test
	public void pluginStaticCallsReachRunningActivity()
	{
		ConduitMainAct activity = launch();
		// No reference is passed, so these static calls work only if the activity recorded itself
		// when it was created.
		ConduitMainAct.setRequestedOrientationStat(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		ConduitMainAct.closeApp();
		assertTrue(activity.isFinishing());
	}
}
