// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the GC bridge's calls on every peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
