/*
 * Stand-in for the weather service, which can't be had here: a small HTTP server on a free loopback
 * port that answers the library's requests from a JSON data file of places (stubs/places.json by
 * default). Tests and the example start it in their own JVM and point the "heweather.server" system
 * property at address().
 */
package weatherservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class WeatherService {
    /** The size of the cloud map it draws. */
    public static final int MAP_WIDTH = 64, MAP_HEIGHT = 48;

    private static final List<String> TEMPERATURES = Arrays.asList("temp", "feelsLike", "tempMax", "tempMin");
    private static final String DEFAULT_LANG = "zh";

    private final JsonObject data;
    private final HttpServer server;

    private WeatherService(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on a free loopback port with the places of the given data file. */
    public static WeatherService start(Path places) throws IOException {
        try (Reader reader = Files.newBufferedReader(places, StandardCharsets.UTF_8)) {
            return new WeatherService(new Gson().fromJson(reader, JsonObject.class));
        }
    }

    /** The address to put in the "heweather.server" system property. */
    public String address() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A reply's status other than "ok". */
    private static final class Status extends RuntimeException {
        Status(String status) {
            super(status);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
        byte[] body;
        String type = "image/png";
        try {
            if (path.equals("/map/cloudmap")) {
                body = cloudMap(place(query.get("location"), caller));
            } else {
                JsonElement reply = answer(path, query, caller);
                body = localized(reply, query.getOrDefault("lang", DEFAULT_LANG), "i".equals(query.get("unit"))).toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            }
        } catch (RuntimeException failure) {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", failure instanceof Status ? failure.getMessage() : "invalid parameter");
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> query, String caller) {
        String location = query.get("location");
        switch (path) {
            case "/weather":
                return list(reply(place(location, caller), "now", "forecast", "hourly", "lifestyle"));
            case "/weather/now":
            case "/weather/forecast":
            case "/weather/hourly":
            case "/weather/lifestyle":
                return list(reply(place(location, caller), path.substring("/weather/".length())));
            case "/grid/now":
            case "/grid/forecast":
            case "/grid/hourly":
                return reply(nearest(location, caller), path.substring("/grid/".length()));
            case "/grid/minute":
                return reply(nearest(location, caller), "minutely");
            case "/historical": {
                JsonObject place = place(location, caller);
                JsonElement day = place.has("history") ? place.getAsJsonObject("history").get(query.get("date")) : null;
                if (day == null) {
                    throw new Status("no data for date");
                }
                return reply(place, day.getAsJsonObject(), "daily", "hourly");
            }
            case "/scenic": {
                JsonObject place = place(location, caller);
                if (!place.has("scenic")) {
                    throw new Status("unknown location");
                }
                return reply(place, "now", "forecast");
            }
            case "/air":
            case "/air/now":
            case "/air/forecast":
            case "/air/hourly": {
                JsonObject place = place(location, caller);
                String[] keys = path.equals("/air") ? new String[]{"now", "forecast", "hourly"} : new String[]{path.substring("/air/".length())};
                return list(reply(place, place.getAsJsonObject("air"), keys));
            }
            case "/alarm":
                return list(reply(place(location, caller), "alarms"));
            case "/alarm/all": {
                JsonArray alarms = new JsonArray();
                for (JsonElement place : data.getAsJsonArray("places")) {
                    if (place.getAsJsonObject().has("alarms")) {
                        alarms.addAll(place.getAsJsonObject().getAsJsonArray("alarms"));
                    }
                }
                JsonObject reply = ok();
                reply.add("alarms", alarms);
                return reply;
            }
            case "/solar/elevation-angle":
                return elevationAngle(query, place(location, caller));
            case "/solar/sunrise-sunset":
                return list(sunriseSunset(place(location, caller)));
            case "/search":
                return search(query, caller);
            default:
                throw new Status("unknown request");
        }
    }

    /** A place by id or name; with no location, the place that the data ties to the caller's address. */
    private JsonObject place(String location, String caller) {
        if (location == null) {
            JsonElement id = data.getAsJsonObject("callers").get(caller);
            location = id == null ? "" : id.getAsString();
        }
        for (JsonElement place : data.getAsJsonArray("places")) {
            JsonObject candidate = place.getAsJsonObject();
            if (location.equals(candidate.get("id").getAsString()) || location.equalsIgnoreCase(candidate.get("name").getAsString())) {
                return candidate;
            }
        }
        throw new Status("unknown location");
    }

    /** The place nearest to a location given as "lon,lat"; with no location, the caller's place. */
    private JsonObject nearest(String location, String caller) {
        if (location == null) {
            return place(null, caller);
        }
        String[] lonLat = location.split(",");
        if (lonLat.length != 2) {
            throw new Status("unknown location");
        }
        double lon = Double.parseDouble(lonLat[0]), lat = Double.parseDouble(lonLat[1]);
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement place : data.getAsJsonArray("places")) {
            JsonObject candidate = place.getAsJsonObject();
            double dLat = candidate.get("lat").getAsDouble() - lat;
            double dLon = (candidate.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                nearest = candidate;
            }
        }
        return nearest;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        return reply;
    }

    private static JsonObject basic(JsonObject place) {
        JsonObject basic = new JsonObject();
        for (String key : new String[]{"id", "name", "adm", "lat", "lon", "tz"}) {
            basic.add(key, place.get(key));
        }
        return basic;
    }

    /** A reply for a place with its readings under keys. */
    private static JsonObject reply(JsonObject place, String... keys) {
        return reply(place, place, keys);
    }

    /** A reply for a place with the values under keys taken from readings. */
    private static JsonObject reply(JsonObject place, JsonObject readings, String... keys) {
        JsonObject reply = ok();
        reply.add("basic", basic(place));
        reply.add("update", place.get("update"));
        for (String key : keys) {
            reply.add(key, readings.get(key));
        }
        return reply;
    }

    private static JsonArray list(JsonObject reply) {
        JsonArray list = new JsonArray();
        list.add(reply);
        return list;
    }

    /** Places whose name holds the query, narrowed by adm, at most number; no query: the caller's place. */
    private JsonObject search(Map<String, String> query, String caller) {
        JsonArray found = new JsonArray();
        String location = query.get("location");
        int number = Integer.parseInt(query.getOrDefault("number", "10"));
        if (location == null) {
            found.add(basic(place(null, caller)));
        } else {
            for (JsonElement place : data.getAsJsonArray("places")) {
                JsonObject candidate = place.getAsJsonObject();
                if (found.size() < number
                        && candidate.get("name").getAsString().toLowerCase().contains(location.toLowerCase())
                        && (!query.containsKey("adm") || candidate.get("adm").getAsString().equalsIgnoreCase(query.get("adm")))) {
                    found.add(basic(candidate));
                }
            }
        }
        if (found.size() == 0) {
            throw new Status("unknown location");
        }
        JsonObject reply = ok();
        reply.add("basic", found);
        return reply;
    }

    private static JsonObject elevationAngle(Map<String, String> query, JsonObject place) {
        double lat = query.containsKey("latitude") ? Double.parseDouble(query.get("latitude")) : place.get("lat").getAsDouble();
        double lon = query.containsKey("longitude") ? Double.parseDouble(query.get("longitude")) : place.get("lon").getAsDouble();
        ZoneId zone = ZoneId.of(place.get("tz").getAsString());
        JsonObject reply = ok();
        reply.addProperty("elevation", Sun.elevation(LocalDate.parse(query.get("date")).atTime(LocalTime.parse(query.get("time"))).atZone(zone), lat, lon));
        return reply;
    }

    /** Sunrise and sunset at the place for the next three days, from today in its time zone. */
    private static JsonObject sunriseSunset(JsonObject place) {
        ZoneId zone = ZoneId.of(place.get("tz").getAsString());
        JsonArray days = new JsonArray();
        for (LocalDate date = LocalDate.now(zone), end = date.plusDays(3); date.isBefore(end); date = date.plusDays(1)) {
            LocalTime[] times = Sun.sunriseSunset(date, zone, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("sunrise", times[0].toString());
            day.addProperty("sunset", times[1].toString());
            days.add(day);
        }
        JsonObject reply = reply(place);
        reply.add("sunriseSunset", days);
        return reply;
    }

    /** A small PNG for the place: sky blue, with a white cloud placed by the place's coordinates. */
    private static byte[] cloudMap(JsonObject place) {
        BufferedImage image = new BufferedImage(MAP_WIDTH, MAP_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(70, 130, 200));
        graphics.fillRect(0, 0, MAP_WIDTH, MAP_HEIGHT);
        graphics.setColor(Color.WHITE);
        int x = (int) ((place.get("lon").getAsDouble() + 180) / 360 * MAP_WIDTH);
        int y = (int) ((90 - place.get("lat").getAsDouble()) / 180 * MAP_HEIGHT);
        graphics.fillOval(x - 8, y - 5, 16, 10);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * The reply with each text given in several languages ({"zh": …, "en": …}) put in lang, and with
     * temperatures in Fahrenheit when imperial.
     */
    private static JsonElement localized(JsonElement element, String lang, boolean imperial) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            element.getAsJsonArray().forEach(item -> array.add(localized(item, lang, imperial)));
            return array;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has(DEFAULT_LANG)) {
            return object.has(lang) ? object.get(lang) : object.get(DEFAULT_LANG);
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (imperial && TEMPERATURES.contains(entry.getKey())) {
                value = new JsonPrimitive(Math.round(value.getAsDouble() * 9 / 5 + 32));
            }
            copy.add(entry.getKey(), localized(value, lang, imperial));
        }
        return copy;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
