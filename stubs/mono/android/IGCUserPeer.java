package mono.android;

/**
 * Stands in for the Mono for Android runtime: a Java peer holds the references that keep its
 * managed side reachable.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
