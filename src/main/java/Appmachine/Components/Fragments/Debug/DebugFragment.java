/*
 * Traces each lifecycle callback of a support Fragment to the Android debug log, then forwards the
 * same arguments to mono.android.Runtime.base with the Java fragment held in peer as the target.
 * The log call always comes before the forwarding, so a callback shows in the trace even when its
 * base implementation throws. onCreateView alone passes a result back to the caller, and
 * onHiddenChanged alone adds an argument to its message.
 */
package Appmachine.Components.Fragments.Debug;

/**
 * Managed side of a lifecycle-tracing fragment: each callback logs its name, tagged with the Java
 * peer's class name, then runs the support Fragment's own implementation.
 */
public class DebugFragment
{
	/**
	 * Fixed for the object's life; its runtime class gives the log tag, so a list fragment logs
	 * under its own class name, the tag DebugFragmentTest filters by.
	 */
	final android.support.v4.app.Fragment peer;

	public DebugFragment (android.support.v4.app.Fragment peer)
	{
		this.peer = peer;
	}

	void log (java.lang.String message)
	{
		// getSimpleName drops the package, so the tag is just the peer class's short name.
		android.util.Log.d (peer.getClass ().getSimpleName (), message);
	}

	public void onCreate (android.os.Bundle savedInstanceState)
		throws java.lang.Throwable
	{
		log ("onCreate");
		mono.android.Runtime.base (peer, savedInstanceState);
	}

	public void onActivityCreated (android.os.Bundle savedInstanceState)
		throws java.lang.Throwable
	{
		log ("onActivityCreated");
		mono.android.Runtime.base (peer, savedInstanceState);
	}

	public void onAttach (android.app.Activity activity)
		throws java.lang.Throwable
	{
		log ("onAttach");
		mono.android.Runtime.base (peer, activity);
	}

	public void onStart ()
		throws java.lang.Throwable
	{
		log ("onStart");
		mono.android.Runtime.base (peer);
	}

	public void onResume ()
		throws java.lang.Throwable
	{
		log ("onResume");
		mono.android.Runtime.base (peer);
	}

	public void onConfigurationChanged (android.content.res.Configuration newConfig)
		throws java.lang.Throwable
	{
		log ("onConfigurationChanged");
		mono.android.Runtime.base (peer, newConfig);
	}

	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
		throws java.lang.Throwable
	{
		log ("onCreateView");
		// The caller gets whatever the base gives: the support Fragment's default gives no view,
		// while ListFragment's builds its list. Only with a view does the lifecycle go on to
		// onViewCreated and onViewStateRestored, which is why just the list fragment's expected
		// trace holds them.
		return (android.view.View) mono.android.Runtime.base (peer, inflater, container, savedInstanceState);
	}

	public void onViewCreated (android.view.View view, android.os.Bundle savedInstanceState)
		throws java.lang.Throwable
	{
		log ("onViewCreated");
		mono.android.Runtime.base (peer, view, savedInstanceState);
	}

	public void onDestroyView ()
		throws java.lang.Throwable
	{
		log ("onDestroyView");
		mono.android.Runtime.base (peer);
	}

	public void onPause ()
		throws java.lang.Throwable
	{
		log ("onPause");
		mono.android.Runtime.base (peer);
	}

	public void onStop ()
		throws java.lang.Throwable
	{
		log ("onStop");
		mono.android.Runtime.base (peer);
	}

	public void onDetach ()
		throws java.lang.Throwable
	{
		log ("onDetach");
		mono.android.Runtime.base (peer);
	}

	public void onSaveInstanceState (android.os.Bundle outState)
		throws java.lang.Throwable
	{
		log ("onSaveInstanceState");
		mono.android.Runtime.base (peer, outState);
	}

	public void onViewStateRestored (android.os.Bundle savedInstanceState)
		throws java.lang.Throwable
	{
		log ("onViewStateRestored");
		mono.android.Runtime.base (peer, savedInstanceState);
	}

	public void onHiddenChanged (boolean hidden)
		throws java.lang.Throwable
	{
		// The flag is part of the message, so hiding the fragment logs "onHiddenChanged true", the
		// exact string both trace tests compare.
		log ("onHiddenChanged " + hidden);
		mono.android.Runtime.base (peer, hidden);
	}

	public void onDestroy ()
		throws java.lang.Throwable
	{
		log ("onDestroy");
		mono.android.Runtime.base (peer);
	}
}
