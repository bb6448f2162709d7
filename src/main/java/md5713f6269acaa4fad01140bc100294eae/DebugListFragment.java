/*
 * A ListFragment variant of the same bridge: its lifecycle callbacks are registered with the Mono
 * runtime in the static block and each override forwards to a private native method with its
 * arguments unchanged. Because it extends ListFragment, the managed side can use the inherited
 * list support, but none of that is touched in the Java code. The constructor binds a managed
 * peer, and the reference list keeps objects handed over by the runtime reachable.
 */
package md5713f6269acaa4fad01140bc100294eae;

public class DebugListFragment
	extends android.support.v4.app.ListFragment
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each newline-terminated entry gives a native method name, its JNI signature and the handler
	 * name, separated by colons; the set of entries matches the set of forwarding overrides below.
	 */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onActivityCreated:(Landroid/os/Bundle;)V:GetOnActivityCreated_Landroid_os_Bundle_Handler\n" +
			"n_onAttach:(Landroid/app/Activity;)V:GetOnAttach_Landroid_app_Activity_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onDetach:()V:GetOnDetachHandler\n" +
			"n_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n" +
			"n_onViewStateRestored:(Landroid/os/Bundle;)V:GetOnViewStateRestored_Landroid_os_Bundle_Handler\n" +
			"n_onHiddenChanged:(Z)V:GetOnHiddenChanged_ZHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		// Executes during class initialisation, binding every n_ method listed above to the
		// managed type named in the first argument before any constructor runs.
		mono.android.Runtime.register ("Appmachine.Components.Fragments.Debug.DebugListFragment, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", DebugListFragment.class, __md_methods);
	}


	public DebugListFragment ()
		throws java.lang.Throwable
	{
		super ();
		// The exact-class check skips activation when a subclass is under construction; for this
		// class the managed peer is created with no constructor arguments.
		if (getClass () == DebugListFragment.class)
			mono.android.TypeManager.Activate ("Appmachine.Components.Fragments.Debug.DebugListFragment, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * No call to super.onCreate happens here; any such call has to come from the managed handler.
	 */
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	/**
	 * Declared without a body; the runtime links it to the handler listed for it in __md_methods.
	 */
	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onActivityCreated (android.os.Bundle savedInstanceState)
	{
		n_onActivityCreated (savedInstanceState);
	}

	private native void n_onActivityCreated (android.os.Bundle savedInstanceState);


	public void onAttach (android.app.Activity activity)
	{
		n_onAttach (activity);
	}

	private native void n_onAttach (android.app.Activity activity);


	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onConfigurationChanged (android.content.res.Configuration newConfig)
	{
		n_onConfigurationChanged (newConfig);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration newConfig);


	/**
	 * This override replaces ListFragment's own onCreateView, so the list layout the superclass
	 * would build is used only if the managed handler calls up to it; whatever View it returns is
	 * passed through as is.
	 */
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


	public void onViewCreated (android.view.View view, android.os.Bundle savedInstanceState)
	{
		n_onViewCreated (view, savedInstanceState);
	}

	private native void n_onViewCreated (android.view.View view, android.os.Bundle savedInstanceState);


	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	public void onDetach ()
	{
		n_onDetach ();
	}

	private native void n_onDetach ();


	/**
	 * The framework keeps outState for recreation, so values must be put into it before this call
	 * returns.
	 */
	public void onSaveInstanceState (android.os.Bundle outState)
	{
		n_onSaveInstanceState (outState);
	}

	private native void n_onSaveInstanceState (android.os.Bundle outState);


	public void onViewStateRestored (android.os.Bundle savedInstanceState)
	{
		n_onViewStateRestored (savedInstanceState);
	}

	private native void n_onViewStateRestored (android.os.Bundle savedInstanceState);


	/**
	 * hidden is true when the fragment was just hidden and false when it becomes visible again.
	 */
	public void onHiddenChanged (boolean hidden)
	{
		n_onHiddenChanged (hidden);
	}

	private native void n_onHiddenChanged (boolean hidden);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

	/**
	 * Stays null until the first reference is added, which creates it.
	 */
	java.util.ArrayList refList;
	/**
	 * Holding obj in the list keeps it reachable from this object until monodroidClearReferences
	 * runs; duplicates are stored as separate entries.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Removes all entries while keeping the list object; a no-op when the list was never created.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
