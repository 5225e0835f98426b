/*
 * Receives the outcome of C2DM registration and unregistration requests, and the text of each
 * incoming push message.
 */
package www.conduit.app;

public interface C2DMListenerItf
{
	void registerSuccess(String registrationId);

	void registerFail();

	void unregisterSuccess();

	void unregisterFail();

	void handleNotif(String message);
}
