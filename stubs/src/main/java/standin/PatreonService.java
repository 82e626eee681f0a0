// Stand-in for the Patreon data service (a billing service): an HTTP server on this machine answering the document it holds.
package standin;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
public final class PatreonService {
	private final HttpServer server;
	private volatile String document = "{\"chronicle\":[],\"profiles\":[]}";
	public PatreonService() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			var body = document.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
	public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }
	public void set(String document) { this.document = document; }
	public void stop() { server.stop(0); }
}
