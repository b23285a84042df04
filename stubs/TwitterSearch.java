// Stand-in for Twitter's old search API (search.twitter.com), not the real service.
// It reads tweets, one a line, from the file named on its command line at each request, and answers
// /search.json?q=WORD with those that contain WORD, case aside, as {"results":[{"text":"...","to_user":null},...]}.
// Run as root: java stubs/TwitterSearch.java stubs/tweets.txt
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class TwitterSearch {
	public static void main(String[] args) throws Exception {
		String file = args[0];
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.3", 80), 0);
		server.createContext("/search.json", exchange -> {
			String word = "";
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : (query == null ? "" : query).split("&")) {
				if (pair.startsWith("q=")) {
					word = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8).toLowerCase();
				}
			}
			StringBuilder json = new StringBuilder("{\"results\":[");
			for (String tweet : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
				if (!tweet.isEmpty() && tweet.toLowerCase().contains(word)) {
					if (json.charAt(json.length()-1) == '}') {
						json.append(',');
					}
					// Results carry only text and to_user here. Those of the real search API also
					// carried from_user, created_at and more.
					json.append("{\"text\":\"").append(tweet.replace("\\", "\\\\").replace("\"", "\\\"")).append("\",\"to_user\":null}");
				}
			}
			byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Twitter search on search.twitter.com:80, tweets from "+file);
	}
}
