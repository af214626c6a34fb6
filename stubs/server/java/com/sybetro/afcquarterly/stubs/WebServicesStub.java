/*
 * Stand-in for the app's three web services, which can't be had here: the verse of the day (JSON),
 * this week's lessons (JSON) and the devotional feed (RSS). It serves what the files of its data
 * folder hold: verses.json, lessons.json and devotionals.json (stubs/server/data has a sample).
 * The app reaches it at the api_base_url setting. Run alone: WebServicesStub <port> <data dir>.
 */
package com.sybetro.afcquarterly.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class WebServicesStub {

    private WebServicesStub() {}

    /**
     * Starts the server on the loopback address at the given port; stop it with stop(0).
     */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/votd", exchange ->
                send(exchange, "application/json", verseOfTheDay(dataDir, exchange)));
        server.createContext("/lessons", exchange ->
                send(exchange, "application/json", read(dataDir, "lessons.json")));
        server.createContext("/devotionals/rss", exchange ->
                send(exchange, "application/rss+xml", devotionalFeed(dataDir, exchange)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }

    /**
     * Today's verse, picked by the date from verses.json, in the version that the query names;
     * an unknown version gives an error instead.
     */
    private static String verseOfTheDay(File dataDir, HttpExchange exchange) throws IOException {
        String version = queryParameter(exchange, "version");
        JsonObject data = new JsonParser().parse(read(dataDir, "verses.json")).getAsJsonObject();
        JsonObject names = data.getAsJsonObject("versions");
        JsonArray verses = data.getAsJsonArray("verses");

        JsonObject answer = new JsonObject();
        if (version == null || !names.has(version)) {
            answer.addProperty("error", "Unknown version: " + version);
            return answer.toString();
        }
        JsonObject verse = verses.get((int) Math.floorMod(LocalDate.now().toEpochDay(),
                (long) verses.size())).getAsJsonObject();
        JsonObject votd = new JsonObject();
        votd.addProperty("text", verse.getAsJsonObject("text").get(version).getAsString());
        votd.addProperty("displayRef", verse.get("ref").getAsString());
        votd.addProperty("version", names.get(version).getAsString());
        votd.addProperty("bibleVersion", version);
        answer.add("votd", votd);
        return answer.toString();
    }

    /**
     * An RSS 2.0 document with one item for each entry of devotionals.json, published at 07:00
     * GMT of its date.
     */
    private static String devotionalFeed(File dataDir, HttpExchange exchange) throws IOException {
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\"><channel><title>Devotionals</title><link>http://"
                + exchange.getRequestHeaders().getFirst("Host")
                + "/</link><description>Daily devotionals</description>\n");
        JsonArray items = new JsonParser().parse(read(dataDir, "devotionals.json"))
                .getAsJsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            LocalDate date = LocalDate.parse(item.get("date").getAsString());
            rss.append("<item><title>").append(escape(item.get("title").getAsString()))
                    .append("</title><pubDate>").append(DateTimeFormatter.RFC_1123_DATE_TIME
                            .format(date.atTime(LocalTime.of(7, 0)).atOffset(ZoneOffset.UTC)))
                    .append("</pubDate><description>")
                    .append(escape(item.get("description").getAsString()))
                    .append("</description></item>\n");
        }
        return rss.append("</channel></rss>\n").toString();
    }

    private static String queryParameter(HttpExchange exchange, String name)
            throws UnsupportedEncodingException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return URLDecoder.decode(parts[1], "UTF-8");
                }
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String read(File dataDir, String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()),
                StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
