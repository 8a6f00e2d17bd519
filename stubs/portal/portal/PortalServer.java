// A small working stand-in for an IPTV portal of the "Stalker middleware" kind
// (load.php JSON API, xpcom.common.js, logos), used by the app's start runner and by tests.
// Data comes from stubs/portal/portal-data.json (or -Dportal.data=FILE); EPG is generated around "now".
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Runs a loopback HttpServer with three routes: a replaceable script, single-colour 16x16 PNG
 * logos cached per id, and a JSON API chosen by the type and action query parameters. Each API
 * request reads the mac and timezone cookies and a Bearer token, then runs while holding the
 * server's lock, so calls that touch the shared token, account and favourites maps run one at a
 * time. A client first calls handshake to get a token. It then calls get_profile, preceded by
 * do_auth when the account has a login, and most other actions answer 401 until that has
 * succeeded. Successful answers are wrapped as a js field, and unknown actions give 404.
 */
public class PortalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int PAGE = 14, EPG_PAGE = 10;
    static final long ANCHOR = 1577836800L;                  // 2020-01-01T00:00:00Z, start of the EPG grid
    static final int[] DUR = {60, 30, 90, 45, 75, 60};        // programme lengths in minutes, one 6 h cycle
    static final String[] TITLES = {"Morning Report", "World Today", "Evening Film", "Nature Hour", "Kitchen Stories",
            "Late Talk", "Market Watch", "Sports Round-up", "Travel Diary", "Music Box", "History Files"};
    static final String JS = "// stand-in of the portal's common script\n"
            + "function common_xpcom() {\n"
            + "    this.portal_protocol = 'http';\n"
            + "    this.portal_ip = document.location.host;\n"
            + "    this.portal_path = 'stalker_portal';\n"
            + "    this.ajax_loader = this.portal_protocol+'://'+this.portal_ip+'/'+this.portal_path+'/server/load.php';\n"
            + "}\n";

    // ---- data file ----
    static class Data {
        List<String> modules = List.of();
        List<Account> accounts = List.of();
        List<Genre> genres = List.of(), vod_categories = List.of(), series_categories = List.of();
        List<Channel> channels = List.of();
        List<Video> films = List.of(), series = List.of();
        List<Station> radio = List.of();
    }
    static class Account {
        String id, mac, name, login = "", password = "", timezone = "UTC", fname = "", phone = "", ls = "",
                end_date = "", tariff_plan = "";
        List<String> modules;
    }
    static class Genre { String id, title, alias; int censored; }
    static class Channel { String id, name, genre; int number; boolean logo, archive, epg; }
    static class Video {
        String id, name, o_name, category, year, time, rating_imdb, added, week_and_more, director, actors, description;
        List<Integer> season_episodes = List.of();
    }
    static class Station { String id, name; int number; }

    // ---- in-memory state ----
    static class Token { final String mac; boolean authorised, loggedIn; Token(String m) { mac = m; } }
    static class MacState {
        List<String> favItv = new ArrayList<>();
        Set<String> favVod = new LinkedHashSet<>(), favSeries = new LinkedHashSet<>();
        int favItvOn; String lastId = "";
    }
    record Prog(long id, Channel ch, String name, long start, long stop) {}
    record Req(Map<String, String> q, String mac, String token, ZoneId zone) {
        String get(String k, String def) { String v = q.get(k); return v == null ? def : v; }
    }
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException { final int code; Fail(int c, String m) { super(m); code = c; } }
    static Fail authFail() { return new Fail(401, "Authorization failed."); }

    private final Data data;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, MacState> states = new HashMap<>();
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool;
    private volatile String script = JS;

    private PortalServer(int port, Data data) throws IOException {
        this.data = data;
        for (Account a : data.accounts) accounts.put(a.mac.toUpperCase(Locale.ROOT), a);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "portal-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static PortalServer start(int port) {
        return start(port, Path.of(System.getProperty("portal.data", "stubs/portal/portal-data.json")));
    }

    public static PortalServer start(int port, Path dataFile) {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new PortalServer(port, GSON.fromJson(r, Data.class));
        } catch (IOException e) {
            throw new IllegalStateException("portal stub: cannot start with " + dataFile.toAbsolutePath(), e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Host side: the xpcom.common.js to serve in place of the usual one. */
    public void setScript(String script) { this.script = script; }

    public static void main(String[] args) {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("http://127.0.0.1:" + s.port() + "/stalker_portal/c/");
    }

    String base() { return "http://127.0.0.1:" + port(); }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            // repeated slashes are merged as nginx does; note that the JDK server itself already answers
            // 400 "Bad request URI" to a request target that STARTS with "//" (it never reaches this handler)
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Matcher logo = Pattern.compile("/logo/(\\d+)\\.png").matcher(path);
            if (path.endsWith("/c/xpcom.common.js")) send(ex, 200, "application/javascript; charset=utf-8", script);
            else if (logo.matches()) send(ex, 200, "image/png", pngs.computeIfAbsent(logo.group(1), PortalServer::png));
            else if (path.endsWith("/server/load.php")) api(ex);
            else send(ex, 404, "text/plain; charset=utf-8", "Not found");
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    static byte[] png(String id) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (id.hashCode() * 0x9E3779B1 & 0xBFBFBF);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            into.put(dec(k), dec(v));                                   // last occurrence wins
        }
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        parseParams(ex.getRequestURI().getRawQuery(), q);
        String mac = null, tz = null, token = null;
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length < 2) continue;
                if (kv[0].equals("mac") && !kv[1].isBlank()) mac = dec(kv[1]).trim().toUpperCase(Locale.ROOT);
                if (kv[0].equals("timezone")) tz = dec(kv[1]).trim();
            }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();
        Account acc = mac == null ? null : accounts.get(mac);
        ZoneId zone = zone(tz, zone(acc == null ? null : acc.timezone, ZoneOffset.UTC));
        try {
            Object js;
            synchronized (this) { js = call(new Req(q, mac, token, zone)); }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(Collections.singletonMap("js", js)));
        } catch (Fail f) {
            send(ex, f.code, "text/plain; charset=utf-8", f.getMessage());
        }
    }

    static ZoneId zone(String tz, ZoneId def) {
        try { return tz == null || tz.isEmpty() ? def : ZoneId.of(tz); } catch (DateTimeException e) { return def; }
    }

    // ---- API ----
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> nothing() { return obj("id", 0, "cmd", "", "error", "nothing_to_play"); }

    static int intParam(Req r, String k, int def) {
        try { return Integer.parseInt(r.get(k, "").trim()); } catch (NumberFormatException e) { return def; }
    }

    static String stripPrefixes(String cmd) {
        String c = cmd == null ? "" : cmd.trim();
        while (true) {
            if (c.startsWith("ffmpeg ")) c = c.substring(7).trim();
            else if (c.startsWith("auto ")) c = c.substring(5).trim();
            else return c;
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    Token token(Req r) {
        Token t = r.token == null ? null : tokens.get(r.token);
        if (t == null || r.mac == null || !t.mac.equals(r.mac)) throw authFail();
        return t;
    }

    MacState login(Req r) {
        if (!token(r).loggedIn || !accounts.containsKey(r.mac)) throw authFail();
        return states.computeIfAbsent(r.mac, k -> new MacState());
    }

    private Object call(Req r) {
        String key = r.get("type", "") + "." + r.get("action", "");
        long now = System.currentTimeMillis() / 1000;
        switch (key) {
            case "stb.handshake": {
                if (r.mac == null) throw authFail();
                String t = hex(16);
                tokens.put(t, new Token(r.mac));
                return obj("token", t);
            }
            case "stb.get_profile": {
                Token t = token(r);
                Account a = accounts.get(r.mac);
                if (a == null) return obj("id", null, "status", 1, "msg", "MAC address not registered");
                if (!a.login.isEmpty() && !t.authorised) return obj("id", null, "status", 2, "msg", "Authentication required");
                t.loggedIn = true;
                return obj("id", a.id, "name", a.name, "mac", a.mac, "status", 0, "timezone", a.timezone);
            }
            case "stb.do_auth": {
                Token t = token(r);
                Account a = accounts.get(r.mac);
                boolean ok = a != null && a.login.equals(r.get("login", "")) && a.password.equals(r.get("password", ""));
                if (ok) t.authorised = true;
                return ok;
            }
            case "stb.get_modules": {
                login(r);
                Account a = accounts.get(r.mac);
                return obj("all_modules", a.modules != null ? a.modules : data.modules, "switchable_modules", List.of(),
                        "disabled_modules", List.of(), "restricted_modules", List.of(), "template", "default");
            }
            case "stb.log": login(r); return 1;
            case "watchdog.get_events": login(r); return obj("data", obj("msgs", 0, "id", "", "event", ""));
            case "account_info.get_main_info": {
                login(r);
                Account a = accounts.get(r.mac);
                return obj("fname", a.fname, "phone", a.phone, "ls", a.ls, "mac", a.mac, "last_change_status", "",
                        "end_date", a.end_date, "tariff_plan", a.tariff_plan);
            }
            case "itv.get_genres": login(r); return categories(data.genres);
            case "vod.get_categories": login(r); return categories(data.vod_categories);
            case "series.get_categories": login(r); return categories(data.series_categories);
            case "itv.get_ordered_list": {
                MacState s = login(r);
                List<Channel> list;
                if ("1".equals(r.get("fav", ""))) {
                    list = s.favItv.stream().map(this::channel).filter(Objects::nonNull).collect(Collectors.toList());
                } else {
                    String g = r.get("genre", "*");
                    list = data.channels.stream().filter(c -> g.equals("*") || g.isEmpty() || g.equals(c.genre))
                            .sorted(Comparator.comparingInt(c -> c.number)).collect(Collectors.toList());
                }
                return page(list.stream().map(c -> channelItem(c, s, now)).collect(Collectors.toList()), intParam(r, "p", 1), PAGE);
            }
            case "itv.get_all_channels": {
                MacState s = login(r);
                List<Object> all = data.channels.stream().sorted(Comparator.comparingInt(c -> c.number))
                        .map(c -> channelItem(c, s, now)).collect(Collectors.toList());
                return page(all, 1, all.size());
            }
            case "vod.get_ordered_list": {
                MacState s = login(r);
                return page(videos(data.films, s.favVod, r).stream().map(v -> videoItem(v, s.favVod, "/media/" + v.id + ".mpg"))
                        .collect(Collectors.toList()), intParam(r, "p", 1), PAGE);
            }
            case "series.get_ordered_list": return seriesList(r, login(r));
            case "radio.get_ordered_list": {
                login(r);
                List<Object> list = data.radio.stream().sorted(Comparator.comparingInt(st -> st.number))
                        .map(st -> obj("id", st.id, "name", st.name, "number", String.valueOf(st.number), "cmd", radioCmd(st)))
                        .collect(Collectors.toList());
                return page(list, intParam(r, "p", 1), PAGE);
            }
            case "itv.create_link": {
                login(r);
                String cmd = stripPrefixes(r.get("cmd", ""));
                for (Channel c : data.channels)
                    if (channelCmd(c).equals(cmd))
                        return obj("id", c.id, "cmd", "ffmpeg " + base() + "/live/" + c.id + ".ts?mac=" + r.mac + "&play_token=" + hex(8));
                for (Station st : data.radio)
                    if (radioCmd(st).equals(cmd))
                        return obj("id", st.id, "cmd", "ffmpeg " + base() + "/radio/" + st.id + ".mp3?mac=" + r.mac + "&play_token=" + hex(8));
                return nothing();
            }
            case "vod.create_link":
            case "series.create_link": {
                login(r);
                String cmd = stripPrefixes(r.get("cmd", ""));
                Matcher m = Pattern.compile("/media/(\\d+)\\.mpg").matcher(cmd);
                if (m.matches()) {
                    Video v = find(data.films, m.group(1));
                    return v == null ? nothing() : obj("id", v.id, "cmd", "ffmpeg " + base() + "/vod/" + v.id + ".mp4?play_token=" + hex(8));
                }
                m = Pattern.compile("/media/series/(\\d+)/(\\d+)").matcher(cmd);
                if (m.matches()) {
                    Video v = find(data.series, m.group(1));
                    int season = Integer.parseInt(m.group(2)), ep = intParam(r, "series", 1);
                    if (v != null && season >= 1 && season <= v.season_episodes.size() && ep >= 1 && ep <= v.season_episodes.get(season - 1))
                        return obj("id", v.id + ":" + season + ":" + ep,
                                "cmd", "ffmpeg " + base() + "/series/" + v.id + "/" + season + "/" + ep + ".mp4?play_token=" + hex(8));
                }
                return nothing();
            }
            case "vod.set_fav": login(r).favVod.add(r.get("video_id", "")); return true;
            case "vod.del_fav": login(r).favVod.remove(r.get("video_id", "")); return true;
            case "series.set_fav": login(r).favSeries.add(r.get("video_id", "")); return true;
            case "series.del_fav": login(r).favSeries.remove(r.get("video_id", "")); return true;
            case "itv.set_fav": {
                login(r).favItv = Arrays.stream(r.get("fav_ch", "").split(",")).map(String::trim)
                        .filter(x -> !x.isEmpty()).distinct().collect(Collectors.toList());
                return true;
            }
            case "itv.set_fav_status": login(r).favItvOn = intParam(r, "fav_itv_on", 0); return true;
            case "itv.set_last_id": login(r).lastId = r.get("id", ""); return true;
            case "itv.get_short_epg": {
                login(r);
                Channel c = channel(r.get("ch_id", ""));
                if (c == null || !c.epg) return List.of();
                return progs(c, now, now + 86400).stream().limit(4).map(p -> progItem(p, r.zone, now)).collect(Collectors.toList());
            }
            case "epg.get_week": {
                login(r);
                LocalDate today = LocalDate.now(r.zone);
                List<Object> days = new ArrayList<>();
                for (int d = -3; d <= 3; d++) {
                    LocalDate day = today.plusDays(d);
                    days.add(obj("f_human", day.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)),
                            "f_mysql", day.toString(), "today", d == 0 ? 1 : 0));
                }
                return days;
            }
            case "epg.get_simple_data_table": return dataTable(r, login(r), now);
            case "tv_archive.get_link_for_channel": {
                login(r);
                Channel c = channel(r.get("ch_id", ""));
                if (c == null || !c.archive) return nothing();
                return obj("id", c.id, "cmd", "ffmpeg " + base() + "/archive/" + c.id + "/?play_token=" + hex(8));
            }
            case "tv_archive.create_link": {
                login(r);
                Matcher m = Pattern.compile("/media/(\\d+)\\.mpg").matcher(stripPrefixes(r.get("cmd", "")));
                Prog p = m.matches() ? findProg(m.group(1)) : null;
                if (p == null || !p.ch.archive || p.stop > now)
                    return obj("id", 0, "cmd", "", "storage_id", "", "load", "0", "error", "nothing_to_play", "download_cmd", "", "to_file", "");
                return obj("id", p.id, "cmd", "ffmpeg " + base() + "/archive/" + p.ch.id + "/" + p.id + ".mpg?play_token=" + hex(8),
                        "storage_id", "1", "load", "0", "error", "", "download_cmd", "", "to_file", "");
            }
            default:
                throw new Fail(404, "Unknown action");
        }
    }

    static List<Object> categories(List<Genre> list) {
        List<Object> out = new ArrayList<>();
        out.add(obj("id", "*", "title", "All", "alias", "*", "censored", 0));
        for (Genre g : list) out.add(obj("id", g.id, "title", g.title, "alias", g.alias, "censored", g.censored));
        return out;
    }

    static Map<String, Object> page(List<?> items, int p, int size) {
        if (p <= 0) p = 1;
        long from = (long) (p - 1) * size;
        List<?> d = from >= items.size() ? List.of() : items.subList((int) from, (int) Math.min(from + size, items.size()));
        return obj("total_items", items.size(), "max_page_items", size, "selected_item", 0, "cur_page", p, "data", d);
    }

    Channel channel(String id) {
        for (Channel c : data.channels) if (c.id.equals(id)) return c;
        return null;
    }

    static Video find(List<Video> list, String id) {
        for (Video v : list) if (v.id.equals(id)) return v;
        return null;
    }

    static String channelCmd(Channel c) { return "http://localhost/ch/" + c.id + "_"; }

    static String radioCmd(Station s) { return "http://localhost/radio/" + s.id + "_"; }

    boolean censored(Channel c) {
        return data.genres.stream().anyMatch(g -> g.id.equals(c.genre) && g.censored != 0);
    }

    Map<String, Object> channelItem(Channel c, MacState s, long now) {
        Prog cur = c.epg ? progs(c, now, now + 1).stream().findFirst().orElse(null) : null;
        return obj("id", c.id, "name", c.name, "number", String.valueOf(c.number), "cmd", channelCmd(c), "tv_genre_id", c.genre,
                "logo", c.logo ? base() + "/logo/" + c.id + ".png" : "", "fav", s.favItv.contains(c.id) ? 1 : 0,
                "archive", c.archive ? 1 : 0, "enable_tv_archive", c.archive ? 1 : 0, "censored", censored(c) ? 1 : 0,
                "cur_playing", cur == null ? "" : cur.name);
    }

    static List<Video> videos(List<Video> all, Set<String> favs, Req r) {
        boolean fav = "1".equals(r.get("fav", ""));
        String cat = r.get("category", "*"), s = r.get("search", "").trim().toLowerCase(Locale.ROOT);
        return all.stream().filter(v -> fav ? favs.contains(v.id) : cat.equals("*") || cat.isEmpty() || cat.equals(v.category))
                .filter(v -> s.isEmpty() || v.name.toLowerCase(Locale.ROOT).contains(s)).collect(Collectors.toList());
    }

    Map<String, Object> videoItem(Video v, Set<String> favs, String cmd) {
        return obj("id", v.id, "name", v.name, "o_name", v.o_name, "added", v.added, "week_and_more", v.week_and_more,
                "cmd", cmd, "description", v.description, "director", v.director, "actors", v.actors, "year", v.year,
                "rating_imdb", v.rating_imdb, "screenshot_uri", base() + "/logo/" + v.id + ".png", "time", v.time,
                "category_id", v.category, "fav", favs.contains(v.id) ? 1 : 0);
    }

    Map<String, Object> seriesList(Req r, MacState s) {
        String movie = r.get("movie_id", "0").split(":")[0].trim();
        int p = intParam(r, "p", 1);
        if (movie.isEmpty() || movie.equals("0")) {
            return page(videos(data.series, s.favSeries, r).stream().map(v -> {
                Map<String, Object> m = videoItem(v, s.favSeries, "/media/series/" + v.id + "/1");
                m.put("series", List.of());
                return m;
            }).collect(Collectors.toList()), p, PAGE);
        }
        Video v = find(data.series, movie);
        List<Object> items = new ArrayList<>();
        String seasonParam = r.get("season_id", "0");
        int season = 0;
        try { season = Integer.parseInt(seasonParam.substring(seasonParam.lastIndexOf(':') + 1).trim()); } catch (NumberFormatException ignored) { }
        if (v != null && season <= 0) {
            for (int i = 1; i <= v.season_episodes.size(); i++) {
                Map<String, Object> m = videoItem(v, s.favSeries, "/media/series/" + v.id + "/" + i);
                List<Integer> eps = new ArrayList<>();
                for (int e = 1; e <= v.season_episodes.get(i - 1); e++) eps.add(e);
                m.put("id", v.id + ":" + i); m.put("name", "Season " + i); m.put("is_season", true); m.put("series", eps);
                items.add(m);
            }
        } else if (v != null && season <= v.season_episodes.size()) {
            for (int e = 1; e <= v.season_episodes.get(season - 1); e++) {
                Map<String, Object> m = videoItem(v, s.favSeries, "/media/series/" + v.id + "/" + season);
                m.put("id", v.id + ":" + season + ":" + e); m.put("name", "Episode " + e); m.put("is_episode", true);
                m.put("series", List.of(e));
                items.add(m);
            }
        }
        return page(items, p, PAGE);
    }

    // ---- EPG: a fixed 6-hour cycle of programmes per channel, rotated by channel id ----
    static List<Prog> progs(Channel c, long from, long to) {
        long chId = Long.parseLong(c.id);
        int rot = (int) (chId % DUR.length);
        List<Prog> out = new ArrayList<>();
        for (long k = Math.floorDiv(from - ANCHOR, 21600L), cycle = ANCHOR + k * 21600L; cycle < to; k++, cycle += 21600L) {
            long start = cycle;
            for (int i = 0; i < DUR.length; i++) {
                long stop = start + DUR[(i + rot) % DUR.length] * 60L;
                if (stop > from && start < to) {
                    String name = TITLES[Math.floorMod(k * DUR.length + i + chId * 5, TITLES.length)];
                    out.add(new Prog(chId * 10_000_000L + (start - ANCHOR) / 60, c, name, start, stop));
                }
                start = stop;
            }
        }
        return out;
    }

    Prog findProg(String idText) {
        long id;
        try { id = Long.parseLong(idText); } catch (NumberFormatException e) { return null; }
        Channel c = channel(String.valueOf(id / 10_000_000L));
        if (c == null || !c.epg) return null;
        long start = ANCHOR + (id % 10_000_000L) * 60;
        return progs(c, start, start + 1).stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    static Map<String, Object> progItem(Prog p, ZoneId zone, long now) {
        DateTimeFormatter full = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), hm = DateTimeFormatter.ofPattern("HH:mm");
        ZonedDateTime s = Instant.ofEpochSecond(p.start).atZone(zone), e = Instant.ofEpochSecond(p.stop).atZone(zone);
        return obj("id", String.valueOf(p.id), "ch_id", p.ch.id, "name", p.name, "descr", p.name + " on " + p.ch.name + ".",
                "time", s.format(full), "time_to", e.format(full), "duration", (int) (p.stop - p.start),
                "start_timestamp", p.start, "stop_timestamp", p.stop, "t_time", s.format(hm), "t_time_to", e.format(hm),
                "mark_archive", p.ch.archive && p.stop <= now ? 1 : 0);
    }

    Map<String, Object> dataTable(Req r, MacState s, long now) {
        Channel c = channel(r.get("ch_id", ""));
        LocalDate today = LocalDate.now(r.zone), day;
        try { day = LocalDate.parse(r.get("date", "").trim()); } catch (DateTimeException e) { day = today; }
        List<Prog> list = new ArrayList<>();
        if (c != null && c.epg) {
            long from = day.atStartOfDay(r.zone).toEpochSecond(), to = day.plusDays(1).atStartOfDay(r.zone).toEpochSecond();
            for (Prog p : progs(c, from, to)) if (p.start >= from) list.add(p);
        }
        int cur = -1;
        for (int i = 0; i < list.size(); i++) if (list.get(i).start <= now && now < list.get(i).stop) cur = i;
        int p = intParam(r, "p", 0);
        if (p <= 0) p = day.equals(today) && cur >= 0 ? cur / EPG_PAGE + 1 : 1;
        long from = (long) (p - 1) * EPG_PAGE;
        List<Object> items = new ArrayList<>();
        for (long i = from; i < list.size() && i < from + EPG_PAGE; i++) items.add(progItem(list.get((int) i), r.zone, now));
        int selected = cur >= 0 && cur / EPG_PAGE + 1 == p ? cur % EPG_PAGE + 1 : 0;
        return obj("total_items", list.size(), "max_page_items", EPG_PAGE, "selected_item", selected, "cur_page", p, "data", items);
    }
}
