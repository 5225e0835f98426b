// Stand-in for PhoneGap's DroidGap activity, which no registry serves: only the members this app calls.
// It shows the page in a WebView, with the splash screen behind it, and hands links the app doesn't keep to Android.
package com.phonegap;

import java.util.HashMap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DroidGap extends Activity
{
	public WebView appView;
	private final HashMap<String, Integer> m_integerProperties = new HashMap<String, Integer>();
	private final HashMap<String, String> m_services = new HashMap<String, String>();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		appView = new WebView(this);
		setContentView(appView);
	}

	public void setIntegerProperty(String name, int value)
	{
		m_integerProperties.put(name, value);
	}

	public void loadUrl(String url)
	{
		Integer splashscreen = m_integerProperties.get("splashscreen");
		if (splashscreen != null)
		{
			appView.setBackgroundResource(splashscreen);
		}
		appView.loadUrl(url);
	}

	public void addService(String serviceType, String className)
	{
		// This stub only records the class name, whereas PhoneGap's DroidGap registers the class
		// as a plugin that page JavaScript can call.
		m_services.put(serviceType, className);
	}

	public void setWebViewClient(WebView appView, WebViewClient client)
	{
		appView.setWebViewClient(client);
	}

	public static class GapViewClient extends WebViewClient
	{
		private final DroidGap m_ctx;

		public GapViewClient(DroidGap ctx)
		{
			m_ctx = ctx;
		}

		// web pages, tel:, mailto:, geo: and the like go to the browser, dialer, mail or maps, through Android
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			m_ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		}
	}
}
