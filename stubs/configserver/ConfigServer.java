package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the remote config server that FreeShows_AppClass.fetchConfig asks: serves one JSON
 * file, read anew for each request, from 127.0.0.1.
 * Start: java stubs/configserver/ConfigServer.java [PORT [FILE]] (8080 and stubs/config.json unless given).
 */
public class ConfigServer {
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/config.json");
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, file);
        System.out.println("Serving " + file + " at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
