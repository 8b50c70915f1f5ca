// Stand-in for the app's API back end (its database and rules): catalogue, pricing, availability,
// accounts, favourites, bookings, ratings and notifications, loaded from seed.json and kept in memory.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    static final String OK = "Success", FAIL = "Failed";
    static final double SEARCH_RADIUS_KM = 50, NEAR_RADIUS_KM = 25;
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private static final Pattern ROOM_KEY = Pattern.compile("rooms?\\[(.+)]");
    private static final SecureRandom RND = new SecureRandom();

    /** Thrown when a call needs a valid bearer token and has none. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("Unauthorized");
        }
    }

    /** An uploaded file part. */
    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** A requested stay: check-in and check-out, priced by hour slots or by nights/months. */
    static final class Stay {
        final LocalDateTime in, out;
        final boolean hourly;

        Stay(LocalDateTime in, LocalDateTime out, boolean hourly) {
            this.in = in;
            this.out = out;
            this.hourly = hourly;
        }

        long hours() {
            return Math.max(1, (Duration.between(in, out).toMinutes() + 59) / 60);
        }

        long nights() {
            return Math.max(1, ChronoUnit.DAYS.between(in.toLocalDate(), out.toLocalDate()));
        }
    }

    private final JsonObject seed;
    /** The server's own address (ApiServer.getUrl), for the links it hands out. */
    String baseUrl = "";
    private final Map<String, JsonObject> properties = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            bookings = new LinkedHashMap<>(), ownCopies = new HashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>(), contactMessages = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>(), loggedOutTokens = new HashMap<>();
    private final Map<String, List<String>> mail = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int bookingNumber = 100000, idCounter;

    Store() {
        seed = new JsonParser().parse(new InputStreamReader(
                Store.class.getResourceAsStream("/stubs/api/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("properties")) properties.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("notifications")) notifications.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject p = properties.get(s(b, "property"));
            b.addProperty("total_amt", r2(bookingTotal(p, b.getAsJsonObject("rooms"), stayOf(b)) - num(b, "discount")));
            bookings.put(id(b), b);
            bookingNumber = Math.max(bookingNumber, Integer.parseInt(s(b, "book_id").replaceAll("\\D", "")));
        }
        for (JsonObject p : properties.values()) updateUserRating(p);
    }

    // ---------------------------------------------------------------- helpers

    private static String id(JsonElement e) {
        return e.getAsJsonObject().get("_id").getAsString();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static int intOr(String v, int def) {
        try {
            return empty(v) ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double dblOr(String v, double def) {
        try {
            return empty(v) ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Set<String> csv(String v) {
        Set<String> out = new LinkedHashSet<>();
        if (v != null) for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject find(JsonArray arr, String id) {
        if (id != null) for (JsonElement e : arr) if (id.equals(s(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject ref(String list, String id) {
        return find(seed.getAsJsonArray(list), id);
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static Set<String> stringSet(JsonArray a) {
        Set<String> out = new LinkedHashSet<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static JsonObject msg(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++idCounter);
    }

    private static String randomText(int len, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }

    static LocalDate date(String v) {
        if (empty(v)) return null;
        for (DateTimeFormatter f : new DateTimeFormatter[]{DMY, YMD}) {
            try {
                return LocalDate.parse(v.trim(), f);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** "HH:mm" (24:00 allowed), optionally with AM/PM; null when unreadable. */
    static Integer minutes(String v) {
        if (empty(v)) return null;
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})\\s*([AaPp][Mm])?").matcher(v.trim());
        if (!m.find()) return null;
        int h = Integer.parseInt(m.group(1)), min = Integer.parseInt(m.group(2));
        if (m.group(3) != null) h = h % 12 + (m.group(3).equalsIgnoreCase("pm") ? 12 : 0);
        return h * 60 + min;
    }

    private static LocalDateTime at(LocalDate d, String time, int defMinutes) {
        Integer m = minutes(time);
        return d.atStartOfDay().plusMinutes(m == null ? defMinutes : m);
    }

    private static LocalDateTime nextHalfHour() {
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        return now.plusMinutes((30 - now.getMinute() % 30) % 30);
    }

    /** "lat,lng" or "lat, lng"; null when not two numbers. */
    static double[] latLng(String v) {
        if (v == null) return null;
        String[] p = v.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double lat(JsonObject p) {
        return p.getAsJsonArray("coordinates").get(1).getAsDouble();
    }

    private static double lng(JsonObject p) {
        return p.getAsJsonArray("coordinates").get(0).getAsDouble();
    }

    private static Double km(double[] from, JsonObject p) {
        if (from == null) return null;
        double dLat = Math.toRadians(lat(p) - from[0]), dLng = Math.toRadians(lng(p) - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(lat(p)))
                * Math.pow(Math.sin(dLng / 2), 2);
        return r2(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static String plural(long n, String word) {
        return n + " " + (n == 1 ? word : word.endsWith("y") ? word.substring(0, word.length() - 1) + "ies" : word + "s");
    }

    // ---------------------------------------------------------------- pricing and availability

    private static int smallestSlot(JsonObject p) {
        int min = Integer.MAX_VALUE;
        for (JsonElement e : p.getAsJsonArray("timeslots")) min = Math.min(min, e.getAsInt());
        return min;
    }

    /** Price of one room for the hours given, from the hour-slot prices (whole days at the 24h price). */
    private static double hourlyPrice(JsonObject p, JsonObject room, long hours) {
        JsonObject price = room.getAsJsonObject("price");
        double total = (hours / 24) * price.get("h24").getAsDouble();
        long rest = hours % 24;
        if (rest > 0) {
            int slot = 24;
            for (JsonElement e : p.getAsJsonArray("timeslots")) if (e.getAsInt() >= rest && e.getAsInt() < slot) slot = e.getAsInt();
            total += price.get("h" + slot).getAsDouble();
        }
        return total;
    }

    private static double roomPrice(JsonObject p, JsonObject room, Stay st) {
        if (st.hourly) return hourlyPrice(p, room, st.hours());
        JsonObject price = room.getAsJsonObject("price");
        long n = st.nights();
        return (n / 30) * price.get("month").getAsDouble() + (n % 30) * price.get("h24").getAsDouble();
    }

    static JsonObject stayDuration(Stay st) {
        JsonObject d = new JsonObject();
        if (st.hourly) {
            d.addProperty("value", String.valueOf(st.hours()));
            d.addProperty("label", plural(st.hours(), "Hour"));
            d.addProperty("unit", "hours");
        } else {
            long n = st.nights();
            d.addProperty("value", String.valueOf(n));
            d.addProperty("label", n >= 30 ? (plural(n / 30, "Month") + (n % 30 > 0 ? " " + plural(n % 30, "Night") : ""))
                    : plural(n, "Night"));
            d.addProperty("unit", "nights");
        }
        return d;
    }

    private JsonObject line(String label, double amount, double savings) {
        JsonObject l = new JsonObject();
        l.addProperty("label", label);
        l.addProperty("amount", r2(amount));
        l.addProperty("savings", r2(savings));
        l.add("currency", seed.get("currency"));
        return l;
    }

    private double taxes(double base) {
        double t = 0;
        for (JsonElement e : seed.getAsJsonArray("taxes")) t += r2(base * num(e.getAsJsonObject(), "percent") / 100);
        return t;
    }

    /** Price lines for one room: base, taxes, booking fee, total (all paid now). */
    private JsonObject priceSummary(double base, double savingsPercent) {
        JsonObject ps = new JsonObject();
        ps.add("base", line("Room price", base, base * savingsPercent / 100));
        JsonObject taxes = new JsonObject();
        JsonArray breakdown = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("taxes")) {
            JsonObject t = e.getAsJsonObject();
            breakdown.add(line(s(t, "label") + " (" + (int) num(t, "percent") + "%)", base * num(t, "percent") / 100, 0));
        }
        taxes.addProperty("amount", r2(taxes(base)));
        taxes.addProperty("label", "Taxes and fees");
        taxes.add("breakdown", breakdown);
        ps.add("taxes", taxes);
        double fee = num(seed, "bookingFee"), total = base + taxes(base) + fee;
        ps.add("bookingFee", line("Booking fee", fee, 0));
        ps.add("total", line("Total", total, 0));
        ps.add("payNow", line("Pay now", total, 0));
        ps.add("payAtHotel", line("Pay at hotel", 0, 0));
        return ps;
    }

    private double roomTotal(JsonObject p, JsonObject room, Stay st) {
        double base = roomPrice(p, room, st);
        return base + taxes(base) + num(seed, "bookingFee");
    }

    private double bookingTotal(JsonObject p, JsonObject rooms, Stay st) {
        double t = 0;
        for (String rid : rooms.keySet()) t += rooms.get(rid).getAsInt() * roomTotal(p, find(p.getAsJsonArray("rooms"), rid), st);
        return r2(t);
    }

    private static Stay stayOf(JsonObject b) {
        return new Stay(LocalDateTime.parse(s(b, "checkin")), LocalDateTime.parse(s(b, "checkout")),
                "hourly".equals(s(b, "bookingType")));
    }

    /** Rooms of this type free over [in, out), leaving out one booking (or none). */
    private int available(JsonObject room, LocalDateTime in, LocalDateTime out, String exceptBooking) {
        int used = 0;
        String rid = s(room, "_id");
        for (JsonObject b : bookings.values()) {
            if (b.has("cancelled") || b.getAsJsonObject("rooms").get(rid) == null || s(b, "_id").equals(exceptBooking)) continue;
            Stay st = stayOf(b);
            if (st.in.isBefore(out) && in.isBefore(st.out)) used += b.getAsJsonObject("rooms").get(rid).getAsInt();
        }
        return Math.max(0, room.get("number_rooms").getAsInt() - used);
    }

    /** Hourly stay of the property's smallest slot starting now (or today at the time given). */
    private static Stay slotStay(JsonObject p, String checkinTime) {
        Integer m = minutes(checkinTime);
        LocalDateTime in = m == null ? nextHalfHour() : LocalDate.now().atStartOfDay().plusMinutes(m);
        return new Stay(in, in.plusHours(smallestSlot(p)), true);
    }

    // ---------------------------------------------------------------- JSON views

    private JsonObject named(String list, String id) {
        JsonObject o = ref(list, id), out = new JsonObject();
        out.addProperty("_id", id);
        out.addProperty("name", o == null ? null : s(o, "name"));
        if (o != null && o.has("value")) out.addProperty("value", num(o, "value"));
        out.addProperty("__v", 0);
        return out;
    }

    private JsonArray services(Iterable<String> ids) {
        JsonArray a = new JsonArray();
        for (String sid : ids) {
            JsonObject sv = ref("services", sid);
            if (sv != null) a.add(sv);
        }
        return a;
    }

    private JsonObject city(String cityId) {
        JsonObject c = ref("cities", cityId);
        JsonObject out = new JsonObject();
        out.addProperty("_id", cityId);
        out.addProperty("id", cityId);
        out.addProperty("name", s(c, "name"));
        out.addProperty("image", s(c, "image"));
        out.add("currency", seed.get("currency"));
        double sum = 0;
        int n = 0;
        for (JsonObject p : properties.values()) {
            if (!cityId.equals(s(p, "city"))) continue;
            double min = Double.MAX_VALUE;
            for (JsonElement r : p.getAsJsonArray("rooms")) min = Math.min(min, r.getAsJsonObject().getAsJsonObject("price").get("h24").getAsDouble());
            sum += min;
            n++;
        }
        out.addProperty("averagePrice", n == 0 ? 0 : Math.round(sum / n));
        out.addProperty("propertyCount", n);
        JsonObject loc = new JsonObject();
        loc.addProperty("type", "Point");
        loc.add("coordinates", c.get("coordinates"));
        out.add("location", loc);
        return out;
    }

    private JsonObject country(String code) {
        JsonObject out = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (code.equals(s(c, "alpha2Code"))) {
                out.addProperty("_id", code.toLowerCase());
                out.addProperty("name", s(c, "name"));
                out.addProperty("code", code);
            }
        }
        return out;
    }

    private static JsonArray coordinateStrings(JsonObject p) {
        return strings(Arrays.asList(String.valueOf(lng(p)), String.valueOf(lat(p))));
    }

    private JsonObject location(JsonObject p) {
        JsonObject l = new JsonObject();
        l.addProperty("type", "Point");
        l.addProperty("id", s(p, "_id"));
        l.addProperty("address", s(p, "address"));
        l.add("coordinates", coordinateStrings(p));
        return l;
    }

    private JsonArray userRatings(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("userRatings")) {
            JsonObject r = e.getAsJsonObject(), o = new JsonObject(), u = new JsonObject();
            JsonObject author = users.get(s(r, "user"));
            u.addProperty("name", author != null ? s(author, "name") : s(r, "name"));
            u.addProperty("image", author != null ? s(author, "image") : null);
            o.addProperty("_id", s(r, "_id"));
            o.add("user", u);
            o.addProperty("value", num(r, "value"));
            o.addProperty("comment", s(r, "comment"));
            o.addProperty("date", s(r, "date"));
            out.add(o);
        }
        return out;
    }

    private static void updateUserRating(JsonObject p) {
        double sum = 0;
        JsonArray rs = p.getAsJsonArray("userRatings");
        for (JsonElement e : rs) sum += e.getAsJsonObject().get("value").getAsDouble();
        p.addProperty("userRating", rs.size() == 0 ? 0 : Math.round(sum / rs.size() * 10) / 10.0);
    }

    private Set<String> allServices(JsonObject p) {
        Set<String> out = stringSet(p.getAsJsonArray("services"));
        for (JsonElement r : p.getAsJsonArray("rooms")) out.addAll(stringSet(r.getAsJsonObject().getAsJsonArray("services")));
        return out;
    }

    private JsonObject roomModel(JsonObject p, JsonObject room, Stay st, int free) {
        JsonObject o = new JsonObject(), guests = new JsonObject();
        o.addProperty("_id", s(room, "_id"));
        o.addProperty("room_size", s(room, "room_size"));
        o.add("room_type", named("roomTypes", s(room, "room_type")));
        o.add("bed_type", named("bedTypes", s(room, "bed_type")));
        int g = room.get("guests").getAsInt();
        guests.addProperty("_id", "guests-" + g);
        guests.addProperty("name", plural(g, "Guest"));
        guests.addProperty("value", g);
        o.add("number_of_guests", guests);
        o.addProperty("number_rooms", room.get("number_rooms").getAsInt());
        o.add("featured", room.get("featured"));
        o.add("images", room.get("images"));
        o.add("services", services(stringSet(room.getAsJsonArray("services"))));
        o.add("priceSummary", priceSummary(roomPrice(p, room, st), num(room, "savings_percent")));
        o.addProperty("numberOfRoomsAvailable", free);
        return o;
    }

    /**
     * Property as a search result (HotelModel): rooms priced for the stay, hotel price = cheapest
     * room. With need = true, null unless enough rooms and beds are free.
     */
    private JsonObject hotelModel(JsonObject p, Stay st, Double distance, boolean need, int rooms, int adults,
                                  Set<String> roomTypes, Set<String> bedTypes) {
        JsonArray list = new JsonArray();
        JsonObject cheapest = null;
        int free = 0, beds = 0;
        for (JsonElement e : p.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!roomTypes.isEmpty() && !roomTypes.contains(s(room, "room_type"))) continue;
            if (!bedTypes.isEmpty() && !bedTypes.contains(s(room, "bed_type"))) continue;
            int n = available(room, st.in, st.out, null);
            if (need && n == 0) continue;
            JsonObject rm = roomModel(p, room, st, n);
            list.add(rm);
            free += n;
            beds += n * room.get("guests").getAsInt();
            if (cheapest == null || amount(rm) < amount(cheapest)) cheapest = rm;
        }
        if (cheapest == null || need && (free < rooms || beds < adults)) return null;
        JsonObject h = new JsonObject();
        h.addProperty("_id", s(p, "_id"));
        h.addProperty("name", s(p, "name"));
        h.addProperty("description", s(p, "description"));
        h.add("location", location(p));
        h.addProperty("userRating", num(p, "userRating"));
        JsonObject ci = new JsonObject();
        ci.add("city", city(s(p, "city")));
        ci.add("country", country(s(ref("cities", s(p, "city")), "country")));
        h.add("contactinfo", ci);
        h.add("currency", seed.get("currency"));
        if (distance != null) h.addProperty("distance", distance);
        h.add("rating", named("propertyRatings", s(p, "rating")));
        h.add("stayDuration", stayDuration(st));
        h.add("priceSummary", cheapest.get("priceSummary"));
        h.add("images", p.get("images"));
        h.add("featured", p.get("featured"));
        h.add("userRatings", userRatings(p));
        h.add("nearby", p.get("nearby"));
        h.add("policies", p.get("policies"));
        h.add("rooms", list);
        return h;
    }

    private static double amount(JsonObject withSummary) {
        return withSummary.getAsJsonObject("priceSummary").getAsJsonObject("base").get("amount").getAsDouble();
    }

    /** Property in the compact shape of the Parcelable hotels.Hotel, priced for the stay. */
    private JsonObject hotel(JsonObject p, Stay st, Double distance) {
        JsonObject h = new JsonObject(), ci = new JsonObject();
        h.addProperty("_id", s(p, "_id"));
        h.addProperty("name", s(p, "name"));
        h.add("images", p.get("images"));
        h.add("rating", named("propertyRatings", s(p, "rating")));
        h.add("timeslots", p.get("timeslots"));
        h.addProperty("smallest_timeslot", smallestSlot(p));
        h.addProperty("user_rating", num(p, "userRating"));
        if (distance != null) h.addProperty("distance", distance);
        JsonArray rooms = new JsonArray();
        double min = Double.MAX_VALUE, max = 0;
        int free = 0;
        for (JsonElement e : p.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject(), r = new JsonObject();
            double price = r2(roomPrice(p, room, st));
            int n = available(room, st.in, st.out, null);
            r.addProperty("_id", s(room, "_id"));
            r.addProperty("price", price);
            r.addProperty("current_price", price);
            r.addProperty("available_rooms", n);
            r.addProperty("blocked_rooms", room.get("number_rooms").getAsInt() - n);
            rooms.add(r);
            min = Math.min(min, price);
            max = Math.max(max, price);
            free += n;
        }
        h.add("rooms", rooms);
        ci.addProperty("location", s(p, "address"));
        ci.add("latlng", strings(Arrays.asList(String.valueOf(lat(p)), String.valueOf(lng(p)))));
        h.add("contactinfo", ci);
        h.addProperty("minprice", min);
        h.addProperty("maxprice", max);
        h.addProperty("available_rooms", free);
        return h;
    }

    private JsonObject listResult(String status, String message, JsonArray list) {
        JsonObject o = msg(status, message), data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", list.size());
        data.addProperty("page", 1);
        data.addProperty("totalPages", 1);
        o.add("data", data);
        return o;
    }

    private static JsonObject hotelData(String status, String message, JsonArray hotels) {
        JsonObject o = msg(status, message);
        o.add("data", hotels);
        return o;
    }

    private long popularity(JsonObject p) {
        return bookings.values().stream().filter(b -> s(p, "_id").equals(s(b, "property")) && !b.has("cancelled")).count();
    }

    private List<JsonObject> byPopularity() {
        List<JsonObject> ps = new ArrayList<>(properties.values());
        ps.sort(Comparator.comparingLong(this::popularity).thenComparingDouble(p -> num(p, "userRating"))
                .thenComparingInt(p -> p.getAsJsonArray("userRatings").size()).reversed());
        return ps;
    }

    // ---------------------------------------------------------------- catalogue calls

    synchronized JsonObject filters() {
        JsonObject data = new JsonObject();
        for (String k : new String[]{"propertyTypes", "propertyRatings", "roomTypes", "bedTypes", "services"}) data.add(k, seed.get(k));
        JsonObject o = msg(OK, "Filters");
        o.add("data", data);
        return o;
    }

    synchronized JsonObject ratingsAndServices() {
        JsonObject o = msg(OK, "Ratings and services"), data = new JsonObject();
        data.add("ratings", seed.get("propertyRatings"));
        data.add("services", seed.get("services"));
        o.add("data", data);
        return o;
    }

    synchronized JsonObject ratings() {
        JsonObject o = msg(OK, "Ratings");
        o.add("data", seed.get("propertyRatings"));
        return o;
    }

    synchronized JsonObject search(Map<String, String> q) {
        boolean hourly = !"monthly".equalsIgnoreCase(q.get("bookingType"));
        LocalDate inDate = date(q.get("checkinDate")), outDate = date(q.get("checkoutDate"));
        if (inDate == null) return listResult(FAIL, "Check-in date is required", new JsonArray());
        LocalDateTime in = at(inDate, q.get("checkinTime"), 12 * 60);
        LocalDateTime out = outDate == null ? in.plusHours(3) : at(outDate, q.get("checkoutTime"), 12 * 60);
        if (!out.isAfter(in)) return listResult(FAIL, "Check-out must be after check-in", new JsonArray());
        Stay st = new Stay(in, out, hourly);
        int rooms = intOr(q.get("numberRooms"), 1), adults = intOr(q.get("numberAdults"), 1);
        double[] loc = latLng(q.get("location"));
        Set<String> ids = csv(q.get("properties")), types = csv(q.get("propertyTypes")), stars = csv(q.get("propertyRatings")),
                roomTypes = csv(q.get("roomTypes")), bedTypes = csv(q.get("bedTypes")), amenities = csv(q.get("amenities"));
        String cityId = q.get("cityId");
        double min = dblOr(q.get("priceMin"), -1), max = dblOr(q.get("priceMax"), -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : properties.values()) {
            if (!ids.isEmpty() && !ids.contains(s(p, "_id"))) continue;
            if (!empty(cityId) && !cityId.equals(s(p, "city"))) continue;
            if (!types.isEmpty() && !types.contains(s(p, "type"))) continue;
            if (!stars.isEmpty() && !stars.contains(s(p, "rating"))) continue;
            if (!allServices(p).containsAll(amenities)) continue;
            Double d = km(loc, p);
            if (ids.isEmpty() && empty(cityId) && d != null && d > SEARCH_RADIUS_KM) continue;
            JsonObject h = hotelModel(p, st, d, true, rooms, adults, roomTypes, bedTypes);
            if (h == null || min >= 0 && amount(h) < min || max >= 0 && amount(h) > max) continue;
            found.add(h);
        }
        String sort = q.get("sort") == null ? "price" : q.get("sort");
        Comparator<JsonObject> c;
        if (sort.equals("userRating")) {
            c = Comparator.comparingDouble((JsonObject h) -> num(h, "userRating")).reversed();
        } else {
            c = sort.equals("distance") ? Comparator.comparingDouble(h -> h.has("distance") ? num(h, "distance") : Double.MAX_VALUE)
                    : Comparator.comparingDouble(Store::amount);
            if ("desc".equalsIgnoreCase(q.get("orderBy"))) c = c.reversed();
        }
        found.sort(c);
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return listResult(OK, plural(list.size(), "property") + " found", list);
    }

    synchronized JsonObject near(Map<String, String> q) {
        double[] loc = latLng(q.get("location"));
        if (loc == null) return hotelData(FAIL, "Location is required", new JsonArray());
        Set<String> svc = csv(q.get("service")), stars = csv(q.get("filter_rating"));
        double[] price = null;
        String[] pr = q.get("price") == null ? new String[0] : q.get("price").split(",");
        if (pr.length == 2) price = new double[]{dblOr(pr[0], 0), dblOr(pr[1], Double.MAX_VALUE)};
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : properties.values()) {
            Double d = km(loc, p);
            if (d > NEAR_RADIUS_KM || !stars.isEmpty() && !stars.contains(s(p, "rating")) || !allServices(p).containsAll(svc)) continue;
            JsonObject h = hotel(p, slotStay(p, q.get("checkin_time")), d);
            if (h.get("available_rooms").getAsInt() == 0) continue;
            if (price != null && (num(h, "minprice") < price[0] || num(h, "minprice") > price[1])) continue;
            found.add(h);
        }
        String sort = q.get("sort_rating") == null ? "0" : q.get("sort_rating");
        switch (sort) {
            case "1":
                found.sort(Comparator.comparingDouble((JsonObject h) -> num(h, "user_rating")).reversed());
                break;
            case "2":
                found.sort(Comparator.comparingDouble((JsonObject h) -> num(h.getAsJsonObject("rating"), "value")).reversed());
                break;
            case "3":
                found.sort(Comparator.comparingDouble(h -> num(h, "minprice")));
                break;
            default:
                found.sort(Comparator.comparingDouble(h -> num(h, "distance")));
        }
        JsonArray a = new JsonArray();
        found.forEach(a::add);
        return hotelData(OK, plural(a.size(), "property") + " near you", a);
    }

    synchronized JsonObject popularHotels(String location) {
        double[] loc = latLng(location);
        JsonArray a = new JsonArray();
        for (JsonObject p : byPopularity()) a.add(hotel(p, slotStay(p, null), km(loc, p)));
        return hotelData(OK, "Popular properties", a);
    }

    private JsonObject section(List<JsonObject> ps, String checkinTime) {
        JsonArray list = new JsonArray();
        for (JsonObject p : ps) list.add(hotelModel(p, slotStay(p, checkinTime), null, false, 0, 0, new HashSet<>(), new HashSet<>()));
        JsonObject o = listResult(OK, "", list).getAsJsonObject("data");
        return o;
    }

    private List<JsonObject> byCheapest(String checkinTime) {
        List<JsonObject> ps = new ArrayList<>(properties.values());
        ps.sort(Comparator.comparingDouble(p -> {
            double min = Double.MAX_VALUE;
            for (JsonElement r : p.getAsJsonArray("rooms")) min = Math.min(min, roomPrice(p, r.getAsJsonObject(), slotStay(p, checkinTime)));
            return min;
        }));
        return ps;
    }

    private JsonArray offersList() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.get("enabled").getAsBoolean()) continue;
            o.addProperty("updatedAt", s(o, "createdAt"));
            o.addProperty("__v", 0);
            // A link to an offer's own page is served here (offerPage), so it goes out absolute.
            if (!"#".equals(s(o, "link"))) o.addProperty("link", baseUrl + s(o, "link"));
            a.add(o);
        }
        return a;
    }

    private JsonArray citiesList(double[] loc) {
        List<JsonObject> cs = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = city(s(e.getAsJsonObject(), "_id"));
            if (c.get("propertyCount").getAsInt() > 0) cs.add(c);
        }
        if (loc != null) cs.sort(Comparator.comparingDouble(c -> km(loc, c.getAsJsonObject("location"))));
        JsonArray a = new JsonArray();
        cs.forEach(a::add);
        return a;
    }

    synchronized JsonObject home(String location, String checkinTime) {
        JsonObject o = msg(OK, "Home");
        JsonObject offers = listResult(OK, "", offersList()).getAsJsonObject("data");
        o.add("offers", offers);
        o.add("popularProperties", section(byPopularity(), checkinTime));
        o.add("cheapestProperties", section(byCheapest(checkinTime), checkinTime));
        JsonObject cities = new JsonObject();
        cities.add("list", citiesList(latLng(location)));
        o.add("cities", cities);
        return o;
    }

    synchronized JsonObject homePopular() {
        JsonObject o = msg(OK, "Popular properties");
        o.add("popularProperties", section(byPopularity(), null));
        return o;
    }

    synchronized JsonObject homeCheapest() {
        JsonObject o = msg(OK, "Cheapest properties");
        o.add("cheapestProperties", section(byCheapest(null), null));
        return o;
    }

    synchronized JsonObject offers() {
        return listResult(OK, "Offers", offersList());
    }

    /** The title and subtitle of the enabled offer whose page this path is, or null. */
    synchronized String[] offerPage(String path) {
        for (JsonElement e : seed.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("enabled").getAsBoolean() && path.equals(s(o, "link"))) return new String[]{s(o, "title"), s(o, "subtitle")};
        }
        return null;
    }

    synchronized JsonObject cities(String location) {
        return listResult(OK, "Cities", citiesList(latLng(location)));
    }

    synchronized JsonObject single(Map<String, String> q) {
        JsonObject p = properties.get(q.get("property"));
        if (p == null) return msg(FAIL, "Property not found");
        LocalDate d = date(q.get("checkin_date"));
        LocalDateTime in = d == null ? slotStay(p, q.get("checkin_time")).in : at(d, q.get("checkin_time"), 12 * 60);
        int hours = intOr(q.get("selected_hours"), smallestSlot(p));
        Stay st = new Stay(in, in.plusHours(hours), true);
        JsonObject data = new JsonObject(), loc = new JsonObject(), ci = new JsonObject();
        data.addProperty("_id", s(p, "_id"));
        loc.addProperty("type", "Point");
        loc.add("coordinates", coordinateStrings(p));
        data.add("location", loc);
        data.add("timeslots", p.get("timeslots"));
        JsonArray rooms = new JsonArray();
        double min = Double.MAX_VALUE, max = 0;
        int total = 0;
        for (JsonElement e : p.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject(), r = new JsonObject();
            double price = r2(roomPrice(p, room, st));
            int free = available(room, st.in, st.out, null);
            r.addProperty("_id", s(room, "_id"));
            r.add("images", room.get("images"));
            r.add("featured", room.get("featured"));
            r.addProperty("property_id", s(p, "_id"));
            r.add("room_type", named("roomTypes", s(room, "room_type")));
            r.addProperty("number_rooms", room.get("number_rooms").getAsInt());
            r.add("room_name", named("roomTypes", s(room, "room_type")));
            r.add("bed_type", named("bedTypes", s(room, "bed_type")));
            r.addProperty("custom_name", s(named("roomTypes", s(room, "room_type")), "name"));
            r.addProperty("number_guests", room.get("guests").getAsInt());
            r.addProperty("number_beds", 1);
            r.addProperty("extrabed_option", false);
            r.addProperty("extrabed_number", 0);
            r.addProperty("amount_extrabed", "0");
            r.addProperty("room_size", s(room, "room_size"));
            r.addProperty("extraslot_cleaning", 0);
            r.addProperty("__v", 0);
            r.addProperty("price", price);
            r.addProperty("custom_price", price);
            r.addProperty("current_price", price);
            r.add("services", services(stringSet(room.getAsJsonArray("services"))));
            r.addProperty("free_rooms", free);
            rooms.add(r);
            min = Math.min(min, price);
            max = Math.max(max, price);
            total += free;
        }
        data.add("rooms", rooms);
        data.add("policies", p.get("policies"));
        JsonArray terms = new JsonArray();
        JsonObject term = new JsonObject();
        term.addProperty("name", s(seed.getAsJsonObject("terms"), "title"));
        term.addProperty("description", terms());
        terms.add(term);
        data.add("terms", terms);
        data.add("images", p.get("images"));
        data.add("featured", p.get("featured"));
        data.addProperty("approved", true);
        data.add("nearby", p.get("nearby"));
        data.addProperty("name", s(p, "name"));
        data.add("type", named("propertyTypes", s(p, "type")));
        data.addProperty("maxprice", String.valueOf(max));
        data.addProperty("minprice", String.valueOf(min));
        data.addProperty("description", s(p, "description"));
        data.add("trade_licence", p.get("trade_licence"));
        ci.addProperty("location", s(p, "address"));
        ci.add("latlng", strings(Arrays.asList(String.valueOf(lat(p)), String.valueOf(lng(p)))));
        data.add("contactinfo", ci);
        data.addProperty("__v", 0);
        data.addProperty("user_rating", num(p, "userRating"));
        Double dist = km(latLng(q.get("location")), p);
        if (dist != null) data.addProperty("distance", dist);
        data.addProperty("distance_unit", "km");
        data.addProperty("total_available_rooms", total);
        data.add("reviews", userRatings(p));
        JsonObject o = msg(OK, "Property");
        o.add("data", data);
        return o;
    }

    synchronized JsonObject content(String key, String message) {
        JsonObject o = msg(OK, message);
        o.add("data", seed.get(key));
        return o;
    }

    synchronized JsonObject appVersion() {
        JsonObject o = msg(OK, "App version");
        o.add("data", seed.get("appVersion"));
        return o;
    }

    /** The countries list, each reduced to the requested fields (all when none are named). */
    synchronized JsonArray countries(String fields) {
        Set<String> want = new HashSet<>();
        if (fields != null) want.addAll(Arrays.asList(fields.split("[;,]")));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            for (String k : c.keySet()) if (want.isEmpty() || want.contains(k)) o.add(k, c.get(k));
            out.add(o);
        }
        return out;
    }

    synchronized String terms() {
        return s(seed.getAsJsonObject("terms"), "description");
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject userJson(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("device_token");
        return o;
    }

    private JsonObject byEmail(String email) {
        if (email != null) for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    /** The user a bearer token (with or without the "Bearer " prefix) belongs to. */
    private JsonObject authUser(String token) {
        String uid = token == null ? null : tokens.get(token.replaceFirst("^Bearer\\s+", "").trim());
        if (uid == null) throw new Unauthorized();
        return users.get(uid);
    }

    private JsonObject session(String message, JsonObject u) {
        String token = randomText(40, "0123456789abcdef");
        tokens.put(token, s(u, "_id"));
        JsonObject o = msg(OK, message);
        o.addProperty("token", token);
        o.add("user", userJson(u));
        return o;
    }

    private void sendMail(String to, String text) {
        mail.computeIfAbsent(to.toLowerCase(), k -> new ArrayList<>()).add(text);
    }

    synchronized String lastMail(String email) {
        List<String> m = mail.get(email.toLowerCase());
        return m == null ? null : m.get(m.size() - 1);
    }

    synchronized List<JsonObject> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    synchronized JsonObject register(Map<String, String> q) {
        String email = q.get("email");
        if (empty(q.get("name"))) return msg(FAIL, "Name is required");
        if (empty(email) || !email.contains("@")) return msg(FAIL, "A valid email is required");
        if (byEmail(email) != null) return msg(FAIL, "This email is already registered");
        JsonObject u = new JsonObject();
        u.addProperty("_id", newId());
        u.addProperty("name", q.get("name"));
        u.addProperty("email", email.trim());
        u.addProperty("mobile", q.get("mobile"));
        u.addProperty("dateOfBirth", q.get("dateOfBirth"));
        u.addProperty("country", q.get("country"));
        u.addProperty("gender", empty(q.get("gender")) ? "" : q.get("gender"));
        u.addProperty("device_type", q.get("device_type"));
        u.addProperty("status", 1);
        u.add("favourites", new JsonArray());
        String password = randomText(8, "abcdefghjkmnpqrstuvwxyz23456789");
        u.addProperty("password", password);
        users.put(s(u, "_id"), u);
        sendMail(email, "Welcome " + q.get("name") + ". Your password is " + password);
        return session("Registration successful. Your password has been sent to " + email.trim(), u);
    }

    synchronized JsonObject login(String email, String password) {
        JsonObject u = byEmail(email);
        if (u == null || s(u, "password") == null || !s(u, "password").equals(password)) return msg(FAIL, "Invalid email or password");
        return session("Login successful", u);
    }

    synchronized JsonObject fbLogin(Map<String, String> q) {
        String email = q.get("email");
        if (empty(email) || !email.contains("@")) return msg(FAIL, "A valid email is required");
        JsonObject u = byEmail(email);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("_id", newId());
            u.addProperty("name", empty(q.get("name")) ? email.substring(0, email.indexOf('@')) : q.get("name"));
            u.addProperty("email", email.trim());
            u.addProperty("gender", "");
            u.addProperty("image", q.get("image"));
            u.addProperty("status", 1);
            u.add("favourites", new JsonArray());
            users.put(s(u, "_id"), u);
        }
        u.addProperty("device_type", q.get("device_type"));
        return session("Login successful", u);
    }

    synchronized JsonObject me(String token) {
        JsonObject u = authUser(token);
        JsonObject o = msg(OK, "User");
        o.addProperty("token", token.replaceFirst("^Bearer\\s+", "").trim());
        o.add("user", userJson(u));
        return o;
    }

    synchronized JsonObject changePassword(String token, String password) {
        JsonObject u = authUser(token);
        if (empty(password) || password.length() < 6) return msg(FAIL, "The password must have at least 6 characters");
        u.addProperty("password", password);
        return msg(OK, "Password changed");
    }

    synchronized JsonObject recoverPassword(String email) {
        JsonObject u = byEmail(email);
        if (u == null) return msg(FAIL, "No account uses this email");
        String password = randomText(8, "abcdefghjkmnpqrstuvwxyz23456789");
        u.addProperty("password", password);
        sendMail(s(u, "email"), "Your new password is " + password);
        return msg(OK, "A new password has been sent to " + s(u, "email"));
    }

    synchronized JsonObject editProfile(String token, Map<String, String> q, List<Part> files) {
        JsonObject u = authUser(token);
        String email = q.get("email");
        if (!empty(email)) {
            JsonObject other = byEmail(email);
            if (!email.contains("@") || other != null && other != u) return msg(FAIL, "This email cannot be used");
        }
        String[][] fields = {{"first_name", "name"}, {"name", "name"}, {"last_name", "last_name"}, {"mobile", "mobile"},
                {"email", "email"}, {"city", "city"}, {"country", "country"}, {"nationality", "nationality"},
                {"gender", "gender"}, {"dateOfBirth", "dateOfBirth"}};
        for (String[] f : fields) if (q.get(f[0]) != null) u.addProperty(f[1], q.get(f[0]).trim());
        for (Part f : files) {
            if (f.filename == null || f.data.length == 0) continue;
            String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')) : ".png";
            String path = "uploads/users/" + s(u, "_id") + "-" + (++idCounter) + ext.toLowerCase();
            uploads.put("/" + path, f.data);
            u.addProperty("image", path);
        }
        JsonObject o = msg(OK, "Profile updated");
        o.add("user", userJson(u));
        return o;
    }

    synchronized JsonObject logout(String token) {
        JsonObject u = authUser(token);
        String t = token.replaceFirst("^Bearer\\s+", "").trim();
        tokens.remove(t);
        loggedOutTokens.put(t, s(u, "_id"));
        return msg(OK, "Logged out");
    }

    /** Confirms the token was issued to this user (even if since logged out) and drops its device token. */
    synchronized JsonObject authorized(String token, String userId) {
        String t = token == null ? "" : token.replaceFirst("^Bearer\\s+", "").trim();
        String uid = tokens.containsKey(t) ? tokens.get(t) : loggedOutTokens.get(t);
        if (uid == null || !uid.equals(userId)) throw new Unauthorized();
        users.get(uid).remove("device_token");
        return msg(OK, "Signed out of this device");
    }

    synchronized JsonObject deviceToken(Map<String, String> q) {
        JsonObject u = users.get(q.get("user_id"));
        if (u == null) return msg(FAIL, "User not found");
        u.addProperty("device_type", q.get("device_type"));
        u.addProperty("device_token", q.get("device_token"));
        return msg(OK, "Device registered");
    }

    synchronized JsonObject toggleFavourite(String token, String userId, String propertyId) {
        JsonObject u = authUser(token);
        if (!empty(userId) && !userId.equals(s(u, "_id"))) throw new Unauthorized();
        if (!properties.containsKey(propertyId)) return msg(FAIL, "Property not found");
        JsonArray fav = u.getAsJsonArray("favourites");
        JsonPrimitive id = new JsonPrimitive(propertyId);
        boolean removed = fav.remove(id);
        if (!removed) fav.add(id);
        JsonObject o = msg(OK, removed ? "Removed from favourites" : "Added to favourites");
        o.add("favourites", fav);
        return o;
    }

    synchronized JsonObject favourites(String userId) {
        JsonObject u = users.get(userId);
        if (u == null) return hotelData(FAIL, "User not found", new JsonArray());
        JsonArray a = new JsonArray();
        for (String pid : stringSet(u.getAsJsonArray("favourites"))) {
            JsonObject p = properties.get(pid);
            if (p != null) a.add(hotel(p, slotStay(p, null), null));
        }
        return hotelData(OK, plural(a.size(), "favourite"), a);
    }

    synchronized JsonObject contactUs(Map<String, String> q) {
        for (String k : new String[]{"email", "subject", "message"}) if (empty(q.get(k))) return msg(FAIL, "Please enter the " + k);
        if (!q.get("email").contains("@")) return msg(FAIL, "Please enter a valid email");
        JsonObject m = new JsonObject();
        for (String k : new String[]{"name", "email", "subject", "message"}) m.addProperty(k, q.get(k));
        m.addProperty("createdAt", LocalDateTime.now().format(STAMP));
        contactMessages.add(m);
        return msg(OK, "Thank you for contacting us. We will get back to you soon.");
    }

    // ---------------------------------------------------------------- promo codes and bookings

    private JsonObject promo(String code) {
        if (!empty(code)) for (JsonElement e : seed.getAsJsonArray("promocodes"))
            if (code.trim().equalsIgnoreCase(s(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        return null;
    }

    /** Why this user cannot use the code, or null when it is valid. */
    private String promoProblem(JsonObject pc, String userId) {
        if (pc == null || !pc.get("enabled").getAsBoolean()) return "Invalid promo code";
        if (LocalDate.parse(s(pc, "validTill")).isBefore(LocalDate.now())) return "This promo code has expired";
        if (pc.get("oncePerUser").getAsBoolean() && userId != null) for (JsonObject b : bookings.values())
            if (userId.equals(s(b, "user")) && s(pc, "code").equalsIgnoreCase(s(b, "promocode")) && !b.has("cancelled"))
                return "You have already used this promo code";
        return null;
    }

    /** userId may also be a booking id (re-booking sends one); the check then applies to its guest. */
    synchronized JsonObject checkPromo(String userId, String code) {
        JsonObject pc = promo(code), b = users.containsKey(userId) ? null : booking(userId);
        String problem = promoProblem(pc, b == null ? userId : s(b, "user"));
        if (problem != null) return msg(FAIL, problem);
        JsonObject o = msg(OK, "Promo code applied"), d = new JsonObject();
        d.addProperty("_id", s(pc, "_id"));
        d.addProperty("code", s(pc, "code"));
        d.addProperty("discount", num(pc, "discount"));
        d.addProperty("__v", 0);
        o.add("data", d);
        return o;
    }

    private JsonObject booking(String anyId) {
        if (anyId == null) return null;
        for (JsonObject b : bookings.values())
            if (anyId.equals(s(b, "_id")) || anyId.equals(s(b, "book_id")) || anyId.equals(s(b, "ref"))) return b;
        return null;
    }

    private void addNotification(String userId, String type, String title, String body, String bookId) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", newId());
        n.addProperty("user", userId);
        n.addProperty("title", title);
        n.addProperty("body", body);
        n.addProperty("notification_type", type);
        n.addProperty("book_id", bookId);
        n.addProperty("createdAt", LocalDateTime.now().format(STAMP));
        notifications.add(n);
    }

    synchronized JsonObject createBooking(String token, Map<String, String> q, String baseUrl) {
        JsonObject u = token != null && !token.trim().isEmpty() ? authUser(token) : users.get(q.get("user"));
        if (u == null) return msg(FAIL, "Please sign in to book");
        JsonObject p = properties.get(q.get("property"));
        if (p == null) return msg(FAIL, "Property not found");
        JsonObject rooms = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) {
            Matcher m = ROOM_KEY.matcher(e.getKey());
            String rid = m.matches() ? m.group(1) : find(p.getAsJsonArray("rooms"), e.getKey()) != null ? e.getKey() : null;
            int n = intOr(e.getValue(), 0);
            if (rid == null || n <= 0) continue;
            if (find(p.getAsJsonArray("rooms"), rid) == null) return msg(FAIL, "Room " + rid + " is not part of this property");
            rooms.addProperty(rid, n);
        }
        if (rooms.size() == 0) return msg(FAIL, "Please select a room");
        LocalDate d = date(q.get("checkin_date"));
        if (d == null || minutes(q.get("checkin_time")) == null) return msg(FAIL, "Check-in date and time are required");
        LocalDateTime in = at(d, q.get("checkin_time"), 0), out;
        if (date(q.get("checkout_date")) != null) {
            out = at(date(q.get("checkout_date")), q.get("checkout_time"), minutes(q.get("checkin_time")));
        } else {
            int hours = intOr(q.get("selected_hours"), smallestSlot(p)) + intOr(q.get("extra_slots"), 0) * smallestSlot(p);
            out = in.plusHours(hours);
        }
        if (!out.isAfter(in)) return msg(FAIL, "Check-out must be after check-in");
        if (in.isBefore(LocalDateTime.now().minusHours(1))) return msg(FAIL, "The check-in time has already passed");
        String type = q.get("bookingType") != null ? q.get("bookingType")
                : "hourly".equalsIgnoreCase(q.get("trip_type")) || "monthly".equalsIgnoreCase(q.get("trip_type")) ? q.get("trip_type") : null;
        boolean hourly = type != null ? !type.equalsIgnoreCase("monthly") : Duration.between(in, out).toHours() <= 24;
        Stay st = new Stay(in, out, hourly);
        int adults = Math.max(1, intOr(q.get("no_of_adults"), 1)), beds = 0;
        for (String rid : rooms.keySet()) {
            JsonObject room = find(p.getAsJsonArray("rooms"), rid);
            if (available(room, in, out, null) < rooms.get(rid).getAsInt())
                return msg(FAIL, "Not enough free rooms of type " + s(named("roomTypes", s(room, "room_type")), "name") + " for these dates");
            beds += rooms.get(rid).getAsInt() * room.get("guests").getAsInt();
        }
        if (beds < adults) return msg(FAIL, "The selected rooms cannot hold " + plural(adults, "adult"));
        double total = bookingTotal(p, rooms, st), discount = 0;
        String code = q.get("promocode");
        if (!empty(code)) {
            String problem = promoProblem(promo(code), s(u, "_id"));
            if (problem != null) return msg(FAIL, problem);
            discount = Math.min(total, num(promo(code), "discount"));
        }
        JsonObject b = new JsonObject(), guest = new JsonObject();
        String id = newId();
        b.addProperty("_id", id);
        b.addProperty("book_id", "BK" + (++bookingNumber));
        b.addProperty("ref", randomText(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"));
        b.addProperty("user", s(u, "_id"));
        b.addProperty("property", s(p, "_id"));
        b.add("rooms", rooms);
        b.addProperty("checkin", in.format(STAMP));
        b.addProperty("checkout", out.format(STAMP));
        b.addProperty("bookingType", hourly ? "hourly" : "monthly");
        b.addProperty("trip_type", q.get("trip_type"));
        b.addProperty("no_of_adults", adults);
        b.addProperty("no_of_children", intOr(q.get("no_of_children"), 0));
        b.addProperty("discount", r2(discount));
        b.addProperty("promocode", empty(code) ? null : code.trim().toUpperCase());
        b.addProperty("total_amt", r2(total - discount));
        b.addProperty("paid", false);
        String[][] g = {{"title", "title"}, {"first_name", "name"}, {"last_name", "last_name"}, {"nationality", "nationality"},
                {"city", "city"}, {"mobile", "mobile"}, {"email", "email"}};
        for (String[] f : g) guest.addProperty(f[0], empty(q.get(f[0])) ? s(u, f[1]) : q.get(f[0]));
        b.add("guestinfo", guest);
        b.addProperty("date_booked", LocalDateTime.now().format(STAMP));
        bookings.put(id, b);
        addNotification(s(u, "_id"), "BOOK_NOTIFY", "Booking received", "Booking " + s(b, "book_id") + " at " + s(p, "name")
                + " is waiting for payment.", s(b, "_id"));
        JsonObject o = msg(OK, "Booking created. Please complete the payment.");
        o.addProperty("booking_id", id);
        o.addProperty("book_id", s(b, "book_id"));
        o.addProperty("ref", s(b, "ref"));
        o.addProperty("total_amt", num(b, "total_amt"));
        o.addProperty("payment_link", baseUrl + "payment/pay?booking_id=" + id);
        return o;
    }

    private JsonObject propertyRef(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", s(p, "_id"));
        o.addProperty("id", s(p, "_id"));
        o.addProperty("name", s(p, "name"));
        o.add("location", location(p));
        o.add("images", p.get("images"));
        return o;
    }

    /** One booked room line (re_booking.Room shape: the room type as its name). */
    private JsonObject roomLine(JsonObject p, String rid, int number, Stay st) {
        JsonObject room = find(p.getAsJsonArray("rooms"), rid), o = new JsonObject();
        o.addProperty("_id", rid);
        o.addProperty("room", rid);
        o.addProperty("room_type", s(named("roomTypes", s(room, "room_type")), "name"));
        o.addProperty("number", number);
        o.addProperty("price", Math.round(roomPrice(p, room, st)));
        return o;
    }

    /** A booking as listed in the history (bookings.BookDetails). */
    private JsonObject bookDetails(JsonObject b) {
        JsonObject p = properties.get(s(b, "property"));
        Stay st = stayOf(b);
        JsonObject o = new JsonObject(), info = new JsonObject();
        o.addProperty("_id", s(b, "_id"));
        o.addProperty("total_amt", num(b, "total_amt"));
        o.addProperty("discount", num(b, "discount"));
        o.addProperty("bookingFee", num(seed, "bookingFee"));
        o.addProperty("book_id", s(b, "book_id"));
        o.addProperty("ref", s(b, "ref"));
        o.addProperty("checkin_date", st.in.format(YMD));
        o.addProperty("checkout_date", st.out.format(YMD));
        o.addProperty("checkin_time", st.in.format(HM));
        o.addProperty("checkout_time", st.out.format(HM));
        o.addProperty("no_of_children", b.get("no_of_children").getAsInt());
        o.addProperty("no_of_adults", b.get("no_of_adults").getAsInt());
        info.addProperty("_id", s(p, "_id"));
        info.addProperty("id", s(p, "_id"));
        info.addProperty("name", s(p, "name"));
        info.addProperty("location", s(p, "address"));
        info.addProperty("city", s(ref("cities", s(p, "city")), "name"));
        info.addProperty("country", s(country(s(ref("cities", s(p, "city")), "country")), "name"));
        info.addProperty("address_1", s(p, "address"));
        info.add("images", p.get("images"));
        o.add("propertyInfo", info);
        JsonArray lines = new JsonArray(), rooms = new JsonArray();
        for (String rid : b.getAsJsonObject("rooms").keySet()) {
            int n = b.getAsJsonObject("rooms").get(rid).getAsInt();
            lines.add(roomLine(p, rid, n, st));
            JsonObject rm = roomModel(p, find(p.getAsJsonArray("rooms"), rid), st, 0);
            rm.remove("numberOfRoomsAvailable");
            rm.addProperty("number", n);
            rm.addProperty("roomCount", n);
            rooms.add(rm);
        }
        o.add("roomsInfo", lines);
        o.add("latlng", coordinateStrings(p));
        o.addProperty("currencyCode", s(seed.getAsJsonObject("currency"), "code"));
        o.addProperty("bookingType", s(b, "bookingType"));
        o.add("property", propertyRef(p));
        o.addProperty("user", s(b, "user"));
        o.addProperty("paid", b.get("paid").getAsBoolean());
        o.add("room", rooms);
        o.addProperty("ub_id", s(b, "_id"));
        o.addProperty("date_booked", s(b, "date_booked"));
        o.addProperty("paymentAmt", num(b, "total_amt"));
        o.addProperty("stayDuration", s(stayDuration(st), "label"));
        o.addProperty("date_checkin", s(b, "checkin"));
        o.addProperty("date_checkout", s(b, "checkout"));
        o.addProperty("trip_type", s(b, "trip_type"));
        o.addProperty("cancel_approval", 0);
        o.addProperty("reviewed_status", b.has("reviewed") ? 1 : 0);
        return o;
    }

    synchronized JsonObject history(String token, String type) {
        JsonObject u = authUser(token);
        boolean past = "PAST".equalsIgnoreCase(type);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> bs = new ArrayList<>();
        for (JsonObject b : bookings.values())
            if (s(u, "_id").equals(s(b, "user")) && !b.has("cancelled") && stayOf(b).out.isAfter(now) != past) bs.add(b);
        bs.sort(Comparator.comparing((JsonObject b) -> s(b, "checkin")));
        if (past) java.util.Collections.reverse(bs);
        JsonArray a = new JsonArray();
        for (JsonObject b : bs) a.add(bookDetails(b));
        JsonObject o = msg(OK, plural(a.size(), "booking"));
        o.add("data", a);
        return o;
    }

    /** Price of extending a booking by the property's smallest slot, before and after taxes. */
    private double[] extension(JsonObject b) {
        JsonObject p = properties.get(s(b, "property"));
        double price = 0;
        for (String rid : b.getAsJsonObject("rooms").keySet())
            price += b.getAsJsonObject("rooms").get(rid).getAsInt() * hourlyPrice(p, find(p.getAsJsonArray("rooms"), rid), smallestSlot(p));
        return new double[]{r2(price), r2(price + taxes(price))};
    }

    synchronized JsonObject bookingDetails(String anyId) {
        JsonObject b = booking(anyId);
        if (b == null) return msg(FAIL, "Booking not found");
        JsonObject p = properties.get(s(b, "property"));
        Stay st = stayOf(b);
        JsonObject o = msg(OK, "Booking");
        o.addProperty("_id", s(b, "_id"));
        o.addProperty("book_id", s(b, "book_id"));
        o.addProperty("user", s(b, "user"));
        o.add("property", propertyRef(p));
        JsonArray lines = new JsonArray();
        for (String rid : b.getAsJsonObject("rooms").keySet())
            lines.add(roomLine(p, rid, b.getAsJsonObject("rooms").get(rid).getAsInt(), st));
        o.add("room", lines);
        o.addProperty("checkin_date", st.in.format(YMD));
        o.addProperty("checkin_time", st.in.format(HM));
        o.addProperty("checkout_time", st.out.format(HM));
        o.addProperty("date_checkin", s(b, "checkin"));
        o.addProperty("date_checkout", s(b, "checkout"));
        o.addProperty("date_booked", s(b, "date_booked"));
        o.addProperty("trip_type", s(b, "trip_type"));
        o.addProperty("discount", Math.round(num(b, "discount")));
        o.addProperty("no_of_adults", b.get("no_of_adults").getAsInt());
        o.addProperty("no_of_children", b.get("no_of_children").getAsInt());
        o.addProperty("selected_hours", st.hours());
        o.addProperty("smallest_slot", smallestSlot(p));
        o.addProperty("total_amt", num(b, "total_amt"));
        double[] ext = extension(b);
        o.addProperty("rebooking_price", ext[0]);
        o.addProperty("rebooking_total", ext[1]);
        o.add("guestinfo", b.get("guestinfo"));
        o.addProperty("paid", b.get("paid").getAsBoolean());
        return o;
    }

    synchronized JsonObject extend(String anyId, String promocode, String baseUrl) {
        JsonObject b = booking(anyId);
        if (b == null) return msg(FAIL, "Booking not found");
        if (!b.get("paid").getAsBoolean()) return msg(FAIL, "Please complete the payment of this booking first");
        Stay st = stayOf(b);
        if (!st.out.isAfter(LocalDateTime.now())) return msg(FAIL, "This stay has already ended");
        JsonObject p = properties.get(s(b, "property"));
        LocalDateTime newOut = st.out.plusHours(smallestSlot(p));
        for (String rid : b.getAsJsonObject("rooms").keySet())
            if (available(find(p.getAsJsonArray("rooms"), rid), st.out, newOut, s(b, "_id")) < b.getAsJsonObject("rooms").get(rid).getAsInt())
                return msg(FAIL, "The room is not free for the extra hours");
        double amount = extension(b)[1];
        if (!empty(promocode)) {
            String problem = promoProblem(promo(promocode), s(b, "user"));
            if (problem != null) return msg(FAIL, problem);
            amount -= Math.min(amount, num(promo(promocode), "discount"));
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("hours", smallestSlot(p));
        pending.addProperty("amount", r2(amount));
        b.add("pendingExtension", pending);
        JsonObject o = msg(OK, "Please pay " + r2(amount) + " to extend the stay by " + plural(smallestSlot(p), "hour"));
        o.addProperty("payment_link", baseUrl + "payment/pay?booking_id=" + s(b, "_id"));
        o.addProperty("booking_id", s(b, "_id"));
        o.addProperty("book_id", s(b, "book_id"));
        return o;
    }

    /** Settles what a booking owes (the booking itself, else a pending extension); false if unknown. */
    synchronized boolean settle(String anyId) {
        JsonObject b = booking(anyId);
        if (b == null) return false;
        if (!b.get("paid").getAsBoolean()) {
            b.addProperty("paid", true);
            addNotification(s(b, "user"), "BOOK_NOTIFY", "Booking confirmed", "Booking " + s(b, "book_id") + " is paid and confirmed.", s(b, "_id"));
        } else if (b.has("pendingExtension")) {
            JsonObject ext = b.remove("pendingExtension").getAsJsonObject();
            b.addProperty("checkout", LocalDateTime.parse(s(b, "checkout")).plusHours(ext.get("hours").getAsInt()).format(STAMP));
            b.addProperty("total_amt", r2(num(b, "total_amt") + num(ext, "amount")));
            addNotification(s(b, "user"), "REBOOKING", "Stay extended", "Booking " + s(b, "book_id") + " now ends at "
                    + s(b, "checkout").replace('T', ' ') + ".", s(b, "_id"));
        }
        return true;
    }

    synchronized boolean bookingExists(String anyId) {
        return booking(anyId) != null;
    }

    synchronized JsonObject rate(String token, Map<String, String> q) {
        JsonObject u = empty(token) ? users.get(q.get("user")) : authUser(token);
        if (u == null || !empty(q.get("user")) && !q.get("user").equals(s(u, "_id"))) return msg(FAIL, "User not found");
        JsonObject p = properties.get(q.get("property"));
        if (p == null) return msg(FAIL, "Property not found");
        double value = dblOr(q.get("value"), 0);
        if (value < 1 || value > 5) return msg(FAIL, "Please give a rating from 1 to 5");
        String bid = empty(q.get("ub_id")) ? q.get("booking_id") : q.get("ub_id");
        JsonObject b = booking(bid);
        if (!empty(bid)) {
            if (b == null || !s(u, "_id").equals(s(b, "user")) || !s(p, "_id").equals(s(b, "property"))) return msg(FAIL, "Booking not found");
            if (b.has("reviewed")) return msg(FAIL, "You have already reviewed this stay");
            b.addProperty("reviewed", true);
        }
        JsonObject r = new JsonObject();
        r.addProperty("_id", newId());
        r.addProperty("user", s(u, "_id"));
        r.addProperty("value", value);
        r.addProperty("comment", q.get("comment"));
        r.addProperty("date", LocalDate.now().format(YMD));
        p.getAsJsonArray("userRatings").add(r);
        updateUserRating(p);
        return msg(OK, "Thank you for your review");
    }

    // ---------------------------------------------------------------- notifications

    private JsonObject notificationJson(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("read_status", n.has("read"));
        o.remove("read");
        return o;
    }

    /** A user's own copy of a notice to all users, so that reading it is theirs alone. */
    private JsonObject ownCopy(JsonObject n, String userId) {
        return ownCopies.computeIfAbsent(s(n, "_id") + "-" + userId, id -> {
            JsonObject c = n.deepCopy();
            c.addProperty("_id", id);
            c.addProperty("user", userId);
            return c;
        });
    }

    private List<JsonObject> visibleTo(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            JsonObject n = notifications.get(i);
            if (s(n, "user") == null && users.containsKey(userId)) n = ownCopy(n, userId);
            if (s(n, "user") == null || s(n, "user").equals(userId)) out.add(n);
        }
        return out;
    }

    synchronized JsonObject notificationCount(String userId) {
        JsonObject o = msg(OK, "Unread notifications");
        o.addProperty("count", visibleTo(userId).stream().filter(n -> !n.has("read")).count());
        return o;
    }

    synchronized JsonObject notificationList(String userId, boolean unreadOnly) {
        JsonArray a = new JsonArray();
        for (JsonObject n : visibleTo(userId)) if (!unreadOnly || !n.has("read")) a.add(notificationJson(n));
        JsonObject o = msg(OK, plural(a.size(), "notification"));
        o.add("data", a);
        o.addProperty("count", a.size());
        return o;
    }

    /** The caller's user id from a token, or null when there is none or it is not valid. */
    synchronized String userIdOrNull(String token) {
        return token == null ? null : tokens.get(token.replaceFirst("^Bearer\\s+", "").trim());
    }

    synchronized JsonObject readNotification(String id) {
        List<JsonObject> all = new ArrayList<>(notifications);
        all.addAll(ownCopies.values());
        for (JsonObject n : all) {
            if (s(n, "_id").equals(id)) {
                n.addProperty("read", true);
                return msg(OK, "Notification marked as read");
            }
        }
        return msg(FAIL, "Notification not found");
    }
}
