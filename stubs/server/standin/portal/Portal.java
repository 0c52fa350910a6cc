// Stand-in for the hotspots' captive portals (WISPr gateway, HK and TH logins), run on this machine.
package standin.portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import standin.rest.RestServer;

/**
 * Stand-in for the hotspots' captive portals (not the real gateways): on 127.0.0.1:80 it answers
 * the availability page with a redirect to the portal until a login succeeds, then with the
 * success page; it serves a WISPr gateway (used by the TW and the HK "old method" logins), the HK
 * y5zone direct login and the TH login, each checking the hotspot credentials that the REST
 * stand-in gave its users. The app's fixed hostnames reach it through a hosts file
 * (-Djdk.net.hosts.file=stubs/hosts).
 * Start: mvn -q exec:java -Dexec.mainClass=standin.portal.Portal [-Dexec.args=y5zone]
 */
public class Portal {
	static final String HOST = "http://wifi-portal.example";
	static final String Y5ZONE = "http://hotspot2.y5zone.net";
	static final String SUCCESS = "<HTML><HEAD><TITLE>Success</TITLE></HEAD><BODY>Success</BODY></HTML>";

	static HttpServer server;
	/** Whether the device has logged in; one device is served. */
	static volatile boolean loggedIn = false;
	/** True: the gateway is an HK y5zone one (the redirect goes to its pre-login page). */
	static volatile boolean y5zone = false;

	/** Starts the REST stand-in too: the portal checks the credentials that it gave its users. */
	public static void main(String[] args) throws IOException {
		RestServer.main(new String[0]);
		start(args.length > 0 && args[0].equals("y5zone"));
		System.out.println("Captive portal stand-in on 127.0.0.1:80");
	}

	public static synchronized void start(boolean y5zoneGateway) throws IOException {
		y5zone = y5zoneGateway;
		loggedIn = false;
		if (server != null) {
			return;
		}
		// port 80 is shared on this machine: wait up to a minute for another run to free it
		for (int tries = 0; server == null; tries++) {
			try {
				server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			} catch (BindException e) {
				if (tries == 60) {
					throw e;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ignored) {
				}
			}
		}
		server.createContext("/", Portal::handle);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public static boolean isLoggedIn() {
		return loggedIn;
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> form = form(ex);
		if (path.startsWith("/library/test/success.html")) {
			if (loggedIn) {
				send(ex, 200, SUCCESS);
			} else {
				String portal = y5zone ? Y5ZONE + "/x/prelogin_scg.aspx?ssid=hotspot" : HOST + "/wispr/portal";
				ex.getResponseHeaders().set("Location", portal);
				send(ex, 302, "<HTML><BODY>Please log in at <a href=\"" + portal + "\">the portal</a>.</BODY></HTML>");
			}
		} else if (path.equals("/wispr/portal")) {
			send(ex, 200, "<HTML><BODY>Hotspot login<!--<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
					+ "<WISPAccessGatewayParam><Redirect><AccessProcedure>1.0</AccessProcedure>"
					+ "<LoginURL>" + HOST + "/wispr/login?lang=en&amp;from=portal</LoginURL>"
					+ "<MessageType>100</MessageType><ResponseCode>0</ResponseCode></Redirect>"
					+ "</WISPAccessGatewayParam>--></BODY></HTML>");
		} else if (path.equals("/wispr/login") || path.equals("/hk/login")) {
			// a WISPr gateway names a LogoffURL only for a session that it opened
			boolean ok = login(form.get("UserName"), form.get("Password"));
			send(ex, 200, "<WISPAccessGatewayParam><AuthenticationReply><MessageType>120</MessageType>"
					+ (ok ? "<ResponseCode>50</ResponseCode><ReplyMessage>Login succeeded</ReplyMessage>"
							+ "<LogoffURL>" + HOST + "/wispr/logoff</LogoffURL>"
							: "<ResponseCode>100</ResponseCode><ReplyMessage>Invalid credentials</ReplyMessage>")
					+ "</AuthenticationReply></WISPAccessGatewayParam>");
		} else if (path.equals("/x/directlogin_scg.aspx")) {
			boolean ok = login(form.get("username"), form.get("password"));
			send(ex, 200, "<Result><Success>" + (ok ? "True" : "False") + "</Success><Message>"
					+ (ok ? "OK" : "Invalid username or password") + "</Message></Result>");
		} else if (path.equals("/th/login")) {
			if (login(form.get("UserName"), form.get("Password"))) {
				send(ex, 200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=http://www.wifi-portal.example/\">"
						+ "</head><body><a href=\"http://www.wifi-portal.example/\">Continue</a></body></html>");
			} else {
				send(ex, 200, "<html><body>Login failed: wrong username or password.</body></html>");
			}
		} else {
			send(ex, 404, "Not found");
		}
	}

	static boolean login(String username, String password) {
		boolean ok = RestServer.isHotspotAccount(username, password);
		if (ok) {
			loggedIn = true;
		}
		return ok;
	}

	static Map<String, String> form(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		for (String pair : body.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	static void send(HttpExchange ex, int code, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
