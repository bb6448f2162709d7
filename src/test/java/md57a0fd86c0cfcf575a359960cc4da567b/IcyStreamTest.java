package md57a0fd86c0cfcf575a359960cc4da567b;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class IcyStreamTest
{
	/**
	 * A responder on loopback for one connection: it keeps the request's lines, sends the reply,
	 * then closes.
	 */
	static ServerSocket serve (String reply, List<String> request)
		throws IOException
	{
		ServerSocket server = new ServerSocket (0, 1, InetAddress.getLoopbackAddress ());
		new Thread (() -> {
			try (Socket s = server.accept ()) {
				BufferedReader r = new BufferedReader (new InputStreamReader (s.getInputStream (), ISO_8859_1));
				for (String line; !(line = r.readLine ()).isEmpty (); )
					request.add (line);
				s.getOutputStream ().write (reply.getBytes (ISO_8859_1));
			} catch (IOException e) {
				throw new RuntimeException (e);
			}
		}).start ();
		return server;
	}

	@Test
	public void playerReadsAnIcyStream ()
		throws Throwable
	{
		List<String> request = new ArrayList<> ();
		String body = "\u00ff\u00fbaudio\u0001StreamTitle='Song';\u0000more";
		try (ServerSocket server = serve ("ICY 200 OK\r\nicy-name: Radio\r\nicy-metaint: 5\r\nno colon here\r\nicy-name: Late\r\n\r\n" + body, request)) {
			URL.setURLStreamHandlerFactory (new IcyUrlStreamHandlerFactory ());
			assertEquals (80, new URL ("icy://127.0.0.1/").getDefaultPort ());
			HttpURLConnection connection = (HttpURLConnection) new URL ("icy://127.0.0.1:" + server.getLocalPort () + "/live?q=1").openConnection ();
			connection.setRequestProperty ("Icy-MetaData", "0");
			connection.setRequestProperty ("Icy-MetaData", "1");
			connection.addRequestProperty ("Accept", "audio/mpeg");
			connection.addRequestProperty ("Accept", "*/*");
			assertEquals (List.of ("audio/mpeg", "*/*"), connection.getRequestProperties ().get ("Accept"));
			assertArrayEquals (body.getBytes (ISO_8859_1), connection.getInputStream ().readAllBytes ());
			assertEquals (List.of ("GET /live?q=1 HTTP/1.0", "Host: 127.0.0.1", "Icy-MetaData: 1", "Accept: audio/mpeg", "Accept: */*"), request);
			assertEquals ("ICY 200 OK", connection.getHeaderField (0));
			assertEquals ("5", connection.getHeaderField (2));
			assertEquals ("Late", connection.getHeaderField (3));
			assertNull (connection.getHeaderField (4));
			assertEquals ("Late", connection.getHeaderField ("ICY-NAME"));
			assertNull (connection.getHeaderField ("content-type"));
			assertEquals (List.of ("Radio", "Late"), connection.getHeaderFields ().get ("icy-name"));
			assertFalse (connection.usingProxy ());
			connection.disconnect ();
			assertThrows (IOException.class, connection::getOutputStream);
		}
	}

	@Test
	public void factoryLeavesOtherProtocolsToURL ()
		throws Throwable
	{
		assertNull (new IcyUrlStreamHandlerFactory ().createURLStreamHandler ("http"));
	}

	@Test
	public void failuresReachTheCallerAsIOException ()
		throws Throwable
	{
		int port;
		try (ServerSocket closed = new ServerSocket (0, 1, InetAddress.getLoopbackAddress ())) {
			port = closed.getLocalPort ();
		}
		assertThrows (IOException.class, new IcyURLConnection (new URL ("http://127.0.0.1:" + port + "/"))::connect);
		try (ServerSocket server = serve ("ICY 200 OK\r\nicy-name: Rad", new ArrayList<> ())) {
			assertThrows (IOException.class, new IcyURLConnection (new URL ("http://127.0.0.1:" + server.getLocalPort () + "/"))::getInputStream);
		}
	}
}
