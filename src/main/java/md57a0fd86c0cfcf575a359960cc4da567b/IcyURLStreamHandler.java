/*
 * A URLStreamHandler whose default port and connection creation are supplied by a managed peer
 * through the Mono runtime, each method forwarding to a private native method.
 */
package md57a0fd86c0cfcf575a359960cc4da567b;

public class IcyURLStreamHandler
	extends java.net.URLStreamHandler
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	static {
		__md_methods = 
			"n_getDefaultPort:()I:GetGetDefaultPortHandler\n" +
			"n_openConnection:(Ljava/net/URL;)Ljava/net/URLConnection;:GetOpenConnection_Ljava_net_URL_Handler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyURLStreamHandler, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", IcyURLStreamHandler.class, __md_methods);
	}


	public IcyURLStreamHandler ()
		throws java.lang.Throwable
	{
		super ();
		// The managed peer is activated only for this exact class and with no arguments.
		if (getClass () == IcyURLStreamHandler.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyURLStreamHandler, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public int getDefaultPort ()
	{
		return n_getDefaultPort ();
	}

	private native int n_getDefaultPort ();


	/**
	 * java.net.URL.openConnection delegates to its handler's openConnection, so the URLConnection
	 * built by the managed handler is what callers receive.
	 */
	public java.net.URLConnection openConnection (java.net.URL url)
	{
		return n_openConnection (url);
	}

	private native java.net.URLConnection n_openConnection (java.net.URL url);

	/**
	 * Stays null until monodroidAddReference first runs.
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
