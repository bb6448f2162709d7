/*
 * Adds nothing to DebugFragment's tracing; the constructor only narrows the accepted peer to a
 * ListFragment.
 */
package Appmachine.Components.Fragments.Debug;

/**
 * Managed side of the lifecycle-tracing list fragment: the same tracing as DebugFragment, over the
 * support ListFragment's implementation.
 */
public class DebugListFragment
	extends DebugFragment
{
	public DebugListFragment (android.support.v4.app.ListFragment peer)
	{
		super (peer);
	}
}
