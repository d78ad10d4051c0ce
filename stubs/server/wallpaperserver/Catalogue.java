/*
 * Stand-in for the wallpaper app's server: the data side.
 *
 * Reads the two data files (settings.properties: key=value lines; catalogue.tsv:
 * tab-separated lines) and keeps the wallpaper counters in memory. Every method
 * that touches the counters is synchronized on this object.
 */
package wallpaperserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalogue {

    static final String SETTINGS_FILE = "settings.properties";
    static final String CATALOGUE_FILE = "catalogue.tsv";

    /** One image server from the settings file. */
    record Server(String host, int pingLimitMs, int pingPenaltyMs, int latencyMs) { }

    /** One wallpaper; the counters are guarded by the owning Catalogue. */
    static final class Wallpaper {
        final String id;
        final int kadr;
        final LocalDate added;
        final int order;            // line position, breaks ties between equal dates
        final String titlePl, titleEn;
        final List<String> keywords;
        int likes, downloads, sets, shares;

        Wallpaper(String id, int kadr, LocalDate added, int order, int likes, int downloads,
                  String titlePl, String titleEn, List<String> keywords) {
            this.id = id; this.kadr = kadr; this.added = added; this.order = order;
            this.likes = likes; this.downloads = downloads;
            this.titlePl = titlePl; this.titleEn = titleEn; this.keywords = keywords;
        }

        String title(String lang) { return isPolish(lang) ? titlePl : titleEn; }
    }

    /** Snapshot of one wallpaper's counters. */
    record Counts(int likes, int downloads, int sets, int shares) { }

    private final Map<String, String> settings;
    private final List<Server> servers;
    private final List<Wallpaper> wallpapers;          // file order
    private final Map<String, Wallpaper> byId = new HashMap<>();

    private static final Comparator<Wallpaper> NEWEST_FIRST =
            Comparator.comparing((Wallpaper w) -> w.added).thenComparingInt(w -> w.order).reversed();

    private Catalogue(Map<String, String> settings, List<Wallpaper> wallpapers) {
        this.settings = settings;
        this.wallpapers = wallpapers;
        for (Wallpaper w : wallpapers) {
            if (byId.put(w.id, w) != null) throw new IllegalStateException("duplicate wallpaper id " + w.id);
        }
        List<Server> list = new ArrayList<>();
        for (int i = 1; settings.containsKey("server." + i + ".host"); i++) {
            String p = "server." + i + ".";
            list.add(new Server(settings.get(p + "host"), intSetting(p + "ping_limit_ms"),
                    intSetting(p + "ping_penalty_ms"), intSetting(p + "latency_ms")));
        }
        if (list.isEmpty()) throw new IllegalStateException("no server.1.host in " + SETTINGS_FILE);
        this.servers = List.copyOf(list);
        defaultServer();   // validate now
        for (String k : List.of("przewijanie_prawo_lewo", "reklama_podglad", "reklama_lista")) {
            requireOneOf(k, "tak", "nie");
        }
        for (String k : List.of("reklama_full_pobierz", "reklama_full_ustaw", "reklama_full_share")) {
            requireOneOf(k, "przed", "po", "brak");
        }
        intSetting("reklama_full_ilosc");
        intSetting("powiadomienie_nastepne_min");
    }

    // ---------------------------------------------------------------- loading

    /**
     * Loads the data files from {@code dir}, or, if {@code dir} is null, from the class path
     * next to this class (resources wallpaperserver/settings.properties and
     * wallpaperserver/catalogue.tsv), falling back to the directory named by the
     * system property {@code wallpaperserver.data}.
     */
    static Catalogue load(Path dir) throws IOException {
        return new Catalogue(parseSettings(readLines(dir, SETTINGS_FILE)),
                parseCatalogue(readLines(dir, CATALOGUE_FILE)));
    }

    private static List<String> readLines(Path dir, String name) throws IOException {
        if (dir == null) {
            InputStream in = Catalogue.class.getResourceAsStream(name);
            if (in != null) {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    return r.lines().toList();
                }
            }
            String prop = System.getProperty("wallpaperserver.data");
            if (prop == null) {
                throw new IOException(name + " is neither on the class path (wallpaperserver/" + name
                        + ") nor in a directory given by -Dwallpaperserver.data");
            }
            dir = Path.of(prop);
        }
        return Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8);
    }

    private static boolean skip(String line) {
        return line.isBlank() || line.stripLeading().startsWith("#");
    }

    private static Map<String, String> parseSettings(List<String> lines) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int n = 0; n < lines.size(); n++) {
            String line = lines.get(n);
            if (skip(line)) continue;
            int eq = line.indexOf('=');
            if (eq < 0) throw new IllegalStateException(SETTINGS_FILE + " line " + (n + 1) + ": no '='");
            map.put(line.substring(0, eq).strip(), line.substring(eq + 1).strip());
        }
        return map;
    }

    private static List<Wallpaper> parseCatalogue(List<String> lines) {
        List<Wallpaper> list = new ArrayList<>();
        for (int n = 0; n < lines.size(); n++) {
            String line = lines.get(n);
            if (skip(line)) continue;
            String[] f = line.split("\t", -1);
            if (f.length != 8) {
                throw new IllegalStateException(CATALOGUE_FILE + " line " + (n + 1) + ": expected 8 tab-separated columns");
            }
            int kadr = Integer.parseInt(f[1].strip());
            if (kadr < 0 || kadr > 100) throw new IllegalStateException(CATALOGUE_FILE + " line " + (n + 1) + ": kadr not 0..100");
            List<String> keywords = new ArrayList<>();
            for (String k : f[7].split(",")) if (!k.isBlank()) keywords.add(k.strip());
            list.add(new Wallpaper(f[0].strip(), kadr, LocalDate.parse(f[2].strip()), n,
                    Integer.parseInt(f[3].strip()), Integer.parseInt(f[4].strip()),
                    f[5].strip(), f[6].strip(), List.copyOf(keywords)));
        }
        if (list.isEmpty()) throw new IllegalStateException(CATALOGUE_FILE + " has no wallpapers");
        return List.copyOf(list);
    }

    // ---------------------------------------------------------------- settings

    String setting(String key) {
        String v = settings.get(key);
        if (v == null) throw new IllegalStateException("missing " + key + " in " + SETTINGS_FILE);
        return v;
    }

    int intSetting(String key) {
        try {
            return Integer.parseInt(setting(key));
        } catch (NumberFormatException e) {
            throw new IllegalStateException(key + " in " + SETTINGS_FILE + " is not a number");
        }
    }

    private void requireOneOf(String key, String... allowed) {
        if (!List.of(allowed).contains(setting(key))) {
            throw new IllegalStateException(key + " in " + SETTINGS_FILE + " must be one of " + List.of(allowed));
        }
    }

    List<Server> servers() { return servers; }

    Server defaultServer() {
        int i = intSetting("domyslny_server");
        if (i < 1 || i > servers.size()) throw new IllegalStateException("domyslny_server out of range");
        return servers.get(i - 1);
    }

    /** Latency for a ping on this host: the server's latency_ms, 0 for any other host. */
    int latencyFor(String host) {
        for (Server s : servers) if (s.host().equalsIgnoreCase(host)) return s.latencyMs();
        return 0;
    }

    // ---------------------------------------------------------------- wallpapers

    /** "pl", "pl_PL", "pl-PL", "pol", "polski"...: Polish; anything else: English. */
    static boolean isPolish(String lang) {
        String l = lang == null ? "" : lang.strip().toLowerCase(Locale.ROOT);
        return l.startsWith("pl") || l.startsWith("pol");
    }

    Wallpaper find(String id) { return id == null ? null : byId.get(id.strip()); }

    Wallpaper newest() { return wallpapers.stream().min(NEWEST_FIRST).orElseThrow(); }

    List<Wallpaper> byNewest() { return wallpapers.stream().sorted(NEWEST_FIRST).toList(); }

    synchronized List<Wallpaper> byLikes() {
        return wallpapers.stream()
                .sorted(Comparator.comparingInt((Wallpaper w) -> -w.likes).thenComparing(NEWEST_FIRST)).toList();
    }

    synchronized List<Wallpaper> byDownloads() {
        return wallpapers.stream()
                .sorted(Comparator.comparingInt((Wallpaper w) -> -w.downloads).thenComparing(NEWEST_FIRST)).toList();
    }

    /** Wallpapers (newest first) with a keyword or a title containing the query, ignoring case. */
    List<Wallpaper> search(String query) {
        String q = query == null ? "" : query.strip().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return List.of();
        return byNewest().stream().filter(w ->
                w.titlePl.toLowerCase(Locale.ROOT).contains(q) || w.titleEn.toLowerCase(Locale.ROOT).contains(q)
                || w.keywords.stream().anyMatch(k -> k.toLowerCase(Locale.ROOT).contains(q))).toList();
    }

    /** All distinct keywords, in catalogue order. */
    List<String> keywords() {
        Set<String> all = new LinkedHashSet<>();
        for (Wallpaper w : wallpapers) all.addAll(w.keywords);
        return List.copyOf(all);
    }

    synchronized Counts counts(Wallpaper w) { return new Counts(w.likes, w.downloads, w.sets, w.shares); }

    synchronized int addDownload(Wallpaper w) { return ++w.downloads; }

    synchronized int addSet(Wallpaper w) { return ++w.sets; }

    synchronized int addShare(Wallpaper w) { return ++w.shares; }

    /** +1 for a new favourite, -1 for a removed one; never below 0. */
    synchronized int changeLikes(Wallpaper w, boolean liked) {
        w.likes = Math.max(0, w.likes + (liked ? 1 : -1));
        return w.likes;
    }
}
