/*
 * Stand-in for the app's dashboard HTTP API (the server behind controller's BASE_URL), which cannot
 * be reached from here. It serves every path of apiset on 127.0.0.1: POST with a JSON body, matched
 * on the last path segment, so any base path works. Every answer is computed from the request and
 * from one data file, stubs/server/dashboard-data.json (times in it are offsets from now).
 * The clients' logos, whose URLs login gives, are served too (GET .../logo/CTMID.png).
 *
 * Run: java -cp <classes>:<gson jar> com.zalvafen.loginapplication.stub.DashboardApiServer 8080
 * and start the app with -Dapi.base.url=http://127.0.0.1:8080/apitpms/tpiamsApi/
 */
package com.zalvafen.loginapplication.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DashboardApiServer {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String[] SOURCES = {"SOEB", "SODG", "SOBT"};

    private final Gson gson = new Gson();
    private final JsonObject db;
    private HttpServer server;

    /** Reads the data file named by -Ddashboard.data, else stubs/server/dashboard-data.json in user.dir. */
    public DashboardApiServer() throws IOException {
        this(Paths.get(System.getProperty("dashboard.data",
                Paths.get(System.getProperty("user.dir"), "stubs", "server", "dashboard-data.json").toString())));
    }

    public DashboardApiServer(Path dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            db = gson.fromJson(r, JsonObject.class);
        }
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public DashboardApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        DashboardApiServer s = args.length > 1 ? new DashboardApiServer(Paths.get(args[1])) : new DashboardApiServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Dashboard API stand-in on http://127.0.0.1:" + s.port() + "/apitpms/tpiamsApi/");
    }

    private void handle(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().matches(".*/logo/\\w+\\.png")) {
            logo(ex);
            return;
        }
        int code = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!"POST".equals(ex.getRequestMethod())) {
                code = 405;
                body = m("status", 0, "message", "Use POST");
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject req = text.isBlank() ? null : gson.fromJson(text, JsonObject.class);
                body = answer(name, req == null ? new JsonObject() : req, LocalDateTime.now().withNano(0));
                if (body == null) {
                    code = 404;
                    body = m("status", 0, "message", "No such endpoint: " + name);
                }
            }
        } catch (RuntimeException e) {
            code = e instanceof com.google.gson.JsonParseException ? 400 : 500;
            body = m("status", 0, "message", String.valueOf(e));
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET .../logo/CTMID.png: the client's logo, a square in its colour from logo_colors (data file). */
    private void logo(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String color = s(db.getAsJsonObject("logo_colors"), path.substring(path.lastIndexOf('/') + 1).replace(".png", ""));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        if (!color.isEmpty()) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(color.substring(1), 16);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            javax.imageio.ImageIO.write(img, "png", png);
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(png.size() > 0 ? 200 : 404, png.size() > 0 ? png.size() : -1);
        ex.getResponseBody().write(png.toByteArray());
        ex.close();
    }

    Object answer(String name, JsonObject q, LocalDateTime now) {
        switch (name) {
            case "login": return login(q);
            case "getClients": return clients(q);
            case "getStateList": return states(q);
            case "getDistrictList": return districts(q);
            case "getClusterList": return clusters(q);
            case "find_site_status_dashboard_count": return counts(q);
            case "find_site_status_list": return siteList(q, now);
            case "getAlarmList": return alarmList(q);
            case "getDataByAlarmId": return sitesByAlarm(q, now);
            case "getEnergyConsupmtion": return energy(q, now);
            case "getSiteRunningSource": return runningSources(q);
            case "siteRunning": return runningSites(q, now);
            case "getcurrentAlarmByImei": return currentAlarms(q, now);
            case "getimei_nu": return siteDetail(q, now);
            case "getAlarmLogByImei": return alarmLog(q, now);
            case "dcem_analytics": return analytics(q, now);
            default: return null;
        }
    }

    // ---- login and filter lists ----

    Object login(JsonObject q) {
        JsonObject u = find("users", "login_id", s(q, "login_id"));
        if (u == null || s(q, "password").isEmpty() || !s(u, "password").equals(s(q, "password")))
            return m("status", 0, "message", "Invalid login id or password.");
        Map<String, Object> d = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!e.getKey().equals("password")) d.put(e.getKey(), e.getValue());
        JsonObject c = find("clients", "ctmid", s(u, "ctmid"));
        if (c != null)
            for (String k : new String[]{"client_type_name", "client_version", "client_logo", "id_definition", "h1name_display", "h2name_display"})
                d.putIfAbsent(k, c.get(k));
        if (c != null && !s(db.getAsJsonObject("logo_colors"), s(c, "ctmid")).isEmpty() && server != null)
            d.put("client_logo", "http://127.0.0.1:" + port() + "/logo/" + s(c, "ctmid") + ".png");
        return m("status", 1, "message", "Login Successfully.", "data", d);
    }

    Object clients(JsonObject q) {
        List<Object> rows = new ArrayList<>();
        if ("Superadmin".equals(s(q, "usertype")))
            for (JsonObject c : list(db, "clients")) rows.add(m("ctmid", s(c, "ctmid"), "client_type_name", s(c, "client_type_name")));
        return m("status", 1, "data", rows);
    }

    /** States, districts and clusters are listed where the client (ctm_id, "0" = any) has sites. */
    Object states(JsonObject q) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject st : list(db, "states"))
            if (clientHasSite(q, site -> s(state(site), "state_id").equals(s(st, "state_id"))))
                rows.add(m("state_id", s(st, "state_id"), "state_name", s(st, "state_name")));
        return m("status", 1, "data", rows);
    }

    Object districts(JsonObject q) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject d : list(db, "districts"))
            if ((all(s(q, "state_id")) || s(q, "state_id").equals(s(d, "state_id")))
                    && clientHasSite(q, site -> s(district(site), "dist_id").equals(s(d, "dist_id"))))
                rows.add(m("dist_id", s(d, "dist_id"), "district_name", s(d, "district_name"), "state_id", s(d, "state_id")));
        return m("status", 1, "data", rows);
    }

    Object clusters(JsonObject q) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject k : list(db, "clusters"))
            if ((all(s(q, "dist_id")) || s(q, "dist_id").equals(s(k, "dist_id")))
                    && clientHasSite(q, site -> s(site, "cluster_id").equals(s(k, "cluster_id"))))
                rows.add(m("cluster_id", s(k, "cluster_id"), "cluster_name", s(k, "cluster_name"), "dist_id", s(k, "dist_id")));
        return m("status", 1, "data", rows);
    }

    boolean clientHasSite(JsonObject q, java.util.function.Predicate<JsonObject> where) {
        for (JsonObject site : list(db, "sites"))
            if ((all(s(q, "ctm_id")) || s(q, "ctm_id").equals(s(site, "ctmid"))) && where.test(site)) return true;
        return false;
    }

    // ---- dashboard ----

    Object counts(JsonObject q) {
        int total = 0, active = 0;
        for (JsonObject site : sites(q)) {
            total++;
            if (active(site)) active++;
        }
        return m("status", 1, "data", Arrays.asList(total, active, total - active));
    }

    /** status "1" = active sites, "2" = non-active, anything else = all; then offset and limit. */
    Object siteList(JsonObject q, LocalDateTime now) {
        List<Object> rows = new ArrayList<>();
        String status = s(q, "status"), key = s(q, "search_key").toLowerCase(Locale.ROOT);
        for (JsonObject site : sites(q)) {
            if (status.equals("1") && !active(site) || status.equals("2") && active(site)) continue;
            if (!key.isEmpty() && !(s(site, "site_name") + " " + s(site, "site_id") + " " + s(site, "imei")).toLowerCase(Locale.ROOT).contains(key)) continue;
            rows.add(m("imei", s(site, "imei"), "site_id_site", s(site, "site_id"), "site_name", s(site, "site_name"),
                    "global_id", s(site, "global_id"), "cluster_name", s(cluster(site), "cluster_name"),
                    "state_name", s(state(site), "state_name"), "tstatus", active(site) ? "1" : "2",
                    "curr2_status", s(site, "source"), "last_comm_dt", ago(now, site.get("last_comm_min").getAsLong())));
        }
        int offset = Math.min(num(s(q, "offset"), 0), rows.size());
        int limit = num(s(q, "limit"), rows.size());
        return m("status", "1", "data", rows.subList(offset, Math.min(rows.size(), offset + Math.max(limit, 0))));
    }

    /** One row per alarm of the category, counting open alarms in scope; "Not Applicable" if no client in scope has it. */
    Object alarmList(JsonObject q) {
        String cat = s(q, "alarm_type"), ctm = ctm(q);
        boolean applicable = false;
        for (JsonObject c : list(db, "clients"))
            applicable |= (all(ctm) || ctm.equals(s(c, "ctmid"))) && c.getAsJsonArray("categories").contains(new JsonPrimitive(cat));
        if (!applicable) return m("status", 1, "data", "Not Applicable");
        List<JsonObject> sites = sites(q);
        List<Object> rows = new ArrayList<>();
        for (JsonObject t : list(db, "alarm_types")) {
            if (!cat.equals(s(t, "category"))) continue;
            List<String> imeis = new ArrayList<>();
            for (JsonObject site : sites) if (openAlarm(site, s(t, "app_alarm_id")) != null) imeis.add(s(site, "imei"));
            rows.add(m("app_alarm_id", s(t, "app_alarm_id"), "name", s(t, "name"), "count", imeis.size(),
                    "active_imei", String.join(",", imeis), "active_port", s(t, "port")));
        }
        return m("status", 1, "data", rows);
    }

    Object sitesByAlarm(JsonObject q, LocalDateTime now) {
        JsonObject t = find("alarm_types", "app_alarm_id", s(q, "alarm_id"));
        List<Object> rows = new ArrayList<>();
        if (t == null || !s(q, "alarm_type").isEmpty() && !s(q, "alarm_type").equals(s(t, "category")))
            return m("status", 0, "message", "No such alarm", "data", rows);
        Set<String> only = new HashSet<>();
        for (String i : s(q, "active_imei").split(",")) if (!i.trim().isEmpty()) only.add(i.trim());
        for (JsonObject site : sites(q)) {
            JsonArray a = openAlarm(site, s(t, "app_alarm_id"));
            if (a == null || !only.isEmpty() && !only.contains(s(site, "imei"))) continue;
            rows.add(m("imei", s(site, "imei"), "site_id_site", s(site, "site_id"), "site_name", s(site, "site_name"),
                    "cluster_name", s(cluster(site), "cluster_name"), "state_name", s(state(site), "state_name"),
                    "start_time", ago(now, a.get(1).getAsLong()), "update_at", ago(now, site.get("last_comm_min").getAsLong()),
                    "temp", s(site, "temp"), "volt", s(site, "volt")));
        }
        return m("status", 1, "data", rows);
    }

    /** Month-to-date run time and kWh per source over the metered sites in scope: [Ru = run time, To = kWh]. */
    Object energy(JsonObject q, LocalDateTime now) {
        List<JsonObject> metered = new ArrayList<>();
        for (JsonObject site : sites(q)) if (site.has("dcem")) metered.add(site);
        if (metered.isEmpty()) return m("status", 1, "data", m("cmtd", "NA", "pmtd", "NA"));
        LocalDate today = now.toLocalDate(), cm = today.withDayOfMonth(1), pm = cm.minusMonths(1);
        LocalDate pmEnd = pm.plusDays(Math.min(today.getDayOfMonth(), pm.lengthOfMonth()) - 1);
        return m("status", 1, "data", m("cmtd", totals(metered, cm, today, now), "pmtd", totals(metered, pm, pmEnd, now)));
    }

    Object totals(List<JsonObject> sites, LocalDate from, LocalDate to, LocalDateTime now) {
        Map<String, double[]> sum = new TreeMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1))
            for (JsonObject site : sites)
                for (Map.Entry<String, double[]> e : day(site, (int) ChronoUnit.DAYS.between(d, now.toLocalDate()), now).entrySet()) {
                    double[] t = sum.computeIfAbsent(e.getKey(), k -> new double[2]);
                    t[0] += e.getValue()[0];
                    t[1] += e.getValue()[1];
                }
        Map<String, Object> out = new LinkedHashMap<>();
        sum.forEach((src, t) -> out.put(src, Arrays.asList(hms(t[0]), kwh(t[1]))));
        return out.isEmpty() ? "NA" : out;
    }

    /** Active sites in scope per running source, for the pie chart. */
    Object runningSources(JsonObject q) {
        Map<String, Object> msg = new LinkedHashMap<>();
        for (String src : SOURCES) {
            int n = 0;
            for (JsonObject site : sites(q)) if (active(site) && src.equals(s(site, "source"))) n++;
            if (n > 0) msg.put(src, m("total_imie", n, "source", src, "color", s(db.getAsJsonObject("source_colors"), src)));
        }
        return m("status", 1, "message", msg);
    }

    /** Active sites in scope, on the given source (none, "0" or "All" = any). */
    Object runningSites(JsonObject q, LocalDateTime now) {
        String src = s(q, "source");
        boolean any = all(src) || src.equalsIgnoreCase("all");
        List<Object> rows = new ArrayList<>();
        for (JsonObject site : sites(q))
            if (active(site) && (any || src.equals(s(site, "source"))))
                rows.add(m("imei", s(site, "imei"), "site_id", s(site, "site_id"), "site_name", s(site, "site_name"),
                        "source", s(site, "source"), "start_time", ago(now, site.get("source_min").getAsLong()),
                        "update_at", ago(now, site.get("last_comm_min").getAsLong()), "volt", s(site, "volt")));
        String msg = rows.isEmpty() ? "No Data Found" : rows.size() + (rows.size() == 1 ? " site" : " sites") + " running" + (any ? "" : " on " + src);
        return m("status", rows.isEmpty() ? 0 : 1, "message", msg, "data", rows);
    }

    // ---- one site, by imei ----

    Object currentAlarms(JsonObject q, LocalDateTime now) {
        List<Object> rows = new ArrayList<>();
        JsonObject site = find("sites", "imei", s(q, "imei"));
        if (site != null)
            for (JsonArray a : arrays(site, "alarms")) {
                JsonObject t = find("alarm_types", "app_alarm_id", a.get(0).getAsString());
                rows.add(m("alarm", s(t, "name"), "port_id", s(t, "port"), "start_time", ago(now, a.get(1).getAsLong())));
            }
        return m("status", site == null ? 0 : 1, "data1", rows);
    }

    Object siteDetail(JsonObject q, LocalDateTime now) {
        JsonObject site = find("sites", "imei", s(q, "imei"));
        if (site == null) return m("status", 0, "message", "No site found for this IMEI");
        JsonObject c = find("clients", "ctmid", s(site, "ctmid")), k = cluster(site), d = district(site), st = state(site);
        Map<String, Object> x = new LinkedHashMap<>();
        String[][] same = {{"site_id", "site_id"}, {"site_name", "site_name"}, {"globel_id", "global_id"}, {"site_type", "site_type"},
                {"ctmid", "ctmid"}, {"cluster_id", "cluster_id"}, {"tracker_id", "imei"}, {"gsm_imei_no", "imei"}, {"volt", "volt"},
                {"temp", "temp"}, {"door_sensor", "door_sensor"}, {"hooter", "hooter"}, {"antenna", "antenna"},
                {"system_serial_no", "serial"}, {"sim_serial_no", "sim"}, {"site_mobile_no", "mobile"}};
        for (String[] p : same) x.put(p[0], s(site, p[1]));
        x.put("client_type_name", s(c, "client_type_name"));
        x.put("state_id", s(st, "state_id"));
        x.put("state_name", s(st, "state_name"));
        x.put("dist_id", s(d, "dist_id"));
        x.put("district_name", s(d, "district_name"));
        x.put("cluster_name", s(k, "cluster_name"));
        x.put("status", active(site) ? "1" : "0");
        x.put("update_at", ago(now, site.get("last_comm_min").getAsLong()));
        LocalDate installed = now.toLocalDate().minusDays(site.get("installed_days").getAsLong());
        x.put("i_c_date", installed.format(DAY));
        x.put("created_date", installed.atTime(10, 0).format(TIME));
        x.put("system_version_type", s(c, "client_version"));
        x.put("id_definition", s(c, "id_definition"));
        x.put("btlv", s(c, "btlv"));
        x.put("hrt", s(c, "hrt"));
        JsonArray esc = c.getAsJsonArray("escalation");
        for (int i = 0; i < esc.size(); i++) x.put("l" + (i + 1) + "_number", esc.get(i).getAsString());
        JsonArray banks = site.getAsJsonArray("banks");
        String[] bankKeys = {"battery_bank_one", "battery_bank_two", "battery_bank_three", "battery_bank_four"};
        x.put("no_of_battery_bank", String.valueOf(banks.size()));
        for (int i = 0; i < banks.size() && i < 4; i++) x.put(bankKeys[i], banks.get(i).getAsString());
        x.put("energy_meter_installed", site.has("dcem") ? "1" : "0");
        int ch = 1;
        for (JsonArray e : arrays(site, "dcem")) {
            x.put("ch" + ch, e.get(0).getAsString());
            x.put("idc" + ch, e.get(1).getAsString());
            x.put("kwh" + ch++, e.get(2).getAsString());
        }
        // A meter row has all five channels; those the meter does not use come empty.
        for (; site.has("dcem") && ch <= 5; ch++) for (String key : new String[]{"ch", "idc", "kwh"}) x.put(key + ch, "");
        List<Object> con = new ArrayList<>();
        for (JsonObject t : list(db, "alarm_types"))
            if (c.getAsJsonArray("categories").contains(t.get("category")))
                con.add(m("alarm", s(t, "name"), "alarm_type", s(t, "category"), "hooter_installed", "1".equals(s(site, "hooter")) ? "yes" : "no"));
        return m("status", 1, "data", x, "alarm_con", con, "source", s(site, "source"),
                "color_c", s(db.getAsJsonObject("source_colors"), s(site, "source")));
    }

    /** Open and closed alarms whose start day lies in s_date..e_date (default: the last 30 days), newest first. */
    Object alarmLog(JsonObject q, LocalDateTime now) {
        JsonObject site = find("sites", "imei", s(q, "imei"));
        if (site == null) return m("status", 0, "message", "No site found for this IMEI", "data", new ArrayList<>());
        LocalDate from = s(q, "s_date").isEmpty() ? now.toLocalDate().minusDays(30) : LocalDate.parse(s(q, "s_date"), DAY);
        LocalDate to = s(q, "e_date").isEmpty() ? now.toLocalDate() : LocalDate.parse(s(q, "e_date"), DAY);
        TreeMap<Long, List<Object>> byAge = new TreeMap<>();
        for (JsonArray a : arrays(site, "alarms")) addLog(byAge, from, to, now, a.get(0).getAsString(), a.get(1).getAsLong(), -1, s(site, "temp"), s(site, "volt"));
        for (JsonArray a : arrays(site, "log"))
            addLog(byAge, from, to, now, a.get(0).getAsString(), a.get(1).getAsLong(), a.get(2).getAsLong(), a.get(3).getAsString(), a.get(4).getAsString());
        List<Object> rows = new ArrayList<>();
        byAge.values().forEach(rows::addAll);
        return m("status", 1, "data", rows);
    }

    void addLog(TreeMap<Long, List<Object>> out, LocalDate from, LocalDate to, LocalDateTime now, String id, long startMin, long durMin, String temp, String volt) {
        LocalDate day = now.minusMinutes(startMin).toLocalDate();
        if (day.isBefore(from) || day.isAfter(to)) return;
        out.computeIfAbsent(startMin, k -> new ArrayList<>()).add(m("alarm_desc", s(find("alarm_types", "app_alarm_id", id), "name"),
                "start_time", ago(now, startMin), "end_time", durMin < 0 ? "" : ago(now, startMin - durMin),
                "status", durMin < 0 ? "1" : "0", "temp", temp, "volt", volt));
    }

    /** Daily run time and kWh per source for the last 30 days (today so far included). */
    Object analytics(JsonObject q, LocalDateTime now) {
        JsonObject site = find("sites", "imei", s(q, "imei"));
        if (site == null) return m("status", 0, "message", "No site found for this IMEI");
        List<Object> rows = new ArrayList<>();
        for (int d = 0; d < 30; d++)
            for (Map.Entry<String, double[]> e : day(site, d, now).entrySet())
                rows.add(m("event_date", now.toLocalDate().minusDays(d).format(DAY), "source", e.getKey(),
                        "total_running_time", hms(e.getValue()[0]), "total_kwh", kwh(e.getValue()[1])));
        return m("status", 1, "result", rows);
    }

    /**
     * Hours and kWh per source on the day `d` days before today. Each source's share is weighted by
     * day_factors (shifted per source) and the shares fill 24 h; today counts only the hours so far.
     * A site that has not reported since then has no data; kWh is 0 without an energy meter.
     */
    Map<String, double[]> day(JsonObject site, int d, LocalDateTime now) {
        Map<String, double[]> out = new LinkedHashMap<>();
        if (d < 0 || d < site.get("last_comm_min").getAsLong() / 1440) return out;
        JsonArray f = db.getAsJsonArray("day_factors");
        double weight = 0, hoursToday = d == 0 ? now.toLocalTime().toSecondOfDay() / 3600.0 : 24;
        int i = 0;
        for (Map.Entry<String, JsonElement> e : site.getAsJsonObject("daily").entrySet()) {
            double w = e.getValue().getAsJsonArray().get(0).getAsDouble() * f.get((d + 3 * i++) % f.size()).getAsDouble();
            out.put(e.getKey(), new double[]{w, e.getValue().getAsJsonArray().get(1).getAsDouble()});
            weight += w;
        }
        for (double[] v : out.values()) {
            v[0] = weight == 0 ? 0 : hoursToday * v[0] / weight;
            v[1] = site.has("dcem") ? v[0] * v[1] : 0;
        }
        out.values().removeIf(v -> v[0] <= 0);
        return out;
    }

    // ---- scope and data helpers ----

    /** A non-admin login_id always stays within its own client, whatever ctm_id says. */
    String ctm(JsonObject q) {
        JsonObject u = find("users", "login_id", s(q, "login_id"));
        return u != null && !"Superadmin".equals(s(u, "user_type")) ? s(u, "ctmid") : s(q, "ctm_id");
    }

    /**
     * Sites in the request's scope; "0" or empty means all at that level. The app's filter copies a
     * broader id into the narrower fields until a narrower item is picked (state 1 gives
     * state_id=dist_id=cluster_id=1), so a narrower id equal to a broader one does not narrow.
     */
    List<JsonObject> sites(JsonObject q) {
        String c = ctm(q), st = s(q, "state_id"), di = s(q, "dist_id"), cl = s(q, "cluster_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject site : list(db, "sites"))
            if ((all(c) || c.equals(s(site, "ctmid")))
                    && (all(st) || st.equals(s(state(site), "state_id")))
                    && (all(di) || di.equals(st) || di.equals(s(district(site), "dist_id")))
                    && (all(cl) || cl.equals(di) || cl.equals(st) || cl.equals(s(site, "cluster_id"))))
                out.add(site);
        return out;
    }

    JsonObject cluster(JsonObject site) {
        return find("clusters", "cluster_id", s(site, "cluster_id"));
    }

    JsonObject district(JsonObject site) {
        return find("districts", "dist_id", s(cluster(site), "dist_id"));
    }

    JsonObject state(JsonObject site) {
        return find("states", "state_id", s(district(site), "state_id"));
    }

    static boolean active(JsonObject site) {
        return site.get("active").getAsBoolean();
    }

    JsonArray openAlarm(JsonObject site, String id) {
        for (JsonArray a : arrays(site, "alarms")) if (a.get(0).getAsString().equals(id)) return a;
        return null;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : list(db, table)) if (s(o, key).equals(value)) return o;
        return null;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Rows of a JSON array of arrays (e.g. a site's alarms), empty when the key is absent. */
    static List<JsonArray> arrays(JsonObject o, String key) {
        List<JsonArray> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonArray());
        return out;
    }

    /** A string field, "" when absent or null (numbers come as their text). */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean all(String v) {
        return v.isEmpty() || v.equals("0");
    }

    static int num(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String ago(LocalDateTime now, long minutes) {
        return now.minusMinutes(minutes).format(TIME);
    }

    static String hms(double hours) {
        long sec = Math.round(hours * 3600);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
    }

    static String kwh(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
