/*
 * Runs every peer once under Robolectric with a managed side that prints each activation and
 * forwarded call. That managed side returns the data of a DRM key or provision request passed as
 * the second of two arguments, and null for everything else, so the DRM callback hands back the
 * very bytes the test set. Helpers build library objects through constructors that are not public
 * and set a request's private data field by reflection.
 */
package example;

import android.media.MediaDrm;
import androidx.mediarouter.media.MediaRouter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.UUID;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the part of the Xamarin.Android runtime, the host, that these peers need, under
 * Robolectric. Its managed side prints what it receives and answers a DRM request with its data.
 */
@RunWith (RobolectricTestRunner.class)
public class HostExample
{
	/** Makes an object of an outside library through its constructor with as many parameters, public or not. */
	public static <T> T make (Class<T> type, Object... arguments) throws Exception
	{
		// Matches on parameter count alone, not types, so the first constructor of that count is
		// used and newInstance throws if it rejects the arguments.
		for (Constructor<?> constructor : type.getDeclaredConstructors ())
			if (constructor.getParameterCount () == arguments.length) {
				constructor.setAccessible (true);
				return type.cast (constructor.newInstance (arguments));
			}
		// Reached only when no declared constructor has that many parameters.
		throw new NoSuchMethodException (type.getName ());
	}

	static <T> T withData (T request, byte[] data) throws Exception
	{
		// getDeclaredField searches the request's own class only, so mData must be declared there
		// and not in a superclass.
		Field field = request.getClass ().getDeclaredField ("mData");
		field.setAccessible (true);
		field.set (request, data);
		return request;
	}

	static String describe (Object value)
	{
		// For example, 2005 prints as 2005, null as null and a RouteInfo as RouteInfo.
		return value == null || value instanceof String || value instanceof Number || value instanceof UUID ? String.valueOf (value) : value.getClass ().getSimpleName ();
	}

	@Test
	public void start () throws Exception
	{
		Runtime.managedSide = (managedType, member, peer, arguments) -> {
			String[] described = Arrays.stream (arguments).map (HostExample::describe).toArray (String[]::new);
			System.out.println ("managed side: " + managedType + " | " + member + " | " + describe (peer) + " | " + Arrays.toString (described));
			// The DRM calls pass the UUID and then the request, so only a two-argument call is
			// checked for one.
			Object request = arguments.length == 2 ? arguments [1] : null;
			return request instanceof MediaDrm.KeyRequest ? ((MediaDrm.KeyRequest) request).getData ()
				: request instanceof MediaDrm.ProvisionRequest ? ((MediaDrm.ProvisionRequest) request).getData () : null;
		};

		soltaza.VideoCastManager manager = new soltaza.VideoCastManager ();
		soltaza.CastMediaRouterCallback routerCallback = new soltaza.CastMediaRouterCallback (manager);
		soltaza.VideoCastManager_CastListener listener = new soltaza.VideoCastManager_CastListener (manager);
		soltaza.VideoCastManager_DataChannelMessageReceivedCallback messages = new soltaza.VideoCastManager_DataChannelMessageReceivedCallback (manager);
		zenrovan.WidevineTestMediaDrmCallback drm = new zenrovan.WidevineTestMediaDrmCallback ("https://license.example/widevine", "provider");
		calranor.PreferenceAccessor preferences = new calranor.PreferenceAccessor (RuntimeEnvironment.getApplication ());

		MediaRouter router = make (MediaRouter.class, RuntimeEnvironment.getApplication ());
		MediaRouter.RouteInfo route = make (MediaRouter.RouteInfo.class, null, "route", "route");
		routerCallback.onRouteSelected (router, route);
		routerCallback.onRouteUnselected (router, route);
		listener.onApplicationDisconnected (2005);
		listener.onApplicationStatusChanged ();
		listener.onVolumeChanged ();
		messages.onMessageReceived (null, "urn:x-cast:example", "{\"type\":\"PLAY\"}");
		// The UUID reaches the managed side unchanged, and describe prints it whole.
		UUID widevine = new UUID (0xedef8ba979d64aceL, 0xa3c827dcd51d21edL);
		// With mData set, the managed side echoes it: the key call gives [1, 2, 3] and the
		// provision call [4, 5].
		byte[] key = drm.executeKeyRequest (widevine, withData (make (MediaDrm.KeyRequest.class), new byte[] { 1, 2, 3 }));
		byte[] provision = drm.executeProvisionRequest (widevine, withData (make (MediaDrm.ProvisionRequest.class), new byte[] { 4, 5 }));
		System.out.println ("key request returned " + Arrays.toString (key) + ", provision request returned " + Arrays.toString (provision));

		preferences.monodroidAddReference (route);
		preferences.monodroidClearReferences ();
		System.out.println ("GC bridge: added a reference to PreferenceAccessor and cleared it");
	}
}
