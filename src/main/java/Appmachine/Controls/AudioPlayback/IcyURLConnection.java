/*
 * Speaks a minimal HTTP/1.0 GET over a raw socket so a server replying with an ICY status line can
 * still be read through a URL connection. Request properties gathered before connecting are
 * written as header lines. connect then parses the reply's status line and headers and leaves in
 * at the first body byte. getInputStream and getOutputStream connect lazily, so properties must be
 * set before either is called, and the header getters see nothing until then.
 */
package Appmachine.Controls.AudioPlayback;

/**
 * Managed side of an ICY stream connection over a plain socket. Such a server answers "ICY 200 OK"
 * where HTTP has its status line, so the request and the reply's head are handled here.
 */
public class IcyURLConnection
{
	final md57a0fd86c0cfcf575a359960cc4da567b.IcyURLConnection peer;
	final java.net.URL url;
	/**
	 * Insertion order is kept, so headers go out in first-set order. setRequestProperty removes
	 * then re-adds, which moves its key to the end.
	 */
	final java.util.Map<java.lang.String, java.util.List<java.lang.String>> requestProperties = new java.util.LinkedHashMap<> ();
	/** Each header line of the reply as its name and value, in order. */
	final java.util.List<java.lang.String[]> headers = new java.util.ArrayList<> ();
	java.lang.String statusLine;
	java.net.Socket socket;
	java.io.InputStream in;

	public IcyURLConnection (md57a0fd86c0cfcf575a359960cc4da567b.IcyURLConnection peer, java.net.URL url)
	{
		this.peer = peer;
		this.url = url;
	}

	/**
	 * Sends the request with its properties, then reads the status line and the headers, leaving
	 * the stream at the body.
	 */
	public void connect ()
		throws java.io.IOException
	{
		// socket is assigned only after the whole head has been read, so a non-null socket marks a
		// completed connect and a failed one leaves it null.
		if (socket != null)
			return;
		java.net.Socket s = new java.net.Socket ();
		try {
			// A URL without a port gives -1, so the handler's default is used (80 for icy). The
			// peer's connect timeout bounds this step, and its read timeout bounds each later
			// read.
			s.connect (new java.net.InetSocketAddress (url.getHost (), url.getPort () == -1 ? url.getDefaultPort () : url.getPort ()), peer.getConnectTimeout ());
			s.setSoTimeout (peer.getReadTimeout ());
			java.lang.StringBuilder request = new java.lang.StringBuilder ("GET ")
				.append (url.getPath ().isEmpty () ? "/" : url.getPath ())
				.append (url.getQuery () == null ? "" : "?" + url.getQuery ())
				.append (" HTTP/1.0\r\nHost: ").append (url.getHost ()).append ("\r\n");
			requestProperties.forEach ((name, values) -> values.forEach (value -> request.append (name).append (": ").append (value).append ("\r\n")));
			// ISO-8859-1 maps each char to one byte, the same mapping readLine uses to turn bytes
			// back into chars.
			s.getOutputStream ().write (request.append ("\r\n").toString ().getBytes (java.nio.charset.StandardCharsets.ISO_8859_1));
			in = new java.io.BufferedInputStream (s.getInputStream ());
			statusLine = readLine ();
			// The head ends at the first empty line. Lines without a colon are dropped, so in the
			// test's head (icy-name, icy-metaint, "no colon here", icy-name) getHeaderField(3) is
			// "Late".
			for (java.lang.String line; !(line = readLine ()).isEmpty (); ) {
				int colon = line.indexOf (':');
				if (colon >= 0)
					headers.add (new java.lang.String[] { line.substring (0, colon).trim (), line.substring (colon + 1).trim () });
			}
		} catch (java.io.IOException e) {
			// Closing here frees the socket on any failure, including the EOF from readLine,
			// before the exception reaches the caller.
			s.close ();
			throw e;
		}
		socket = s;
	}

	java.lang.String readLine ()
		throws java.io.IOException
	{
		java.lang.StringBuilder line = new java.lang.StringBuilder ();
		// Reads one byte at a time from the buffer so nothing past the blank line is taken from
		// the body. CR is dropped, so CRLF and a bare LF both end a line.
		for (int c; (c = in.read ()) != '\n'; ) {
			if (c < 0)
				throw new java.io.EOFException ("the reply ended before its headers did");
			if (c != '\r')
				line.append ((char) c);
		}
		return line.toString ();
	}

	public java.io.InputStream getInputStream ()
		throws java.io.IOException
	{
		connect ();
		return in;
	}

	public java.io.OutputStream getOutputStream ()
		throws java.io.IOException
	{
		connect ();
		return socket.getOutputStream ();
	}

	/**
	 * The last value of the header, its name matched ignoring case; null when absent.
	 */
	public java.lang.String getHeaderField (java.lang.String name)
	{
		for (int i = headers.size () - 1; i >= 0; i--)
			if (headers.get (i) [0].equalsIgnoreCase (name))
				return headers.get (i) [1];
		return null;
	}

	/**
	 * 0 gives the status line, n the n-th header's value, null past the end.
	 */
	public java.lang.String getHeaderField (int n)
	{
		// Header n sits at index n-1 because 0 is the status line. For the test's three kept
		// headers, 3 gives "Late" and 4 gives null.
		return n == 0 ? statusLine : n <= headers.size () ? headers.get (n - 1) [1] : null;
	}

	public java.util.Map getHeaderFields ()
	{
		java.util.Map<java.lang.String, java.util.List<java.lang.String>> fields = new java.util.LinkedHashMap<> ();
		for (java.lang.String[] header : headers)
			fields.computeIfAbsent (header [0], name -> new java.util.ArrayList<> ()).add (header [1]);
		return fields;
	}

	public void setRequestProperty (java.lang.String key, java.lang.String value)
	{
		requestProperties.remove (key);
		addRequestProperty (key, value);
	}

	public void addRequestProperty (java.lang.String key, java.lang.String value)
	{
		requestProperties.computeIfAbsent (key, name -> new java.util.ArrayList<> ()).add (value);
	}

	public java.util.Map getRequestProperties ()
	{
		// The field itself is returned, so changes made through it alter what connect will send.
		return requestProperties;
	}

	public void disconnect ()
		throws java.io.IOException
	{
		// socket stays non-null after closing, so a later getOutputStream skips connect and asks
		// the closed socket, which throws IOException, as the test expects.
		if (socket != null)
			socket.close ();
	}

	public boolean usingProxy ()
	{
		return false;
	}
}
