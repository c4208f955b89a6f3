/*
 * Forwards cast session callbacks to managed code. An application disconnect (with its status
 * code), an application status change and a volume change each go straight to a native method,
 * bound by the static block's registration string. The constructor that takes a VideoCastManager
 * passes it as the managed constructor's argument.
 */
package soltaza;

public class VideoCastManager_CastListener
	extends com.google.android.gms.cast.Cast.Listener
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// "(I)V" describes one int argument with no return value, matching
		// onApplicationDisconnected; "()V" describes no arguments and no return value.
		__md_methods = 
			"n_onApplicationDisconnected:(I)V:GetOnApplicationDisconnected_IHandler\n" +
			"n_onApplicationStatusChanged:()V:GetOnApplicationStatusChangedHandler\n" +
			"n_onVolumeChanged:()V:GetOnVolumeChangedHandler\n" +
			"";
		mono.android.Runtime.register ("GoogleCast.VideoCastManager+CastListener, Wellbeats.Droid", VideoCastManager_CastListener.class, __md_methods);
	}


	public VideoCastManager_CastListener ()
	{
		super ();
		if (getClass () == VideoCastManager_CastListener.class)
			mono.android.TypeManager.Activate ("GoogleCast.VideoCastManager+CastListener, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
	}


	public VideoCastManager_CastListener (soltaza.VideoCastManager manager)
	{
		super ();
		if (getClass () == VideoCastManager_CastListener.class)
			mono.android.TypeManager.Activate ("GoogleCast.VideoCastManager+CastListener, Wellbeats.Droid", "GoogleCast.VideoCastManager, Wellbeats.Droid", this, new java.lang.Object[] { manager });
	}


	/**
	 * The status code is passed through unchanged; this method neither checks nor maps it.
	 */
	public void onApplicationDisconnected (int statusCode)
	{
		n_onApplicationDisconnected (statusCode);
	}

	private native void n_onApplicationDisconnected (int p0);


	public void onApplicationStatusChanged ()
	{
		n_onApplicationStatusChanged ();
	}

	private native void n_onApplicationStatusChanged ();


	public void onVolumeChanged ()
	{
		n_onVolumeChanged ();
	}

	private native void n_onVolumeChanged ();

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
