/*
 * Takes an app id, web view, activity and page flag when constructed, and declares no other
 * members.
 */
package www.conduit.app.pgplugins.appcreator;

import android.app.Activity;
import android.webkit.WebView;

// The object the page reaches as "ComNative"
public class NativeComJSInterface
{
	public NativeComJSInterface(String appId, WebView webView, Activity activity, boolean isPage)
	{
	}
}
