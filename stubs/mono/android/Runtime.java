// Stand-in for the Xamarin.Android runtime's Runtime: binds each peer's native methods through the
// JNI library monodroid.c and hands every call of one to the managed side that the host sets.
package mono.android;

public class Runtime
{
	/** The app's managed side: gets each activation and call, and returns the call's result. */
	public interface ManagedSide
	{
		java.lang.Object receive (java.lang.String managedType, java.lang.String member, java.lang.Object peer, java.lang.Object[] arguments);
	}

	public static ManagedSide managedSide;

	// The shapes of JNI signature that monodroid.c has a function for, in its order; L is any object.
	static final java.util.List<java.lang.String> shapes = java.util.List.of ("()V", "(I)V", "(LL)V", "(LLL)V", "(LL)L");
	static final java.util.Map<java.lang.String, java.lang.String[]> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	static {
		System.load (System.getProperty ("mono.android.runtime"));
	}

	public static void register (java.lang.String managedType, java.lang.Class<?> type, java.lang.String methods)
	{
		java.util.List<java.lang.String> names = new java.util.ArrayList<> (), signatures = new java.util.ArrayList<> ();
		java.util.List<java.lang.Integer> functions = new java.util.ArrayList<> ();
		for (java.lang.String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			// Native name, JNI signature, handler name and, for an interface method, its invoker.
			java.lang.String[] fields = entry.split (":", 4);
			int function = shapes.indexOf (fields [1].replaceAll ("\\[*L[^;]*;|\\[+[ZBCSIJFD]", "L"));
			// Any signature outside the five shapes throws here, unlike the Xamarin.Android
			// runtime, whose register binds native methods of any signature.
			if (function < 0)
				throw new java.lang.UnsupportedOperationException (entry);
			names.add (fields [0]);
			signatures.add (fields [1]);
			functions.add (function);
			handlers.put (type.getName () + "." + fields [0], new java.lang.String[] { managedType, fields [2] });
		}
		bind (type, names.toArray (new java.lang.String [0]), signatures.toArray (new java.lang.String [0]), functions.stream ().mapToInt (i -> i).toArray ());
	}

	static native void bind (java.lang.Class<?> type, java.lang.String[] names, java.lang.String[] signatures, int[] functions);

	// Called by monodroid.c for a bound native method, which is the nearest native frame.
	static java.lang.Object call (java.lang.Object peer, java.lang.Object[] arguments)
	{
		java.lang.StackWalker.StackFrame frame = java.lang.StackWalker.getInstance ().walk (frames -> frames.filter (java.lang.StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		java.lang.String[] handler = handlers.get (frame.getClassName () + "." + frame.getMethodName ());
		return managedSide.receive (handler [0], handler [1], peer, arguments);
	}
}
