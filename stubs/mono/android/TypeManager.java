package mono.android;

/**
 * Stands in for the Mono for Android runtime: creates the managed peer of a Java instance.
 */
public class TypeManager
{
	/**
	 * The managed type is the class named before the first comma of typeName. Its constructor
	 * takes the Java instance first, then args.
	 */
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
		throws java.lang.Throwable
	{
		java.lang.Class<?> type = java.lang.Class.forName (typeName.substring (0, typeName.indexOf (',')), true, instance.getClass ().getClassLoader ());
		java.lang.Object[] values = new java.lang.Object [args.length + 1];
		values [0] = instance;
		java.lang.System.arraycopy (args, 0, values, 1, args.length);
		for (java.lang.reflect.Constructor<?> c : type.getConstructors ())
			if (c.getParameterCount () == values.length) {
				java.lang.Object managed = java.lang.invoke.MethodHandles.publicLookup ().unreflectConstructor (c).invokeWithArguments (values);
				((IGCUserPeer) instance).monodroidAddReference (managed);
				Runtime.peers.put (instance, new java.lang.ref.WeakReference<> (managed));
				return;
			}
		throw new java.lang.NoSuchMethodException (typeName + " has no constructor for " + values.length + " arguments");
	}
}
