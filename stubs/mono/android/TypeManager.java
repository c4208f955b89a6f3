// Stand-in for the Xamarin.Android runtime's TypeManager: hands each activation to the managed side.
package mono.android;

public class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] arguments)
	{
		// Only passes the activation on; the real TypeManager creates the managed instance for the
		// peer.
		Runtime.managedSide.receive (typeName, signature, instance, arguments);
	}
}
