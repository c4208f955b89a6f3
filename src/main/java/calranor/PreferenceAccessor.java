/*
 * Java peer for a managed type, registered with the Mono runtime using an empty method list, so no
 * Java methods are forwarded to managed code. Each constructor asks the runtime to activate the
 * matching managed object. refList holds objects added through monodroidAddReference, keeping them
 * reachable from this peer until monodroidClearReferences empties it.
 */
package calranor;

public class PreferenceAccessor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("GoogleCast.Utils.PreferenceAccessor, Wellbeats.Droid", PreferenceAccessor.class, __md_methods);
	}


	public PreferenceAccessor ()
	{
		super ();
		// The check skips activation when the runtime class is a subclass, so that subclass's own
		// constructor can activate its own managed type instead.
		if (getClass () == PreferenceAccessor.class)
			mono.android.TypeManager.Activate ("GoogleCast.Utils.PreferenceAccessor, Wellbeats.Droid", "", this, new java.lang.Object[] {  });
	}


	public PreferenceAccessor (android.content.Context context)
	{
		super ();
		if (getClass () == PreferenceAccessor.class)
			mono.android.TypeManager.Activate ("GoogleCast.Utils.PreferenceAccessor, Wellbeats.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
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
