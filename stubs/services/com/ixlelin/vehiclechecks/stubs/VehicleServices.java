/*
 * A stand-in for the two UK government services the app calls, the DVLA vehicle enquiry service
 * and the DVSA MOT history service, for running and testing the app on machines that can't reach
 * them. It answers from the classpath resource /vehicles.json (stubs/services/vehicles.json): a
 * JSON array whose entries each hold a vehicle's DVLA answer ("dvla") and, optionally, its DVSA
 * answer ("dvsa"). Nothing else is canned.
 *
 *   POST /vehicle-enquiry/v1/vehicles             body {"registrationNumber": "AB12CDE", ...}
 *        200 the DVLA vehicle object, 404 unknown plate, 400 no plate or bad JSON
 *   GET  /trade/vehicles/mot-tests?registration=AB12CDE
 *        200 a JSON array holding the DVSA vehicle, 404 unknown plate, 400 no plate
 *
 * Other methods answer 405, other paths 404; every answer is JSON. Plates match case-insensitively
 * with spaces removed. Headers such as x-api-key and Accept are not checked. Listens on 127.0.0.1.
 */
package com.ixlelin.vehiclechecks.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class VehicleServices {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Map<String, JsonObject> dvla = new HashMap<>();
    private final Map<String, JsonObject> dvsa = new HashMap<>();

    private VehicleServices(HttpServer server, JsonArray entries) {
        this.server = server;
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject d = entry.getAsJsonObject("dvla");
            if (d != null) dvla.put(normalise(d.get("registrationNumber").getAsString()), d);
            JsonObject m = entry.getAsJsonObject("dvsa");
            if (m != null) dvsa.put(normalise(m.get("registration").getAsString()), m);
        }
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port), answering from /vehicles.json. */
    public static VehicleServices start(int port) {
        try (InputStream in = VehicleServices.class.getResourceAsStream("/vehicles.json")) {
            if (in == null) throw new IOException("resource /vehicles.json is not on the classpath");
            JsonArray entries = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            VehicleServices services = new VehicleServices(server, entries);
            server.start();
            return services;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        VehicleServices services = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(services.url());
        // The server's dispatcher thread keeps the JVM running until it is killed.
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/vehicle-enquiry/v1/vehicles")) {
            if (methodIs(ex, "POST")) vehicleEnquiry(ex);
        } else if (path.equals("/trade/vehicles/mot-tests")) {
            if (methodIs(ex, "GET")) motTests(ex);
        } else {
            send(ex, 404, error(404, "Not Found", "No such resource: " + path));
        }
    }

    /** Answers 405 unless the request uses the given method. */
    private static boolean methodIs(HttpExchange ex, String method) throws IOException {
        if (ex.getRequestMethod().equalsIgnoreCase(method)) return true;
        ex.getResponseHeaders().set("Allow", method);
        send(ex, 405, error(405, "Method Not Allowed", "Use " + method));
        return false;
    }

    private void vehicleEnquiry(HttpExchange ex) throws IOException {
        String plate = null;
        try (Reader body = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = GSON.fromJson(body, JsonObject.class);
            JsonElement reg = request == null ? null : request.get("registrationNumber");
            if (reg != null && reg.isJsonPrimitive()) plate = reg.getAsString();
        } catch (RuntimeException badJson) {
            // Not a JSON object: treated as a missing plate.
        }
        reply(ex, plate, "registrationNumber", dvla, false);
    }

    private void motTests(HttpExchange ex) throws IOException {
        reply(ex, queryParameter(ex.getRequestURI().getRawQuery(), "registration"), "registration", dvsa, true);
    }

    /** 400 without a plate, 404 for a plate not in data, else 200 with its record (alone or in an array). */
    private static void reply(HttpExchange ex, String plate, String field, Map<String, JsonObject> data,
                              boolean inArray) throws IOException {
        JsonObject found = plate == null ? null : data.get(normalise(plate));
        if (plate == null || normalise(plate).isEmpty()) {
            send(ex, 400, error(400, "Bad Request", field + " is missing"));
        } else if (found == null) {
            send(ex, 404, error(404, "Not Found", "No record for vehicle registration " + plate));
        } else if (inArray) {
            JsonArray array = new JsonArray();
            array.add(found);
            send(ex, 200, array);
        } else {
            send(ex, 200, found);
        }
    }

    private static String queryParameter(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static String normalise(String plate) {
        return plate.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    private static JsonObject error(int status, String title, String detail) {
        JsonObject e = new JsonObject();
        e.addProperty("status", String.valueOf(status));
        e.addProperty("title", title);
        e.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
