/*
 * Stand-in for the game's design server, which can't be had here: the views' requests to
 * http://HOST/DressUpMyPet/*.aspx reach it on 127.0.0.1 port 80 once stubs/hosts points the four
 * hosts at this machine. It keeps the designs in memory and answers each list as lines of
 * id, player name, rate and design separated by tabs (what JalsaZa_2.format2 and format3 read).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DesignServer {
	static class Design {
		int id;
		String name, email, design;
		List<Integer> votes = new ArrayList<>();

		int rate() {
			double sum = 0;
			for (int vote : votes) {
				sum += vote;
			}
			return (int) Math.round(sum / votes.size());
		}
	}

	private static final List<Design> designs = new ArrayList<>();
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
			server.createContext("/DressUpMyPet/", DesignServer::handle);
			server.start();
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	static void handle(HttpExchange exchange) throws IOException {
		String page = exchange.getRequestURI().getPath().substring("/DressUpMyPet/".length());
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		int status = 200;
		String body;
		try {
			body = answer(page, query);
			if (body == null) {
				status = 404;
				body = "";
			}
		} catch (RuntimeException e) {
			status = 400;
			body = String.valueOf(e.getMessage());
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The body for a page, or null for an unknown page or design. */
	static String answer(String page, Map<String, String> query) {
		synchronized (designs) {
			List<Design> list = new ArrayList<>();
			switch (page) {
			case "sub.aspx":
				Design d = new Design();
				d.id = designs.size() + 1;
				d.name = query.get("name");
				d.email = query.get("email");
				d.design = query.get("d");
				d.votes.add(Integer.parseInt(query.get("rate")));
				designs.add(d);
				return String.valueOf(d.id);
			case "rate.aspx":
				int id = Integer.parseInt(query.get("id"));
				if (id < 1 || id > designs.size()) {
					return null;
				}
				Design voted = designs.get(id - 1);
				voted.votes.add(Integer.parseInt(query.get("rate")));
				return String.valueOf(voted.rate());
			case "record.aspx":
				list.addAll(designs);
				if ("0".equals(query.get("t"))) {
					list.sort(Comparator.comparingInt(Design::rate).reversed());
				} else {
					list.sort(Comparator.comparingInt((Design x) -> x.id).reversed());
				}
				break;
			case "myrecord.aspx":
				for (Design x : designs) {
					if (x.name.equals(query.get("name")) && x.email.equals(query.get("email"))) {
						list.add(x);
					}
				}
				break;
			case "search.aspx":
				String text = query.getOrDefault("name", "").toLowerCase();
				for (Design x : designs) {
					if (x.name.toLowerCase().contains(text)) {
						list.add(x);
					}
				}
				break;
			default:
				return null;
			}
			StringBuilder body = new StringBuilder();
			for (Design x : list) {
				body.append(x.id).append('\t').append(x.name).append('\t').append(x.rate()).append('\t').append(x.design).append('\n');
			}
			return body.toString();
		}
	}
}
