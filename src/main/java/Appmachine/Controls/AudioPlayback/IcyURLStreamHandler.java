/*
 * Supplies port 80 for icy URLs that name none. Each openConnection builds a new Java
 * IcyURLConnection for that URL.
 */
package Appmachine.Controls.AudioPlayback;

/**
 * Managed side of the icy:// handler: an ICY stream is HTTP underneath.
 */
public class IcyURLStreamHandler
{
	public IcyURLStreamHandler (md57a0fd86c0cfcf575a359960cc4da567b.IcyURLStreamHandler peer)
	{
	}

	public int getDefaultPort ()
	{
		return 80;
	}

	public java.net.URLConnection openConnection (java.net.URL url)
		throws java.lang.Throwable
	{
		return new md57a0fd86c0cfcf575a359960cc4da567b.IcyURLConnection (url);
	}
}
