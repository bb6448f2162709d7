package mono.android;

/**
 * Stands in for the Mono for Android runtime: binds each peer's natives to the trampolines of
 * monodroid.c, and hands every native call to the managed peer's method of the same name.
 */
public class Runtime
{
	static {
		java.lang.System.loadLibrary ("monodroid");
	}

	/**
	 * The managed peer of each live Java instance. The instance's reference list keeps it reachable.
	 */
	static final java.util.Map<java.lang.Object, java.lang.ref.WeakReference<java.lang.Object>> peers =
		java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	static final java.lang.StackWalker walker = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE);

	/**
	 * Binds the native of each "n_name:JNI signature:handler" line to the trampoline of its call
	 * shape. A line that matches no native of the class stays unbound.
	 */
	public static void register (java.lang.String typeName, java.lang.Class<?> type, java.lang.String methods)
	{
		for (java.lang.String line : methods.split ("\n")) {
			java.lang.String[] fields = line.split (":");
			if (fields.length > 1)
				bind (type, fields [0], fields [1], fields [1].replaceAll ("L[^;]*;", "L"));
		}
	}

	static native void bind (java.lang.Class<?> type, java.lang.String name, java.lang.String signature, java.lang.String shape);

	/**
	 * Called by every trampoline. The native frame above names the managed method and its type.
	 */
	static java.lang.Object call (java.lang.Object self, java.lang.Object[] args)
		throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame nativeFrame = walker.walk (s -> s.skip (1).findFirst ()).get ();
		java.lang.Object managed = peers.get (self).get ();
		return java.lang.invoke.MethodHandles.publicLookup ().findVirtual (managed.getClass (), nativeFrame.getMethodName ().substring (2), nativeFrame.getMethodType ())
			.bindTo (managed).invokeWithArguments (args);
	}

	/**
	 * C#'s base.X (...): runs the superclass method of the peer class that has the calling managed
	 * method's name and type, non-virtually, since a virtual call would come back to the native.
	 */
	public static java.lang.Object base (java.lang.Object peer, java.lang.Object... args)
		throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame caller = walker.walk (s -> s.skip (1).findFirst ()).get ();
		java.lang.Class<?> type = peer.getClass ();
		return java.lang.invoke.MethodHandles.privateLookupIn (type, java.lang.invoke.MethodHandles.lookup ())
			.findSpecial (type.getSuperclass (), caller.getMethodName (), caller.getMethodType (), type)
			.bindTo (peer).invokeWithArguments (args);
	}
}
