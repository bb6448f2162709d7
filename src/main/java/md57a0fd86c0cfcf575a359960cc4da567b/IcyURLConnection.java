/*
 * An HttpURLConnection whose connecting, stream, header and request-property methods are all
 * carried out by a managed peer through the Mono runtime. Each override forwards its arguments to
 * a private native method and returns that method's result unchanged. The inherited url field is
 * set by the superclass constructor before the managed peer is activated with the same URL.
 */
package md57a0fd86c0cfcf575a359960cc4da567b;

public class IcyURLConnection
	extends java.net.HttpURLConnection
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	static {
		// Both getHeaderField overloads appear with different JNI signatures, one taking a String
		// and one an int, so each resolves to its own handler.
		__md_methods = 
			"n_connect:()V:GetConnectHandler\n" +
			"n_getInputStream:()Ljava/io/InputStream;:GetGetInputStreamHandler\n" +
			"n_getOutputStream:()Ljava/io/OutputStream;:GetGetOutputStreamHandler\n" +
			"n_getHeaderField:(Ljava/lang/String;)Ljava/lang/String;:GetGetHeaderField_Ljava_lang_String_Handler\n" +
			"n_getHeaderField:(I)Ljava/lang/String;:GetGetHeaderField_IHandler\n" +
			"n_getHeaderFields:()Ljava/util/Map;:GetGetHeaderFieldsHandler\n" +
			"n_setRequestProperty:(Ljava/lang/String;Ljava/lang/String;)V:GetSetRequestProperty_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_addRequestProperty:(Ljava/lang/String;Ljava/lang/String;)V:GetAddRequestProperty_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_getRequestProperties:()Ljava/util/Map;:GetGetRequestPropertiesHandler\n" +
			"n_disconnect:()V:GetDisconnectHandler\n" +
			"n_usingProxy:()Z:GetUsingProxyHandler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyURLConnection, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", IcyURLConnection.class, __md_methods);
	}


	public IcyURLConnection (java.net.URL url)
		throws java.lang.Throwable
	{
		super (url);
		// The exact-class check skips activation for subclasses; the second string names the
		// managed type of the single constructor parameter, matching the url passed in the
		// argument array.
		if (getClass () == IcyURLConnection.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyURLConnection, Appmachine, Version=1.2016.1115.939, Culture=neutral, PublicKeyToken=null", "Java.Net.URL, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { url });
	}


	public void connect ()
	{
		n_connect ();
	}

	private native void n_connect ();


	public java.io.InputStream getInputStream ()
	{
		return n_getInputStream ();
	}

	private native java.io.InputStream n_getInputStream ();


	public java.io.OutputStream getOutputStream ()
	{
		return n_getOutputStream ();
	}

	private native java.io.OutputStream n_getOutputStream ();


	/**
	 * Looks a header up by name; the lookup itself happens entirely in the managed handler.
	 */
	public java.lang.String getHeaderField (java.lang.String name)
	{
		return n_getHeaderField (name);
	}

	private native java.lang.String n_getHeaderField (java.lang.String name);


	/**
	 * Looks a header up by position rather than by name; the native overload is chosen by the int
	 * parameter type.
	 */
	public java.lang.String getHeaderField (int index)
	{
		return n_getHeaderField (index);
	}

	private native java.lang.String n_getHeaderField (int index);


	/**
	 * The Map is returned raw and unchanged from the managed handler.
	 */
	public java.util.Map getHeaderFields ()
	{
		return n_getHeaderFields ();
	}

	private native java.util.Map n_getHeaderFields ();


	public void setRequestProperty (java.lang.String key, java.lang.String value)
	{
		n_setRequestProperty (key, value);
	}

	private native void n_setRequestProperty (java.lang.String key, java.lang.String value);


	public void addRequestProperty (java.lang.String key, java.lang.String value)
	{
		n_addRequestProperty (key, value);
	}

	private native void n_addRequestProperty (java.lang.String key, java.lang.String value);


	public java.util.Map getRequestProperties ()
	{
		return n_getRequestProperties ();
	}

	private native java.util.Map n_getRequestProperties ();


	/**
	 * Closing the connection is handled entirely by the managed handler, since no superclass call
	 * is made here.
	 */
	public void disconnect ()
	{
		n_disconnect ();
	}

	private native void n_disconnect ();


	public boolean usingProxy ()
	{
		return n_usingProxy ();
	}

	private native boolean n_usingProxy ();

	/**
	 * Created on the first added reference and kept afterwards, even after clearing.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clears the held references; does nothing if none were ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
