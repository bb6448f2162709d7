/*
 * A URLStreamHandlerFactory whose handler choice for each protocol is made by a managed peer;
 * createURLStreamHandler forwards the protocol string to a native method and returns its result.
 */
package md57a0fd86c0cfcf575a359960cc4da567b;

public class IcyUrlStreamHandlerFactory
	extends java.lang.Object
	implements
		java.net.URLStreamHandlerFactory,
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	static {
		// Unlike the class overrides in the other registrations, this entry has a fourth
		// colon-separated field naming an invoker type, because the method implements an
		// interface.
		__md_methods = 
			"n_createURLStreamHandler:(Ljava/lang/String;)Ljava/net/URLStreamHandler;:GetCreateURLStreamHandler_Ljava_lang_String_Handler:Java.Net.IURLStreamHandlerFactoryInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyUrlStreamHandlerFactory, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", IcyUrlStreamHandlerFactory.class, __md_methods);
	}


	public IcyUrlStreamHandlerFactory ()
		throws java.lang.Throwable
	{
		super ();
		// Activation of the managed peer happens only for this exact class, with no constructor
		// arguments.
		if (getClass () == IcyUrlStreamHandlerFactory.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyUrlStreamHandlerFactory, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * java.net.URL falls back to its built-in handler for a protocol when the factory returns
	 * null, so a null result from the managed side leaves that protocol's default handling in
	 * place.
	 */
	public java.net.URLStreamHandler createURLStreamHandler (java.lang.String protocol)
	{
		return n_createURLStreamHandler (protocol);
	}

	private native java.net.URLStreamHandler n_createURLStreamHandler (java.lang.String protocol);

	/**
	 * Created lazily on the first added reference.
	 */
	java.util.ArrayList refList;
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
