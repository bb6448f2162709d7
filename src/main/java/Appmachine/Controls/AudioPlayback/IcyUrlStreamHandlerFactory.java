/*
 * Installed through URL.setURLStreamHandlerFactory, as IcyStreamTest does, so that URL and
 * openConnection reach IcyURLStreamHandler for the icy scheme. The protocol must equal "icy"
 * exactly, and each call builds a fresh handler.
 */
package Appmachine.Controls.AudioPlayback;

/**
 * Managed side of the factory that gives java.net.URL its handler for icy:// streams.
 */
public class IcyUrlStreamHandlerFactory
{
	public IcyUrlStreamHandlerFactory (md57a0fd86c0cfcf575a359960cc4da567b.IcyUrlStreamHandlerFactory peer)
	{
	}

	/**
	 * A new handler for "icy"; null for any other protocol, so URL keeps its own handler.
	 */
	public java.net.URLStreamHandler createURLStreamHandler (java.lang.String protocol)
		throws java.lang.Throwable
	{
		return "icy".equals (protocol) ? new md57a0fd86c0cfcf575a359960cc4da567b.IcyURLStreamHandler () : null;
	}
}
