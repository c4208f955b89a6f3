/*
 * Checks each peer on its own. Before every test the managed side is replaced by one that records
 * the type, member, peer and arguments in received and returns the bytes of the member name. Tests
 * then assert on received by position, so each one must count every earlier activation, including
 * those of peers built as constructor arguments.
 */
package peers;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.MediaDrm;
import androidx.mediarouter.media.MediaRouter;
import calranor.PreferenceAccessor;
import com.google.android.gms.cast.CastDevice;
import example.HostExample;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import mono.android.Runtime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import soltaza.CastMediaRouterCallback;
import soltaza.VideoCastManager;
import soltaza.VideoCastManager_CastListener;
import soltaza.VideoCastManager_DataChannelMessageReceivedCallback;
import zenrovan.WidevineTestMediaDrmCallback;

/** Each peer's job, through the runtime stand-in, with a managed side that records what it receives. */
@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	static final String MANAGER = "GoogleCast.VideoCastManager, Wellbeats.Droid";
	// Starts empty in every test, since JUnit makes a new instance for each test method.
	final List<Object[]> received = new ArrayList<> ();

	@Before
	public void recordManagedSide ()
	{
		// Answers each call with its handler's name, so that a result shows which handler gave it.
		Runtime.managedSide = (managedType, member, peer, arguments) -> {
			received.add (new Object[] { managedType, member, peer, arguments });
			return member.getBytes ();
		};
	}

	void assertReceived (int index, String managedType, String member, Object peer, Object... arguments)
	{
		// The index counts every receive since the test began, activations included.
		Object[] got = received.get (index);
		assertEquals (managedType, got [0]);
		assertEquals (member, got [1]);
		// Identity, not equality: the recorded peer must be the very object the test built.
		assertSame (peer, got [2]);
		// Calls without arguments record an empty array, which matches an empty varargs.
		assertArrayEquals (arguments, (Object[]) got [3]);
	}

	@Test
	public void preferenceAccessorActivatesWithWhatItWasGiven ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		PreferenceAccessor withContext = new PreferenceAccessor (context);
		PreferenceAccessor plain = new PreferenceAccessor ();
		assertEquals (2, received.size ());
		// The Context constructor records its parameter's managed type name as the signature, and
		// the plain one records an empty signature.
		assertReceived (0, "GoogleCast.Utils.PreferenceAccessor, Wellbeats.Droid", "Android.Content.Context, Mono.Android", withContext, context);
		assertReceived (1, "GoogleCast.Utils.PreferenceAccessor, Wellbeats.Droid", "", plain);
	}

	@Test
	public void videoCastManagerActivatesOnlyItsOwnType ()
	{
		VideoCastManager manager = new VideoCastManager ();
		assertEquals (1, received.size ());
		assertReceived (0, MANAGER, "", manager);
	}

	@Test
	public void subclassOfAPeerActivatesNothing ()
	{
		// An anonymous subclass has a class of its own, and it is expected to record no activation
		// at all.
		new VideoCastManager () { };
		assertEquals (0, received.size ());
	}

	@Test
	public void routerCallbackForwardsEachRouteEvent () throws Exception
	{
		VideoCastManager manager = new VideoCastManager ();
		CastMediaRouterCallback callback = new CastMediaRouterCallback (manager);
		MediaRouter router = HostExample.make (MediaRouter.class, RuntimeEnvironment.getApplication ());
		MediaRouter.RouteInfo route = HostExample.make (MediaRouter.RouteInfo.class, null, "route", "route");
		callback.onRouteSelected (router, route);
		callback.onRouteUnselected (router, route);
		String type = "GoogleCast.CastMediaRouterCallback, Wellbeats.Droid";
		// Entry 0 is the manager's activation and entry 1 the callback's, whose signature names
		// the manager's managed type and whose argument is the manager.
		assertReceived (1, type, "GoogleCast.BaseCastManager, Wellbeats.Droid", callback, manager);
		assertReceived (2, type, "GetOnRouteSelected_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler", callback, router, route);
		assertReceived (3, type, "GetOnRouteUnselected_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler", callback, router, route);
	}

	@Test
	public void castListenerForwardsEachApplicationEvent ()
	{
		VideoCastManager_CastListener listener = new VideoCastManager_CastListener (new VideoCastManager ());
		listener.onApplicationDisconnected (2005);
		listener.onApplicationStatusChanged ();
		listener.onVolumeChanged ();
		String type = "GoogleCast.VideoCastManager+CastListener, Wellbeats.Droid";
		// Entries 0 and 1 are the manager and listener activations; the int arrives boxed, so it
		// compares equal to the Integer 2005.
		assertReceived (2, type, "GetOnApplicationDisconnected_IHandler", listener, 2005);
		assertReceived (3, type, "GetOnApplicationStatusChangedHandler", listener);
		assertReceived (4, type, "GetOnVolumeChangedHandler", listener);
	}

	@Test
	public void messageCallbackForwardsDeviceNamespaceAndMessage () throws Exception
	{
		VideoCastManager_DataChannelMessageReceivedCallback callback = new VideoCastManager_DataChannelMessageReceivedCallback (new VideoCastManager ());
		// make picks the CastDevice constructor with fifteen parameters; the assertions only check
		// that the same object comes through.
		CastDevice device = HostExample.make (CastDevice.class, "device", null, "TV", null, null, 0, null, 0, 0, null, null, 0, null, null, null);
		callback.onMessageReceived (device, "urn:x-cast:test", "hello");
		// A null device is still forwarded, as null.
		callback.onMessageReceived (null, "urn:x-cast:test", "again");
		String type = "GoogleCast.VideoCastManager+DataChannelMessageReceivedCallback, Wellbeats.Droid";
		String handler = "GetOnMessageReceived_Lcom_google_android_gms_cast_CastDevice_Ljava_lang_String_Ljava_lang_String_Handler";
		assertReceived (2, type, handler, callback, device, "urn:x-cast:test", "hello");
		assertReceived (3, type, handler, callback, null, "urn:x-cast:test", "again");
	}

	@Test
	public void drmCallbackReturnsTheManagedAnswerForEachRequest () throws Exception
	{
		WidevineTestMediaDrmCallback drm = new WidevineTestMediaDrmCallback ("first", "second");
		// Two String parameters give their managed type names joined by a colon.
		assertReceived (0, "ExoPlayer.WidevineTestMediaDrmCallback, Wellbeats.Droid", "System.String, mscorlib:System.String, mscorlib", drm, "first", "second");
		UUID uuid = UUID.randomUUID ();
		// Each result is the bytes of a handler name, which shows that the managed answer reaches
		// the Java caller and which handler gave it.
		assertArrayEquals ("GetExecuteKeyRequest_Ljava_util_UUID_Landroid_media_MediaDrm_KeyRequest_Handler".getBytes (), drm.executeKeyRequest (uuid, HostExample.make (MediaDrm.KeyRequest.class)));
		assertArrayEquals ("GetExecuteProvisionRequest_Ljava_util_UUID_Landroid_media_MediaDrm_ProvisionRequest_Handler".getBytes (), drm.executeProvisionRequest (uuid, HostExample.make (MediaDrm.ProvisionRequest.class)));
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		PreferenceAccessor peer = new PreferenceAccessor ();
		// Clearing a peer that holds nothing must not throw.
		peer.monodroidClearReferences ();
		Object target = new Object ();
		WeakReference<Object> reference = new WeakReference<> (target);
		peer.monodroidAddReference (target);
		// Drops the local strong reference, so the peer's list holds the only one left.
		target = null;
		System.gc ();
		// The object is still held through the peer, so collection cannot clear it.
		assertNotNull (reference.get ());
		peer.monodroidClearReferences ();
		// A single System.gc call does not guarantee collection, so it retries up to ten times
		// before asserting.
		for (int i = 0; i < 10 && reference.get () != null; i++)
			System.gc ();
		assertNull (reference.get ());
	}
}
