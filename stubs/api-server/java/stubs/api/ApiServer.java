// Stand-in for the app's API server (the api/ and admin/v2/ endpoints of ApiInterface, the home
// sections of retrofitservice.Api, the HTTPConnector calls), its image host, the countries list,
// the web pages the app opens, the billing service's payment page, and the mailbox its mails (new
// passwords) land in (mail?to=<address>). Work is done by Store.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ApiServer {
    /**
     * Billing stand-in: every payment fails unless a test calls setPaid(true). Kept as a system
     * property, so that a test in any of Robolectric's class loaders reaches the running server.
     */
    private static final String PAID = "stubs.api.paid";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static void setPaid(boolean value) {
        System.setProperty(PAID, String.valueOf(value));
    }

    public static boolean isPaid() {
        return Boolean.getBoolean(PAID);
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        store.baseUrl = getUrl();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL with a trailing slash, the value for the app's "api.url" setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last mail "sent" to an address (new or reset passwords), or null. */
    public String lastMail(String email) {
        return store.lastMail(email);
    }

    /** Messages received through contactus, oldest first. */
    public List<JsonObject> contactMessages() {
        return store.contactMessages();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.getUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Req {
        final String method, path, token;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Store.Part> files = new ArrayList<>();

        Req(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }
    }

    private static final class Res {
        final int code;
        final String type, location;
        final byte[] body;

        Res(int code, String type, byte[] body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = parse(ex);
            res = route(r);
        } catch (Store.Unauthorized e) {
            res = json(401, "{\"status\":\"Failed\",\"message\":\"Unauthorized\"}");
        } catch (Exception e) {
            JsonObject o = new JsonObject();
            o.addProperty("status", Store.FAIL);
            o.addProperty("message", String.valueOf(e));
            res = json(500, gson.toJson(o));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(res.body);
        }
    }

    private static String decode(String v) {
        return URLDecoder.decode(v, StandardCharsets.UTF_8);
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            into.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestHeaders().getFirst("Authorization"));
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                r.params.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString());
        } else if (type.startsWith("multipart/")) {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").trim(), r);
        }
        return r;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Splits a multipart body: parts with a filename become files, the rest parameters. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2;
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) r.files.add(new Store.Part(name, filename, data));
            else if (name != null) r.params.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static Res json(int code, String text) {
        return new Res(code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
    }

    private Res json(JsonElement e) {
        return json(200, gson.toJson(e));
    }

    private static Res html(int code, String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return new Res(code, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    // ---------------------------------------------------------------- routes

    private Res route(Req r) {
        String p = r.path;
        if (p.startsWith("/api/")) return api(r, p.substring(5));
        if (p.equals("/all")) return json(store.countries(r.params.get("fields")));
        if (p.equals("/admin/v2/app-version")) return json(store.appVersion());
        if (p.startsWith("/payment/")) return payment(p.substring(9), r.params.get("booking_id"));
        if (p.equals("/mail")) return html(200, "Mail", String.valueOf(store.lastMail(String.valueOf(r.params.get("to")))));
        if (p.startsWith("/offers/") && store.offerPage(p.substring(1)) != null) {
            String[] offer = store.offerPage(p.substring(1));
            return html(200, offer[0], offer[1]);
        }
        if (p.equals("/terms-and-conditions")) return html(200, "Terms and conditions", store.terms());
        if (p.equals("/register-property"))
            return html(200, "List your property", "Send your property's name, address and trade licence through Contact us and our team will call you.");
        if (p.startsWith("/uploads/") || p.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
            byte[] uploaded;
            synchronized (store) {
                uploaded = store.uploads.get(p);
            }
            return uploaded != null ? new Res(200, p.matches("(?i).*\\.jpe?g$") ? "image/jpeg" : "image/png", uploaded, null)
                    : new Res(200, "image/png", png(p), null);
        }
        return html(404, "Not found", p);
    }

    private Res api(Req r, String path) {
        Map<String, String> q = r.params;
        String tok = r.token;
        switch (r.method + " " + path) {
            case "GET termsAndConditions": return json(store.content("terms", "Terms and conditions"));
            case "GET general/ratings_and_services": return json(store.ratingsAndServices());
            case "GET ratings": return json(store.ratings());
            case "POST contactus": return json(store.contactUs(q));
            case "GET faq": return json(store.content("faq", "FAQ"));
            case "GET all": return json(store.countries(q.get("fields")));
            case "POST users/authorized": return json(store.authorized(tok, q.get("user_id")));
            case "GET users/bookings": return json(store.history(tok, q.get("type")));
            case "GET bookings/booking_det": return json(store.bookingDetails(q.get("book_id")));
            case "POST bookings": return json(store.createBooking(tok, q, getUrl()));
            case "POST bookings/checkpromo": return json(store.checkPromo(q.get("user"), q.get("promocode")));
            case "POST bookings/extendedbooking": return json(store.extend(q.get("book_id"), q.get("promocode"), getUrl()));
            case "GET properties/single": return json(store.single(q));
            case "GET properties/search/near": return json(store.near(q));
            case "POST properties/search": return json(store.search(q));
            case "GET properties/popular": return json(store.popularHotels(q.get("location")));
            case "GET properties/cities": return json(store.cities(q.get("location")));
            case "GET properties/filters": return json(store.filters());
            case "GET main/home": return json(store.home(q.get("location"), q.get("checkin_time")));
            case "GET main/popular": return json(store.homePopular());
            case "GET main/cheapest": return json(store.homeCheapest());
            case "GET main/offers": return json(store.offers());
            case "GET main/cities": return json(store.cities(null));
            case "POST users": return json(store.register(q));
            case "POST users/checklogin": return json(store.login(q.get("username"), q.get("password")));
            case "POST users/login": return json(store.login(q.get("email"), q.get("password")));
            case "POST users/fb-login": return json(store.fbLogin(q));
            case "POST users/reset-password":
            case "POST users/recoverpassword": return json(store.recoverPassword(q.get("email")));
            case "GET users/me": return json(store.me(tok));
            case "POST users/change-password": return json(store.changePassword(tok, q.get("newpassword")));
            case "POST users/editprofile": return json(store.editProfile(tok, q, r.files));
            case "GET users/logout": return json(store.logout(tok));
            case "POST users/notify_cred": return json(store.deviceToken(q));
            case "POST users/favorites": return json(store.toggleFavourite(tok, q.get("user_id"), q.get("propertyId")));
            case "POST userratings": return json(store.rate(tok, q));
            case "GET notifications/notification_count": return json(store.notificationCount(q.get("user_id")));
            case "GET notifications/new": return json(store.notificationList(q.get("user_id"), true));
            case "GET notifications": return json(store.notificationList(store.userIdOrNull(tok), false));
            case "POST notifications/read": return json(store.readNotification(q.get("id")));
            default:
                if (r.method.equals("POST") && path.startsWith("favourites/")) return json(store.favourites(decode(path.substring(11))));
                return json(404, "{\"status\":\"Failed\",\"message\":\"Not found\"}");
        }
    }

    /**
     * The payment page of a booking's payment_link: it ends at payment/failed?booking_id=..., or at
     * payment/success?booking_id=... (settling the booking) only after setPaid(true).
     */
    private Res payment(String page, String bookingId) {
        if (bookingId == null || !store.bookingExists(bookingId)) return html(404, "Payment", "Unknown booking");
        switch (page) {
            case "pay":
                boolean ok = isPaid() && store.settle(bookingId);
                return new Res(302, "text/html; charset=utf-8", new byte[0],
                        getUrl() + "payment/" + (ok ? "success" : "failed") + "?booking_id=" + bookingId);
            case "success":
                return html(200, "Payment successful", "Booking " + bookingId + " is paid.");
            case "failed":
                return html(200, "Payment failed", "The payment for booking " + bookingId + " was not completed.");
            default:
                return html(404, "Payment", "Unknown page");
        }
    }

    // ---------------------------------------------------------------- images

    /** A small solid-colour PNG whose colour comes from the path. */
    private static byte[] png(String path) {
        int w = 16, h = 12, c = path.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(64 + (c >> 16 & 127));
                raw.write(64 + (c >> 8 & 127));
                raw.write(64 + (c & 127));
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                raw.writeTo(z);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
