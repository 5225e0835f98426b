/*
 * Hosts the app's PhoneGap web view. On creation it shows the splash drawable, loads the bundled
 * index page and registers the plugin services that the page's JavaScript calls by name. It also
 * installs a URL-routing client and a native bridge object. A static reference to the live
 * activity lets other classes close it, change its orientation or forward activity results through
 * the static methods. These methods work only between onCreate and closeApp or onDestroy, which
 * clear the reference.
 */
package www.conduit.app;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.phonegap.DroidGap;

import www.conduit.app.pgplugins.AppManager;
import www.conduit.app.pgplugins.appcreator.NativeComJSInterface;

public class ConduitMainAct extends DroidGap
{	 
	private static final String INDEX_HTML = "file:///android_asset/www/index.html";
	private static final String APP_PLUGIN = "ConduitApp";
	private static final String APP_PLUGIN_CLASS = "www.conduit.app.pgplugins.ConduitAppPlugin";
	private static final String DEVICE_INFO_PLUGIN = "ExDeviceInfo";
	private static final String DEVICE_INFO_PLUGIN_CLASS = "www.conduit.app.pgplugins.DeviceInfoEx";
	private static final String GESTURES_PLUGIN = "Gestures";
	private static final String GESTURES_PLUGIN_CLASS = "www.conduit.app.pgplugins.Gestures";
	private static final String PUSH_NOTIFICATION_PLUGIN = "PushNotification";
	private static final String PUSH_NOTIFICATION_PLUGIN_CLASS = "www.conduit.app.pgplugins.PushNotification";
	private static final String EXTERNAL_BROWSER_PLUGIN = "ExternalBrowser";
	private static final String EXTERNAL_BROWSER_PLUGIN_CLASS = "www.conduit.app.pgplugins.ExternalBrowser";
	private static final String ORIENTATION_PLUGIN = "ConduitOrientation";
	private static final String ORIENTATION_PLUGIN_CLASS = "www.conduit.app.pgplugins.ConduitOrientation";
	private static final String APP_CREATOR_PLUGIN = "AppManager";
	private static final String APP_CREATOR_PLUGIN_CLASS = "www.conduit.app.pgplugins.AppManager";
	private static final String ADS_PLUGIN = "Ads";
	private static final String ADS_PLUGIN_CLASS = "www.conduit.app.pgplugins.Ads";
	private static final String SOCIAL_PLUGIN = "Social";
	private static final String SOCIAL_PLUGIN_CLASS = "www.conduit.app.pgplugins.Social";
	
	/**
	 * A later onCreate replaces it, so the static helpers always act on the most recently created
	 * activity.
	 */
	private static ConduitMainAct s_thisActivity = null;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{  
		s_thisActivity = this;		
		super.onCreate(savedInstanceState);
		// The drawable is looked up by name through ConduitApp, so it must keep the name
		// splash_screen.
		super.setIntegerProperty("splashscreen", ConduitApp.getDrawableResource("splash_screen"));
		super.loadUrl(INDEX_HTML);
		// Each pair maps the name JavaScript uses to a plugin class given by its fully qualified
		// name, so renaming or moving a plugin class means updating its string here.
		super.addService(DEVICE_INFO_PLUGIN, DEVICE_INFO_PLUGIN_CLASS);
		super.addService(APP_PLUGIN, APP_PLUGIN_CLASS);
		super.addService(GESTURES_PLUGIN, GESTURES_PLUGIN_CLASS);
		super.addService(PUSH_NOTIFICATION_PLUGIN, PUSH_NOTIFICATION_PLUGIN_CLASS);
		super.addService(EXTERNAL_BROWSER_PLUGIN, EXTERNAL_BROWSER_PLUGIN_CLASS);
		super.addService(ORIENTATION_PLUGIN, ORIENTATION_PLUGIN_CLASS);
		super.addService(APP_CREATOR_PLUGIN, APP_CREATOR_PLUGIN_CLASS);
		super.addService(ADS_PLUGIN, ADS_PLUGIN_CLASS);
		super.addService(SOCIAL_PLUGIN, SOCIAL_PLUGIN_CLASS);
		// Replaces PhoneGap's default client with the subclass below, so file URLs stay in this
		// view.
		super.setWebViewClient(appView, new ConduitWebViewClient(ConduitMainAct.this));
		// Exposes a NativeComJSInterface to the page's JavaScript as the global object ComNative.
		appView.addJavascriptInterface(new NativeComJSInterface("appbase", appView, ConduitMainAct.this, false), "ComNative");
	}  
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// This runs on every return to the foreground, not only at creation, so AppManager points
		// at this activity again.
		AppManager.setCurrentPage(ConduitMainAct.this);
	}
	
	/**
	 * The reference is cleared after finishing, so later calls to the static helpers have no
	 * activity to act on.
	 */
	public static void closeApp()
	{
		s_thisActivity.finish();
		s_thisActivity = null;
	}
	
	public static void setRequestedOrientationStat(int requestedOrientation)
	{
		s_thisActivity.setRequestedOrientation(requestedOrientation);
	}
	
	 @Override
	 public void onDestroy()
	 {
	     super.onDestroy();
	     s_thisActivity = null;
	 }
	 
	 /**
	  * Lets code outside the activity deliver a result to this activity's own onActivityResult
	  * handling.
	  */
	 public static void onActivityResultStat(int requestCode, int resultCode, Intent intent) {
		s_thisActivity.onActivityResult(requestCode, resultCode, intent);
	}
	
	// Keeps the app's file URLs inside its web view, which holds the native interface; web and other URLs go to PhoneGap's default handling
	private class ConduitWebViewClient extends DroidGap.GapViewClient
	{
		private static final String FILE_PREFIX = "file://";
		
		public ConduitWebViewClient(DroidGap droidGap) {
			super(droidGap);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load the file URL itself; every other URL, http
			// links included, is decided by GapViewClient.
			if (url.startsWith(FILE_PREFIX)) {
				return false;
			}
			else {
				return super.shouldOverrideUrlLoading(view, url);
			}
		}
	}
	 
}
