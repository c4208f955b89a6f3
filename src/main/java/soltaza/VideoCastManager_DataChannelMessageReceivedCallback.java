/*
 * Receives messages sent on a cast namespace and passes the device, namespace and message text
 * unchanged to managed code through n_onMessageReceived. Unlike the listener classes, it extends
 * Object and implements Cast.MessageReceivedCallback. Its registration entry therefore adds a
 * fourth field naming the interface invoker type from the Cast binding, which supplies the
 * handler. The constructor that takes a manager passes that VideoCastManager to the managed
 * constructor.
 */
package soltaza;

public class VideoCastManager_DataChannelMessageReceivedCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.cast.Cast.MessageReceivedCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMessageReceived:(Lcom/google/android/gms/cast/CastDevice;Ljava/lang/String;Ljava/lang/String;)V:GetOnMessageReceived_Lcom_google_android_gms_cast_CastDevice_Ljava_lang_String_Ljava_lang_String_Handler:Android.Gms.Cast.CastClass/IMessageReceivedCallbackInvoker, Xamarin.GooglePlayServices.Cast\n" +
			"";
		mono.android.Runtime.register ("GoogleCast.VideoCastManager+DataChannelMessageReceivedCallback, Wellbeats.Droid", VideoCastManager_DataChannelMessageReceivedCallback.class, __md_methods);
	}


	public VideoCastManager_DataChannelMessageReceivedCallback ()
	{
		super ();
		if (getClass () == VideoCastManager_DataChannelMessageReceivedCallback.class)
			mono.android.TypeManager.Activate ("GoogleCast.VideoCastManager+DataChannelMessageReceivedCallback, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
	}


	public VideoCastManager_DataChannelMessageReceivedCallback (soltaza.VideoCastManager manager)
	{
		super ();
		if (getClass () == VideoCastManager_DataChannelMessageReceivedCallback.class)
			mono.android.TypeManager.Activate ("GoogleCast.VideoCastManager+DataChannelMessageReceivedCallback, Wellbeats.Droid", "GoogleCast.VideoCastManager, Wellbeats.Droid", this, new java.lang.Object[] { manager });
	}


	/**
	 * Nothing here checks for a null device, namespace or message; the values reach managed code
	 * exactly as received.
	 */
	public void onMessageReceived (com.google.android.gms.cast.CastDevice device, java.lang.String namespace, java.lang.String message)
	{
		n_onMessageReceived (device, namespace, message);
	}

	private native void n_onMessageReceived (com.google.android.gms.cast.CastDevice p0, java.lang.String p1, java.lang.String p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
