/*
 * Local stand-in for the app's backend, which can't be had here: the API host (/api/v1/...), the social
 * (news) host (/social/api/...), the stamp host (shops/variants, stamps/check, served with and without
 * /api/v1) and the vendor tracker (/tracker/...), all on one HTTP server bound to 127.0.0.1.
 * Its data comes from stubs/server/data.json; scan history, sessions and tracked events live in memory.
 * Image paths "/static/..." in the data are answered with this server's own address and a small PNG.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class LocalServer {

    /** Data file; another one can be named with the system property barcodeviet.serverData. */
    public static final String DATA_FILE = "stubs/server/data.json";

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject data;
    private final Map<Long, JsonObject> pages = new HashMap<>();
    private final Map<Long, JsonObject> shops = new HashMap<>();
    private final List<JsonObject> history = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> users = new HashMap<>();
    private final List<JsonObject> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private long nextHistoryId = 1;

    private LocalServer(int port, JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("pages")) pages.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("shops")) shops.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("history_products")) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            history.add(entry);
            nextHistoryId = Math.max(nextHistoryId, entry.get("id").getAsLong() + 1);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static LocalServer start(int port) {
        try {
            File file = new File(System.getProperty("barcodeviet.serverData", DATA_FILE));
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new LocalServer(port, JsonParser.parseString(json).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The batches the vendor tracker uploaded, in arrival order. */
    public List<JsonObject> trackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    // ---------------------------------------------------------------- request handling

    /** A non-2xx answer with a JSON message. */
    private static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Request {
        String method;
        List<String> path;
        Map<String, String> query;
        String body;
        String authorization;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Request req = new Request();
            req.method = exchange.getRequestMethod();
            req.path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) req.path.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            req.query = parseQuery(exchange.getRequestURI().getRawQuery());
            req.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            req.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (req.path.size() == 2 && req.path.get(0).equals("static")) {
                out = PNG;
                type = "image/png";
            } else {
                JsonElement result;
                synchronized (this) {
                    result = route(req);
                }
                String host = exchange.getRequestHeaders().getFirst("Host");
                out = GSON.toJson(withHost(result, "http://" + (host != null ? host : "127.0.0.1:" + port()))).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(status, e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = error(status, "Yêu cầu không hợp lệ: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("code", status == 404 ? "NOT_FOUND" : "BAD_REQUEST");
        o.addProperty("message", message);
        return o;
    }

    private JsonElement route(Request req) {
        List<String> p = req.path;
        if (p.size() >= 2 && p.get(0).equals("api") && p.get(1).equals("v1")) {
            p = p.subList(2, p.size());
        } else if (p.size() >= 2 && p.get(0).equals("social") && p.get(1).equals("api")) {
            return routeSocial(req, p.subList(2, p.size()));
        }
        String m = req.method;
        String path = String.join("/", p);
        int n = p.size();

        // Vendor tracker
        if (m.equals("GET") && path.equals("tracker/time")) return trackerTime();
        if (m.equals("POST") && path.equals("tracker/events")) return trackerEvents(req);
        if (m.equals("POST") && path.equals("tracker/events/count")) return new JsonObject();

        // API
        if (m.equals("GET") && path.equals("settings/client")) return data.get("client_setting");
        if (m.equals("POST") && path.equals("users/login-device")) return loginDevice(req);
        if (m.equals("GET") && n == 2 && p.get(0).equals("scan")) return scan(p.get(1));
        if (m.equals("GET") && n == 3 && p.get(0).equals("scan") && p.get(2).equals("variants")) return scanVariants(req, p.get(1));
        if (m.equals("GET") && n == 3 && path.startsWith("criteria/product/")) return criteria(id(p.get(2)));
        if (m.equals("GET") && n == 4 && path.startsWith("criteria/product/") && p.get(3).equals("reviews")) return reviews(id(p.get(2)));
        if (m.equals("GET") && path.equals("product-questions")) return questions(req);
        if (m.equals("GET") && n == 3 && p.get(0).equals("product-questions") && p.get(2).equals("answers")) return answers(id(p.get(1)));
        if (m.equals("GET") && path.equals("products")) return products(req);
        if (m.equals("GET") && path.equals("histories/products")) return historyProducts(req);
        if (m.equals("POST") && path.equals("histories/products")) return postHistory(req);
        if (m.equals("DELETE") && n == 3 && path.startsWith("histories/products/")) return deleteHistory(id(p.get(2)));
        if (m.equals("GET") && path.equals("histories/products/shops")) return historyShops(req);

        // Stamp host
        if (m.equals("GET") && path.equals("shops/variants")) return shopVariants(req);
        if (m.equals("GET") && n == 3 && path.startsWith("shops/variants/")) return singleShopVariant(id(p.get(2)));
        if (m.equals("POST") && path.equals("stamps/check")) return checkStamp(req);

        throw new ApiError(404, "Không tìm thấy đường dẫn " + req.method + " /" + String.join("/", req.path));
    }

    private JsonElement routeSocial(Request req, List<String> p) {
        if (req.method.equals("GET") && p.size() == 2 && p.get(0).equals("cms") && p.get(1).equals("articles")) return newsList(req);
        if (req.method.equals("GET") && p.size() == 3 && p.get(0).equals("cms") && p.get(1).equals("articles")) return newsDetail(id(p.get(2)));
        throw new ApiError(404, "Không tìm thấy đường dẫn " + req.method + " /" + String.join("/", req.path));
    }

    // ---------------------------------------------------------------- API: session, settings

    private JsonElement loginDevice(Request req) {
        String deviceId = string(parseBody(req.body), "deviceId");
        if (deviceId == null || deviceId.isEmpty()) throw new ApiError(400, "Thiếu deviceId");
        Long userId = users.get(deviceId);
        if (userId == null) {
            userId = (long) users.size() + 1;
            users.put(deviceId, userId);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, deviceId);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("device_id", deviceId);
        JsonObject session = new JsonObject();
        session.addProperty("access_token", token);
        session.addProperty("token_type", "Bearer");
        session.add("user", user);
        return session;
    }

    /** The device of the request: from the session token, else from a device_id parameter. */
    private String deviceOf(Request req, String bodyDevice) {
        if (bodyDevice != null) return bodyDevice;
        if (req.authorization != null) {
            String[] parts = req.authorization.trim().split(" ");
            String device = sessions.get(parts[parts.length - 1]);
            if (device != null) return device;
        }
        return req.query.get("device_id");
    }

    // ---------------------------------------------------------------- API: products

    private JsonObject productById(long id) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject productByBarcode(String barcode) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (barcode.equals(string(e.getAsJsonObject(), "barcode"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject requireProduct(long id) {
        JsonObject product = productById(id);
        if (product == null) throw new ApiError(404, "Không tìm thấy sản phẩm " + id);
        return product;
    }

    /** The product as the app reads it: pages filled in, counts computed, internal lists left out. */
    private JsonObject publicProduct(JsonObject source) {
        JsonObject product = source.deepCopy();
        for (String key : new String[]{"criteria", "reviews", "questions", "variants"}) product.remove(key);
        if (product.has("owner")) withPage(product.getAsJsonObject("owner"));
        if (product.has("vendor")) withPage(product.getAsJsonObject("vendor"));
        if (product.has("distributors")) {
            for (JsonElement e : product.getAsJsonArray("distributors")) withPage(e.getAsJsonObject());
        }
        product.addProperty("review_count", array(source, "reviews").size());
        product.addProperty("question_count", array(source, "questions").size());
        return product;
    }

    private void withPage(JsonObject owner) {
        JsonObject page = pages.get(owner.get("page_id").getAsLong());
        if (page != null) owner.add("page", page.deepCopy());
    }

    private JsonElement scan(String barcode) {
        JsonObject product = productByBarcode(barcode);
        if (product != null) return publicProduct(product);
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", 0);
        unknown.addProperty("barcode", barcode);
        unknown.addProperty("status", 0);
        return unknown;
    }

    private JsonElement products(Request req) {
        String search = req.query.get("search");
        String pageId = req.query.get("page_id");
        boolean withImageOnly = "0".equals(req.query.get("empty_image"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (search != null && !search.isEmpty()) {
                String text = plain(string(product, "name")) + " " + plain(string(product, "barcode"));
                if (!text.contains(plain(search))) continue;
            }
            if (pageId != null && !(product.has("owner") && pageId.equals(product.getAsJsonObject("owner").get("page_id").getAsString()))) continue;
            if (withImageOnly && (string(product, "image") == null || string(product, "image").isEmpty())) continue;
            rows.add(publicProduct(product));
        }
        return page(rows, req);
    }

    /** Lower case without Vietnamese diacritics, for search. */
    private static String plain(String text) {
        if (text == null) return "";
        String s = Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return s.replace('đ', 'd');
    }

    private JsonElement criteria(long productId) {
        JsonObject product = requireProduct(productId);
        JsonObject criteria = product.has("criteria") ? product.getAsJsonObject("criteria").deepCopy() : new JsonObject();
        criteria.addProperty("total_reviews", array(product, "reviews").size());
        if (!criteria.has("product_criteria_set")) criteria.add("product_criteria_set", new JsonArray());
        return criteria;
    }

    private JsonElement reviews(long productId) {
        JsonArray reviews = array(requireProduct(productId), "reviews").deepCopy();
        List<JsonElement> rows = new ArrayList<>();
        reviews.forEach(rows::add);
        rows.sort(Comparator.comparing((JsonElement e) -> string(e.getAsJsonObject(), "created_at")).reversed());
        return list(rows, rows.size());
    }

    private JsonElement questions(Request req) {
        JsonObject product = requireProduct(id(req.query.get("product_id")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : array(product, "questions")) {
            JsonObject question = e.getAsJsonObject().deepCopy();
            question.remove("answers");
            rows.add(question);
        }
        return list(rows, rows.size());
    }

    private JsonElement answers(long questionId) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            for (JsonElement q : array(p.getAsJsonObject(), "questions")) {
                if (q.getAsJsonObject().get("id").getAsLong() == questionId) {
                    List<JsonElement> rows = new ArrayList<>();
                    array(q.getAsJsonObject(), "answers").deepCopy().forEach(rows::add);
                    return list(rows, rows.size());
                }
            }
        }
        throw new ApiError(404, "Không tìm thấy câu hỏi " + questionId);
    }

    // ---------------------------------------------------------------- shops and their offers

    private Double coordinate(Request req, String... names) {
        for (String name : names) {
            String value = req.query.get(name);
            if (value != null && !value.isEmpty()) return Double.parseDouble(value);
        }
        return null;
    }

    /** The shop with its distance from (lat, lon) in km, when both are known. */
    private JsonObject shop(long shopId, Double lat, Double lon) {
        JsonObject source = shops.get(shopId);
        if (source == null) return null;
        JsonObject shop = source.deepCopy();
        Double km = distance(source, lat, lon);
        if (km != null) {
            JsonObject distance = new JsonObject();
            distance.addProperty("value", Math.round(km * 100) / 100.0);
            distance.addProperty("unit", "km");
            shop.add("distance", distance);
        }
        return shop;
    }

    private Double distance(JsonObject shop, Double lat, Double lon) {
        if (shop == null || lat == null || lon == null || !shop.has("location")) return null;
        JsonObject location = shop.getAsJsonObject("location");
        double lat2 = location.get("lat").getAsDouble();
        double lon2 = location.get("lon").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Offers of a product, nearest shop first (shops without a known distance last). */
    private List<JsonObject> variantsOf(JsonObject product, Double lat, Double lon) {
        List<JsonObject> variants = new ArrayList<>();
        for (JsonElement e : array(product, "variants")) variants.add(e.getAsJsonObject());
        variants.sort(Comparator.comparing((JsonObject v) -> distance(shops.get(v.get("shop_id").getAsLong()), lat, lon),
                Comparator.nullsLast(Comparator.naturalOrder())));
        return variants;
    }

    private JsonObject variantRow(JsonObject product, JsonObject variant, Double lat, Double lon) {
        JsonObject row = variant.deepCopy();
        row.addProperty("product_id", product.get("id").getAsLong());
        row.addProperty("name", string(product, "name"));
        JsonObject shop = shop(variant.get("shop_id").getAsLong(), lat, lon);
        if (shop != null) row.add("shop", shop);
        return row;
    }

    private JsonElement scanVariants(Request req, String barcode) {
        Double lat = coordinate(req, "lat");
        Double lon = coordinate(req, "lon", "lng");
        JsonArray rows = new JsonArray();
        JsonObject product = productByBarcode(barcode);
        if (product != null) {
            for (JsonObject variant : variantsOf(product, lat, lon)) rows.add(variantRow(product, variant, lat, lon));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", rows.size());
        result.add("rows", rows);
        return result;
    }

    private JsonElement shopVariants(Request req) {
        Double lat = coordinate(req, "lat");
        Double lon = coordinate(req, "lon", "lng");
        String barcode = req.query.get("barcode");
        String seller = req.query.containsKey("seller_id") ? req.query.get("seller_id") : req.query.get("shop_id");
        List<JsonElement> rows = new ArrayList<>();
        JsonObject product = barcode != null ? productByBarcode(barcode) : null;
        if (product != null) {
            for (JsonObject variant : variantsOf(product, lat, lon)) {
                if (seller != null && !seller.equals(variant.get("shop_id").getAsString())) continue;
                rows.add(variantRow(product, variant, lat, lon));
            }
        }
        return page(rows, req);
    }

    private JsonElement singleShopVariant(long variantId) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            for (JsonElement v : array(p.getAsJsonObject(), "variants")) {
                if (v.getAsJsonObject().get("id").getAsLong() == variantId) {
                    JsonObject variant = v.getAsJsonObject().deepCopy();
                    variant.addProperty("product_id", p.getAsJsonObject().get("id").getAsLong());
                    return variant;
                }
            }
        }
        throw new ApiError(404, "Không tìm thấy sản phẩm của cửa hàng " + variantId);
    }

    // ---------------------------------------------------------------- API: scan history

    /** History entries of the device (all entries without a known device), newest first. */
    private List<JsonObject> historyOf(String device) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : history) {
            String owner = string(entry, "device_id");
            if (device == null || owner == null || owner.equals(device)) entries.add(entry);
        }
        entries.sort(Comparator.comparing((JsonObject e) -> string(e, "updated_at"))
                .thenComparing(e -> e.get("id").getAsLong()).reversed());
        return entries;
    }

    private JsonElement historyProducts(Request req) {
        Double lat = coordinate(req, "lat");
        Double lon = coordinate(req, "lon", "lng");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject entry : historyOf(deviceOf(req, null))) {
            JsonObject product = productById(entry.get("product_id").getAsLong());
            if (product == null) continue;
            JsonObject row = new JsonObject();
            row.add("id", entry.get("id"));
            row.add("created_at", entry.get("created_at"));
            row.add("updated_at", entry.get("updated_at"));
            row.add("product", publicProduct(product));
            List<JsonObject> variants = variantsOf(product, lat, lon);
            if (!variants.isEmpty()) {
                JsonObject variant = variants.get(0).deepCopy();
                row.add("variant", variant);
                JsonObject shop = shop(variant.get("shop_id").getAsLong(), lat, lon);
                if (shop != null) row.add("shop", shop);
            }
            rows.add(row);
        }
        return page(rows, req);
    }

    private JsonElement postHistory(Request req) {
        JsonObject body = parseBody(req.body);
        if (!body.has("product_id")) throw new ApiError(400, "Thiếu product_id");
        long productId = body.get("product_id").getAsLong();
        requireProduct(productId);
        String device = deviceOf(req, string(body, "device_id"));
        String now = ISO.format(Instant.now());
        // A product scanned again moves to the top of the device's history.
        JsonObject entry = null;
        for (JsonObject e : history) {
            if (e.get("product_id").getAsLong() == productId && device != null && device.equals(string(e, "device_id"))) entry = e;
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("id", nextHistoryId++);
            entry.addProperty("product_id", productId);
            entry.addProperty("device_id", device);
            entry.addProperty("created_at", now);
            history.add(entry);
        }
        entry.addProperty("updated_at", now);
        for (String key : new String[]{"scan_lat", "scan_lng", "scan_address"}) {
            if (body.has(key)) entry.add(key, body.get(key));
        }
        return entry.deepCopy();
    }

    private JsonElement deleteHistory(long id) {
        for (JsonObject entry : history) {
            if (entry.get("id").getAsLong() == id) {
                history.remove(entry);
                JsonObject result = new JsonObject();
                result.addProperty("statusCode", 200);
                result.addProperty("message", "Đã xóa sản phẩm khỏi lịch sử");
                return result;
            }
        }
        throw new ApiError(404, "Không tìm thấy lịch sử " + id);
    }

    private JsonElement historyShops(Request req) {
        Double lat = coordinate(req, "lat");
        Double lon = coordinate(req, "lon", "lng");
        Map<Long, JsonObject> byShop = new LinkedHashMap<>();
        Map<Long, Set<Long>> shopProducts = new HashMap<>();
        for (JsonObject entry : historyOf(deviceOf(req, null))) {
            JsonObject product = productById(entry.get("product_id").getAsLong());
            if (product == null) continue;
            for (JsonElement v : array(product, "variants")) {
                JsonObject variant = v.getAsJsonObject();
                long shopId = variant.get("shop_id").getAsLong();
                JsonObject shop = byShop.get(shopId);
                if (shop == null) {
                    shop = shop(shopId, lat, lon);
                    if (shop == null) continue;
                    shop.add("products", new JsonArray());
                    byShop.put(shopId, shop);
                }
                if (!shopProducts.computeIfAbsent(shopId, k -> new HashSet<>()).add(product.get("id").getAsLong())) continue;
                JsonObject item = publicProduct(product);
                item.add("item_id", variant.get("id"));
                item.add("can_add_to_cart", variant.get("can_add_to_cart"));
                if (variant.has("price")) item.add("price", variant.get("price"));
                shop.getAsJsonArray("products").add(item);
            }
        }
        List<JsonElement> rows = new ArrayList<>(byShop.values());
        rows.sort(Comparator.comparing((JsonElement s) -> distance(shops.get(s.getAsJsonObject().get("id").getAsLong()), lat, lon),
                Comparator.nullsLast(Comparator.naturalOrder())));
        return page(rows, req);
    }

    // ---------------------------------------------------------------- stamp host

    /** The scanned text is read from a JSON body (code/qr/url/text/data), a form body (same keys) or a plain body. */
    private JsonElement checkStamp(Request req) {
        String text = req.body.trim();
        String[] keys = {"code", "qr", "url", "text", "data"};
        if (text.startsWith("{")) {
            JsonObject body = parseBody(text);
            for (String key : keys) {
                if (string(body, key) != null) {
                    text = string(body, key);
                    break;
                }
            }
        } else if (text.contains("=")) {
            Map<String, String> form = parseQuery(text);
            for (String key : keys) {
                if (form.containsKey(key)) {
                    text = form.get(key);
                    break;
                }
            }
        }
        String[] parts = text.split("[/?#]");
        String last = parts.length > 0 ? parts[parts.length - 1] : text;
        for (JsonElement e : data.getAsJsonArray("stamps")) {
            JsonObject stamp = e.getAsJsonObject();
            String code = string(stamp, "code");
            if (code.equalsIgnoreCase(text) || code.equalsIgnoreCase(last)) {
                JsonObject result = new JsonObject();
                result.addProperty("error", false);
                result.addProperty("status", 200);
                JsonObject found = stamp.deepCopy();
                // The stamped product's name, image and price, for the app's QR history.
                JsonObject product = found.has("product_id") ? productById(found.get("product_id").getAsLong()) : null;
                if (product != null) {
                    for (String key : new String[]{"name", "image", "price"}) {
                        if (product.has(key)) found.add(key, product.get(key));
                    }
                }
                result.add("data", found);
                return result;
            }
        }
        throw new ApiError(404, "Tem không tồn tại trong hệ thống");
    }

    // ---------------------------------------------------------------- social host: news

    private List<JsonElement> newsByDate() {
        List<JsonElement> news = new ArrayList<>();
        data.getAsJsonArray("news").forEach(news::add);
        news.sort(Comparator.comparing((JsonElement e) -> string(e.getAsJsonObject(), "created_at")).reversed());
        return news;
    }

    private JsonElement newsList(Request req) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : newsByDate()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("fulltext");
            rows.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("data", page(rows, req));
        return result;
    }

    private JsonElement newsDetail(long id) {
        for (JsonElement e : data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                JsonObject result = new JsonObject();
                result.add("data", e.deepCopy());
                return result;
            }
        }
        throw new ApiError(404, "Không tìm thấy tin tức " + id);
    }

    // ---------------------------------------------------------------- vendor tracker

    private JsonElement trackerTime() {
        Instant now = Instant.now();
        JsonObject time = new JsonObject();
        time.addProperty("unix_timestamp_ms", String.valueOf(now.toEpochMilli()));
        time.addProperty("timezone", "Asia/Ho_Chi_Minh");
        time.addProperty("formatted_time", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(now.atZone(ZoneId.of("Asia/Ho_Chi_Minh"))));
        JsonObject result = new JsonObject();
        result.add("time_result", time);
        return result;
    }

    private JsonElement trackerEvents(Request req) {
        JsonObject batch = parseBody(req.body);
        int offset;
        synchronized (trackedEvents) {
            offset = trackedEvents.size();
            trackedEvents.add(batch);
        }
        JsonObject partition = new JsonObject();
        partition.addProperty("partition", 0);
        partition.addProperty("offset", String.valueOf(offset));
        JsonArray results = new JsonArray();
        results.add(partition);
        JsonObject inner = new JsonObject();
        inner.add("results", results);
        JsonObject result = new JsonObject();
        result.add("data", inner);
        return result;
    }

    // ---------------------------------------------------------------- helpers

    /** One page of rows by offset/limit (limit 10 unless given), with the total count. */
    private static JsonObject page(List<JsonElement> rows, Request req) {
        int offset = req.query.containsKey("offset") ? Integer.parseInt(req.query.get("offset")) : 0;
        int limit = req.query.containsKey("limit") ? Integer.parseInt(req.query.get("limit")) : 10;
        int from = Math.min(Math.max(offset, 0), rows.size());
        int to = Math.min(from + Math.max(limit, 0), rows.size());
        return list(rows.subList(from, to), rows.size());
    }

    private static JsonObject list(List<JsonElement> rows, int count) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.add("rows", array);
        return result;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(400, "Mã không hợp lệ: " + text);
        }
    }

    private static JsonObject parseBody(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Turns the "/static/..." image paths of the data into URLs of this server (as the client addressed it). */
    private static JsonElement withHost(JsonElement e, String host) {
        if (e == null || e.isJsonNull()) return new JsonObject();
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (!p.isString()) return p;
            String text = p.getAsString();
            // Also the image sources inside HTML texts.
            return new JsonPrimitive(text.startsWith("/static/") ? host + text : text.replace("\"/static/", "\"" + host + "/static/"));
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) copy.add(withHost(item, host));
            return copy;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            copy.add(entry.getKey(), entry.getValue().isJsonNull() ? entry.getValue() : withHost(entry.getValue(), host));
        }
        return copy;
    }
}
