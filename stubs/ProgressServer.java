// Stand-in for the game's progress server (progress.example), not the real service.
// It holds the count of unlocked dungeons: GET /levels/getlevel.php answers the count and a space,
// POST /levels/updatelevel.php adds one. Run as root: java stubs/ProgressServer.java [START]
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ProgressServer {
	// Read and set by the tests from their own thread as well
	static volatile int count;
	public static void main(String[] args) throws Exception {
		count = args.length > 0 ? Integer.parseInt(args[0]) : 1;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.2", 80), 0);
		server.createContext("/levels/getlevel.php", exchange -> answer(exchange, count+" "));
		server.createContext("/levels/updatelevel.php", exchange -> {
			if (exchange.getRequestMethod().equals("POST")) {
				count++;
			}
			answer(exchange, count+" ");
		});
		server.start();
		System.out.println("Progress server on progress.example:80, count "+count);
	}
	static void answer(HttpExchange exchange, String text) throws java.io.IOException {
		byte[] body = text.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
