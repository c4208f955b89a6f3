/*
 * Peer for a managed cast manager that adds no Java overrides to BaseCastManager, since its
 * registered method list is empty.
 */
package soltaza;

public class VideoCastManager
	extends soltaza.BaseCastManager
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GoogleCast.VideoCastManager, Wellbeats.Droid", VideoCastManager.class, __md_methods);
	}


	public VideoCastManager ()
	{
		super ();
		// super() runs BaseCastManager's constructor first; the class check then activates this
		// managed type only when VideoCastManager itself is being built.
		if (getClass () == VideoCastManager.class)
			mono.android.TypeManager.Activate ("GoogleCast.VideoCastManager, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
	}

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
