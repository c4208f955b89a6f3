/*
 * Java peer for a managed cast manager: loading the class registers its managed type with no
 * native methods. The constructor has the runtime activate the managed object, and refList keeps
 * objects reachable for the GC bridge.
 */
package soltaza;

public class BaseCastManager
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GoogleCast.BaseCastManager, Wellbeats.Droid", BaseCastManager.class, __md_methods);
	}


	public BaseCastManager ()
	{
		super ();
		// A subclass instance fails this check, so this constructor activates only an object whose
		// class is exactly BaseCastManager.
		if (getClass () == BaseCastManager.class)
			mono.android.TypeManager.Activate ("GoogleCast.BaseCastManager, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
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
