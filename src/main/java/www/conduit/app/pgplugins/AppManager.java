/*
 * Holds one global reference to the activity in front, which PushNotification reads to reach the
 * page; it stays null until someone sets it.
 */
package www.conduit.app.pgplugins;

import android.app.Activity;

public class AppManager
{
	private static Activity s_currentPage = null;

	public static void setCurrentPage(Activity currentPage)
	{
		s_currentPage = currentPage;
	}

	public static Activity getCurrentPage()
	{
		return s_currentPage;
	}
}
