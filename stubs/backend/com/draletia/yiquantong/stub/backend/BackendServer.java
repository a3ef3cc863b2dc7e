/*
 * Stand-in for the app's HTTP API (the server behind RetrofitProvider's base address, setting
 * "base_url"). A small server on 127.0.0.1 built on the JDK's com.sun.net.httpserver, answering in
 * the envelope the app reads (CommonEntity: code, msg, data, msg_option).
 *
 * Server knowledge (accounts, and fixed answers such as the menu from /api/v1/common/initMenu or
 * the config from /api/v1/common/getConfigInfo) comes from a JSON file given at start:
 *   { "accounts": [ { "phone": "...", "password": "...", "user": { UserBean fields } } ],
 *     "answers":  { "/api/v1/path": data, "/api/v1/path?param=value&other=": data },
 *     "resources": { "api/v1/one/resource": "api/v1/other/resource" } }
 * ("resources" names resources whose records are kept with another's, where the API names one
 * kind of record differently in its add, list or detail paths; "defaults": { "resource": { field:
 * value } } gives a new record of that resource the fields the server itself adds, where missing;
 * "stamps": { "resource": { "sent": "field" } } are fields the server sets to the time of a request
 * that sends the other (begin_visit_address: begin_visit_time; or a list of fields), where the request has none (a field
 * ending in "_date" or "_day", or that the resource's records hold as a day, to its day), in it or in an object within it (a finished step's date, within the path's sets);
 * "plainLists": [ "/api/v1/path" ] are list paths (whatever their name says) whose "list" is the
 * page's rows, not the page; "bareLists": [ "/api/v1/path" ] are list paths whose data is the rows alone;
 * "saves": [ "/api/v1/path" ] are paths that store what they are sent whatever their name says: a
 * new record, or the fields merged into the record their id names;
 * "answerKeys": { "/api/v1/path": "key" } are list, detail or add paths that also give their page
 * or record under that key (a plain list's page with its rows as "list"); "records": { "resource":
 * [ record, ... ] } are records the server holds
 * from the start, each given an id and the resource's defaults; "idKeys": { "resource": "field" }
 * names a field that also holds a record's id, given it where missing and looked up like id (a
 * request that sends it names that record); "fieldNames": { "resource": { "sent": [ "name", ... ] } }
 * are sent fields (or "object.field", a field of a sent object) that the server also gives back
 * under those names (a resource kept with another's may have its own; a name { "name": { "sent value":
 * value } } gives the value that the sent one stands for, and a null among the names keeps the field
 * under them alone: a sub-account's status kept as its staff record's isuse); "joinKeys": { "resource":
 * { "sent": "key" } } are sent fields holding a JSON list whose items are set on each object of the
 * record that holds the same value under key; "lookups": { "resource": { "sent": [ "source", "key",
 * "field", "name" ] } } are sent fields whose value names the object of a fixed answer (source a
 * path) or of a resource's records (source a resource) that holds it under key and has the field:
 * that object's field is given back under name (a list of such rules gives back several fields);
 * "jsonLists": { "resource": { "sent": [ "name", { "item field": "name", ... } ] } } are sent fields
 * holding a JSON list as text that the server gives back as that list under name, each item's
 * fields also under the names given (an item field's [ "name", "/api/v1/path", "field" ]: under name, its address, that
 * field of the path's fixed answer followed by the item's key, as in addresses; a rule [ "name", "item field" ] gives back the list of that
 * field of its items; a list of such rules gives back several lists; a rule [ "name", { ... }, "source",
 * "key" ] also gives each item the fields of the object of source, as in lookups, that holds its key
 * value; a JSON object as text is given back as that object, as an item); "sets": { "/api/v1/path": { field: value } } are fields a path sets on what it saves;
 * "marks": { "/api/v1/path": { "sent": "key" } } also set the path's sets (and the joinKeys among them)
 * on each record, of any resource, that holds the sent value under key (in it or in an object within);
 * "userFields": { "resource" or "/api/v1/path": { "field": "user field" } } are fields of a new
 * record of the resource (its creator), or of the path's fixed answer (the balance; an object in it
 * as an object of such fields), that the server gives from the signed-in user's; "owners": {
 * "resource": "field" } list (and hold, in an answer) only the signed-in user's own records of the
 * resource, those whose field holds the user's id (which userFields give a new record); "lowers": {
 * "resource": { "sent": "user field" } } lower the user's field by the sent amount of a record added;
 * "userSaves": { "resource" or "/api/v1/path": { "user field": [ "field",
 * ... ] } } are the signed-in user's fields that a saved record of the resource (or what the path is
 * sent) sets to those of its fields, joined; "states": { "resource": { field: value } } is a resource's state at the start
 * ("resource@id": the user of that id's own);
 * "allIds": { "/api/v1/path": "value" } is a sent id that names every record of the path's resource (全部已读's 0);
 * "clocks": { "/api/v1/path": "field" } answers the server's current time (ms) under the field ([ "field",
 * "pattern" ]: as that pattern gives it, yyyy-MM-dd HH:mm), or sets it on the path's fixed answer.
 * "yuan": { "resource": { "name": [ "field", ... ] } } give what is sent, under name, the sum in yuan
 * ("120.00") of those of its amounts in fen that it holds, where it holds any.
 * "appends": { "/api/v1/path": [ "list", { "item field": "field" } ] } make what the path saves to
 * a record a new item of the record's list (with an id of its own), the record taking only the
 * path's sets and each field named raised by the item's amount (a payment in its bill's list and
 * in the bill's sum awaiting review).
 * A new account (registered) holds what it is sent, through that path's fieldNames, lookups and sets. A new
 * record is dated (created_at) where it has no date. A fixed answer with parameters answers a
 * request whose values they all hold (an empty value: a field not sent), the one naming the most
 * first; within an answer, { "held": "resource" } stands for that resource's records (those that hold
 * the request's values of the fields that a "sent": [ "field", ... ] in it names) and
 * { "held": "resource", "field": "name" } for that field of its state ({ "where": { field: value } } in
 * either keeps the records that hold those values: the field is then that of the first of them);
 * { "held": "resource", "open": {
 * field: true, false or value } } stands for the user's last record of it (that its state names) while
 * it holds the fields marked true, not those marked false, and the values given (a visit begun and not
 * ended), else null, and with "values": [ none, some ] for the value that says which.
 * A multipart request's files are kept, each at a path of its own that the server then serves: the
 * request sends, for a file part named X, that path as X_path and its address as X_url (a voice).
 * It is also the storage service that the OSS stand-in puts objects to: a PUT keeps its body as the
 * file at its path (bucket/key), served as those are, and a DELETE removes it. "files": { "path":
 * "base64" } are files it holds from the start (the example records' pictures and documents);
 * "hosts": [ "https://host/" ] are addresses that stand for the server's own: an answer gives each
 * on the address that the request reached, its path kept (sts_token's image_domain, the example files).
 * A list keeps the records that match what it is sent: "filters": { "resource": { "sent": "field" }
 * } compare a sent field with a record field (a name holds the sent text, another field is one of
 * the sent comma-separated values), or { "sent": { "is": "field", "all": value, "default": value } }
 * where a sent value lists all and a value stands for one not sent, or { "from" / "to" / "in":
 * "field" } for a date on or after, on or before or within the sent date or year (the field may be
 * { "sent": { value: "field" } }, chosen by another sent field); a sent empty value filters
 * nothing. A list asked with a non-empty field ending in "name" keeps the records whose field holds
 * it, and one asked with non-empty "keywords" the records that hold them in any field. "sums": {
 * "resource": { "name": "field" } } give a list the sum of that field of its matching records;
 * "pages": { "resource": { "name": { "records": "resource", "key": "field" } } } give a record's
 * detail the page of the other resource's records whose key holds its id (or id key), filtered as
 * a list, where it holds none of its own (with "by": [ "field", ... ], those records in groups of
 * the same values of the fields, each with those fields and its records under "records").)
 * ("checks": { "/api/v1/path": { "sent": [ "field", "message" ] } } are sent fields that must equal
 * that field of the signed-in user's state of the path's resource, or the path answers 400 with the
 * message: the old pay password.)
 * (A "sums" name that holds { "name": "field" } gives those sums over all the resource's records, as
 * a list's header shows them whatever its tab; a record without the field counts 0. A list path's
 * "userFields" give its answer the user's fields too: the header's balance.)
 * "times": { "resource": { "name": "field" or [ "from", "to" ] } } set on a saved record the time
 * of day (hh:mm) that the field holds, or the time from one of its date-times to the other (20分钟,
 * 1小时5分钟).
 * "counts": { "resource": { "name": { "records": "resource", "key": "field", "today": "field",
 * "values": [ none, some ] } } } give each record listed or shown, where it holds none, the number
 * of the other resource's records whose key holds its id (or id key), of those dated today by the
 * field that "today" names where it is given, or the first value for none and the second for some.
 * "intervals": { "/api/v1/path": { "records": "resource", "key": "field", "time": "field", "minutes":
 * n, "fields": { "name": "field" }, "name": "name" } } give the path's fixed answer only where the
 * newest record of the resource whose key holds the sent key is dated (time) within the minutes
 * before now, with that record's fields under the names and the time since it under name (a visit
 * too soon after the customer's last); else the request is handled as if the path had none.
 * "logs": { "resource": { "name": [ "field", ... ] } } keep in the field name of a record the log
 * of its creation (type 1, after_name its first field) and of each change that an edit makes to
 * the fields (type 2, before_name and after_name), newest first, each with its created_time.
 * "addresses": { "resource": { "sent": [ "name", "address name", "/api/v1/path", "field" ] } } give a
 * sent key of a stored object (a picture) back under name and its address under address name (either
 * "object.field", a field of an object): that field of the path's fixed answer (sts_token's image_domain)
 * followed by the key, or, for the key that the user's state of the resource holds under name, the
 * address that it holds with it.
 * Everything else is kept in memory by resource: the last path segment names the action
 * (add/edit/delete/list/show/detail/info...), the rest of it and the parent path name the
 * resource; a resource's state, which a show without an id answers, is the last record added with
 * the fields edited since, kept for each signed-in user; another action answers its state, or the
 * record of its resource that its id names. Payment, fee and paid-service states always answer
 * unpaid (0) unless a test calls setPaid(path, field); a test may also give a path its own answer
 * (setAnswer, and take it back with null). SMS codes are printed when issued; a request carrying msg_captcha or
 * verification_code must carry the code last issued for its phone (the one it names, else the one
 * its session last had a code sent to).
 *
 * Start: java -cp gson.jar BackendServer.java data.json [port]   (or start(File) from a test)
 */
package com.draletia.yiquantong.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static BackendServer running;

    /** Query parameters that ApiRequestInterceptor adds to every request. */
    private static final Set<String> COMMON_PARAMS = new HashSet<>(Arrays.asList(
            "os", "v", "app", "timestamp", "uuid", "version_code", "site_id", "deviceId", "nonce_str", "sign"));
    /** Field names (lower case, without '_') that hold a payment, fee or paid-service state. */
    private static final Set<String> PAY_STATES = new HashSet<>(Arrays.asList(
            "paystatus", "paystate", "ispay", "ispaid", "paid", "paidstatus", "paymentstatus", "feestatus",
            "servicefeestatus"));
    private static final String[] STEM_PREFIXES = {"app", "get", "set", "is", "do", "fetch", "add", "edit", "or",
            "update", "create", "save", "upload", "show", "del", "delete", "remove"};
    private static final String[] STEM_SUFFIXES = {"lists", "list", "records", "history", "details", "detail", "info",
            "show", "cha", "desc", "delete", "del", "remove", "add", "edit", "update"};

    private enum Action { LIST, ADD, EDIT, DELETE, SHOW, OTHER }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonElement> answers = new LinkedHashMap<>();
    private final Map<String, String> sameResource = new HashMap<>();
    private final Map<String, JsonObject> stamps = new HashMap<>();
    private final Map<String, JsonObject> defaults = new HashMap<>();
    private final Map<String, String> answerKeys = new HashMap<>();
    private final Map<String, String> idKeys = new HashMap<>();
    private final Map<String, String> owners = new HashMap<>();
    private final Map<String, JsonObject> fieldNames = new HashMap<>();
    private final Map<String, JsonObject> joinKeys = new HashMap<>();
    private final Map<String, JsonObject> lookups = new HashMap<>();
    private final Map<String, JsonObject> jsonLists = new HashMap<>();
    private final Map<String, JsonObject> filters = new HashMap<>();
    private final Map<String, JsonObject> pages = new HashMap<>();
    private final Map<String, JsonObject> sums = new HashMap<>();
    private final Map<String, JsonObject> userFields = new HashMap<>();
    private final Map<String, JsonObject> lowers = new HashMap<>();
    private final Map<String, JsonObject> sets = new HashMap<>();
    private final Map<String, JsonObject> userSaves = new HashMap<>();
    private final Map<String, JsonObject> marks = new HashMap<>();
    private final Map<String, JsonObject> checks = new HashMap<>();
    private final Map<String, JsonObject> startStates = new HashMap<>();
    private final Map<String, JsonObject> times = new HashMap<>();
    private final Map<String, JsonObject> counts = new HashMap<>();
    private final Map<String, JsonObject> intervals = new HashMap<>();
    private final Map<String, JsonObject> logs = new HashMap<>();
    private final Map<String, JsonObject> yuans = new HashMap<>();
    private final Map<String, JsonObject> addresses = new HashMap<>();
    private final Map<String, JsonArray> appends = new HashMap<>();
    private final Set<String> plainLists = new HashSet<>();
    private final Set<String> bareLists = new HashSet<>();
    private final Set<String> saves = new HashSet<>();
    private final Map<String, String> allIds = new HashMap<>();
    private final Map<String, JsonElement> clocks = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final Map<String, JsonObject> states = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Set<String>> paidFields = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> hosts = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1;
    private HttpServer http;

    /** Starts the server on a free port of 127.0.0.1 with the given data file; returns the port. */
    public static synchronized int start(File jsonData) throws IOException {
        return start(jsonData, 0);
    }

    public static synchronized int start(File jsonData, int port) throws IOException {
        stop();
        BackendServer server = new BackendServer(JsonParser.parseString(
                new String(Files.readAllBytes(jsonData.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.http.start();
        running = server;
        return server.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The running server, for a test's own calls (setPaid, lastSmsCode). */
    public static synchronized BackendServer current() {
        return running;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.out.println("usage: BackendServer data.json [port]");
            return;
        }
        int port = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port);
    }

    private BackendServer(JsonObject data) {
        if (data.has("accounts")) {
            for (JsonElement account : data.getAsJsonArray("accounts")) {
                addAccount(account.getAsJsonObject().deepCopy());
            }
        }
        if (data.has("answers")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("answers").entrySet()) {
                answers.put(trimPath(entry.getKey()), entry.getValue());
            }
        }
        if (data.has("resources")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("resources").entrySet()) {
                sameResource.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        if (data.has("saves")) {
            for (JsonElement path : data.getAsJsonArray("saves")) {
                saves.add(trimPath(path.getAsString()));
            }
        }
        if (data.has("plainLists")) {
            for (JsonElement path : data.getAsJsonArray("plainLists")) {
                plainLists.add(trimPath(path.getAsString()));
            }
        }
        if (data.has("bareLists")) {
            for (JsonElement path : data.getAsJsonArray("bareLists")) {
                bareLists.add(trimPath(path.getAsString()));
            }
        }
        if (data.has("answerKeys")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("answerKeys").entrySet()) {
                answerKeys.put(trimPath(entry.getKey()), entry.getValue().getAsString());
            }
        }
        if (data.has("stamps")) {
            data.getAsJsonObject("stamps").entrySet().forEach(entry -> stamps.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        }
        if (data.has("defaults")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("defaults").entrySet()) {
                defaults.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
        if (data.has("idKeys")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("idKeys").entrySet()) {
                idKeys.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        if (data.has("owners")) {
            data.getAsJsonObject("owners").entrySet().forEach(entry -> owners.put(entry.getKey(), entry.getValue().getAsString()));
        }
        if (data.has("fieldNames")) {
            data.getAsJsonObject("fieldNames").entrySet().forEach(entry -> fieldNames.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        }
        if (data.has("joinKeys")) {
            data.getAsJsonObject("joinKeys").entrySet().forEach(entry -> joinKeys.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        }
        if (data.has("lookups")) {
            data.getAsJsonObject("lookups").entrySet().forEach(entry -> lookups.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        }
        if (data.has("jsonLists")) {
            data.getAsJsonObject("jsonLists").entrySet().forEach(entry -> jsonLists.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        }
        read(data, "filters", filters);
        read(data, "pages", pages);
        read(data, "sums", sums);
        read(data, "userFields", userFields);
        read(data, "lowers", lowers);
        read(data, "sets", sets);
        read(data, "userSaves", userSaves);
        read(data, "marks", marks);
        read(data, "checks", checks);
        read(data, "states", startStates);
        if (data.has("allIds")) {
            data.getAsJsonObject("allIds").entrySet().forEach(entry -> allIds.put(trimPath(entry.getKey()), entry.getValue().getAsString()));
        }
        if (data.has("clocks")) {
            data.getAsJsonObject("clocks").entrySet().forEach(entry -> clocks.put(trimPath(entry.getKey()), entry.getValue()));
        }
        read(data, "times", times);
        read(data, "counts", counts);
        read(data, "intervals", intervals);
        read(data, "logs", logs);
        read(data, "yuan", yuans);
        read(data, "addresses", addresses);
        if (data.has("appends")) {
            data.getAsJsonObject("appends").entrySet().forEach(entry -> appends.put(trimPath(entry.getKey()), entry.getValue().getAsJsonArray()));
        }
        if (data.has("hosts")) {
            data.getAsJsonArray("hosts").forEach(host -> hosts.add(host.getAsString()));
        }
        if (data.has("files")) {
            data.getAsJsonObject("files").entrySet().forEach(entry -> files.put(entry.getKey(), Base64.getDecoder().decode(entry.getValue().getAsString())));
        }
        if (data.has("records")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("records").entrySet()) {
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    JsonObject record = withDefaults(entry.getKey(), row.getAsJsonObject());
                    number(entry.getKey(), record);
                    records.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).add(record);
                }
            }
        }
    }

    /** Reads a data file key that holds an object by resource or path (a path without its leading '/'). */
    private static void read(JsonObject data, String key, Map<String, JsonObject> into) {
        if (data.has(key)) {
            data.getAsJsonObject(key).entrySet().forEach(entry -> into.put(entry.getKey().replaceAll("^/+", ""), entry.getValue().getAsJsonObject()));
        }
    }

    /** From now on, answers of paths starting with pathPrefix carry field (e.g. pay_status) as paid (1). */
    public synchronized void setPaid(String pathPrefix, String field) {
        paidFields.computeIfAbsent(trimPath(pathPrefix), k -> new HashSet<>()).add(field);
    }

    /** From now on, the path (with "?param=value" where one is given) answers data (JSON), as a fixed answer; null takes it back. */
    public synchronized void setAnswer(String path, String data) {
        if (data == null) {
            answers.remove(trimPath(path));
        } else {
            answers.put(trimPath(path), JsonParser.parseString(data));
        }
    }

    /** The SMS code last issued for phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void addAccount(JsonObject account) {
        JsonObject user = account.has("user") ? account.getAsJsonObject("user") : new JsonObject();
        account.add("user", user);
        if (!user.has("phone") && account.has("phone")) {
            user.addProperty("phone", str(account, "phone"));
        }
        if (!user.has("id")) {
            user.addProperty("id", nextId++);
        }
        if (!user.has("token")) {
            user.addProperty("token", "token-" + str(user, "phone"));
        }
        if (!user.has("uuid")) {
            user.addProperty("uuid", "uuid-" + str(user, "phone"));
        }
        accounts.add(account);
        sessions.put(str(user, "token"), account);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope;
        try {
            String path = trimPath(exchange.getRequestURI().getPath());
            Map<String, JsonElement> params = new LinkedHashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (Map.Entry<String, String> entry : parseForm(query).entrySet()) {
                    if (!COMMON_PARAMS.contains(entry.getKey())) {
                        params.put(entry.getKey(), new JsonPrimitive(entry.getValue()));
                    }
                }
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            boolean put = exchange.getRequestMethod().equals("PUT");
            if (put || exchange.getRequestMethod().equals("DELETE")) {
                // The storage service (the OSS stand-in's endpoint): an object put is kept at its
                // path and served as an uploaded file is; one deleted is no longer.
                if (put) {
                    files.put(path, raw);
                } else {
                    files.remove(path);
                }
                exchange.sendResponseHeaders(put ? 200 : 204, -1);
                exchange.close();
                return;
            }
            byte[] file = files.get(path);
            if (file != null) {
                // A file that a request uploaded, as the server serves it.
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            if (body.startsWith("--")) {
                upload(raw, exchange, params);
            } else if (body.startsWith("{")) {
                params.putAll(JsonParser.parseString(body).getAsJsonObject().asMap());
            } else if (!body.isEmpty() && !body.startsWith("--") && !body.startsWith("[")) {
                for (Map.Entry<String, String> entry : parseForm(body).entrySet()) {
                    params.put(entry.getKey(), new JsonPrimitive(entry.getValue()));
                }
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            synchronized (this) {
                envelope = answer(exchange.getRequestMethod(), path, params, sessions.get(token));
            }
        } catch (RuntimeException e) {
            envelope = envelope(500, String.valueOf(e), JsonNull.INSTANCE);
        }
        String json = gson.toJson(envelope);
        for (String host : hosts) {
            json = json.replace(host, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Keeps each file of a multipart body at a path of its own, which the server then serves: the
     * request sends, for a file part named X, that path as X_path and its address as X_url, and the
     * other parts as fields.
     */
    private void upload(byte[] raw, HttpExchange exchange, Map<String, JsonElement> params) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // One character a byte, so that the files keep theirs.
        String text = "\r\n" + new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("\r\n--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher named = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(head < 0 ? "" : part.substring(0, head));
            if (!named.find()) {
                continue;
            }
            byte[] content = part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1);
            if (named.group(3) == null) {
                params.put(named.group(1), new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
                continue;
            }
            String stored = "uploads/" + UUID.randomUUID() + "/" + named.group(3);
            files.put(stored, content);
            params.put(named.group(1) + "_path", new JsonPrimitive(stored));
            params.put(named.group(1) + "_url", new JsonPrimitive("http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + stored));
        }
    }

    private JsonObject answer(String method, String path, Map<String, JsonElement> params, JsonObject account) {
        String segment = path.substring(path.lastIndexOf('/') + 1);
        String parent = path.substring(0, Math.max(0, path.lastIndexOf('/')));
        String action = segment.toLowerCase(Locale.ROOT).replaceAll("v\\d+$", "");

        // SMS codes: issued by get...Code/send...Code, checked wherever a code is sent (against the
        // phone the request names, else the one the session last had a code sent to).
        String userPhone = account == null ? "" : str(account.getAsJsonObject("user"), "phone");
        if (action.matches("(get|send)\\w*code")) {
            String phone = phoneOf(params, userPhone);
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            if (account != null) {
                account.addProperty("code_phone", phone);
            }
            System.out.println("SMS code for " + phone + ": " + code);
            return ok(new JsonObject());
        }
        String sentCode = params.containsKey("msg_captcha") ? str(params.get("msg_captcha"))
                : params.containsKey("verification_code") ? str(params.get("verification_code")) : null;
        if (sentCode != null && !sentCode.equals(smsCodes.get(phoneOf(params, account != null && account.has("code_phone") ? str(account, "code_phone") : userPhone)))) {
            return envelope(400, "验证码错误", JsonNull.INSTANCE);
        }

        // Accounts.
        if (path.equals("api/v1/login")) {
            String name = str(params.get("name"));
            for (JsonObject candidate : accounts) {
                JsonObject user = candidate.getAsJsonObject("user");
                boolean named = !name.isEmpty() && name.equals(str(user, "phone"))
                        || name.equals(str(user, "name")) || name.equals(str(user, "username"));
                if (named && str(params.get("password")).equals(str(candidate, "password"))) {
                    return ok(unpaid(path, user.deepCopy()));
                }
            }
            return envelope(400, "账号或密码错误", JsonNull.INSTANCE);
        }
        if (path.equals("api/v1/phoneLogin") || path.equals("api/v1/forgotPassword") || path.equals("api/v1/registered")) {
            JsonObject found = findAccount(str(params.get("phone")));
            if (path.equals("api/v1/registered")) {
                if (found != null) {
                    return envelope(400, "该手机号已注册", JsonNull.INSTANCE);
                }
                found = new JsonObject();
                found.addProperty("phone", str(params.get("phone")));
                found.addProperty("password", str(params.get("password")));
                // The new account holds what it is sent (its site, agent...), through the path's fieldNames,
                // lookups and sets (the server's name for it, its site's name, its states).
                JsonObject user = new JsonObject();
                params.forEach(user::add);
                user.remove("password");
                user.remove("msg_captcha");
                rename(fieldNames.getOrDefault(path, new JsonObject()), user);
                lookUp(path, user);
                merge(user, sets.getOrDefault(path, new JsonObject()));
                found.add("user", user);
                addAccount(found);
            } else if (found == null) {
                return envelope(400, "账号不存在", JsonNull.INSTANCE);
            } else if (path.equals("api/v1/forgotPassword")) {
                found.addProperty("password", str(params.get("password")));
                return ok(new JsonObject());
            }
            return ok(unpaid(path, found.getAsJsonObject("user").deepCopy()));
        }
        if (path.equals("api/v1/editPassword") && account != null) {
            // The signed-in account's password changes only when the old one is sent with the new.
            if (!str(params.get("old_password")).equals(str(account, "password"))) {
                return envelope(400, "原密码错误", JsonNull.INSTANCE);
            }
            account.addProperty("password", str(params.get("new_password")));
            return ok(new JsonObject());
        }
        if (path.equals("api/v1/getUserInfo")) {
            return account == null ? envelope(401, "请先登录", JsonNull.INSTANCE)
                    : ok(unpaid(path, account.getAsJsonObject("user").deepCopy()));
        }

        // Fixed answers from the data file, most specific first: of those whose parameters all hold the
        // request's values (an empty value: a field not sent), the one that names the most.
        String chosen = answers.containsKey(path) ? path : null;
        for (String key : answers.keySet()) {
            String[] named = key.startsWith(path + "?") ? key.substring(path.length() + 1).split("&") : new String[0];
            if (named.length > (chosen == null ? 0 : chosen.split("[?&]").length - 1) && Arrays.stream(named).allMatch(pair ->
                    pair.substring(pair.indexOf('=') + 1).equals(str(params.get(pair.substring(0, pair.indexOf('='))))))) {
                chosen = key;
            }
        }
        if (clocks.containsKey(path) && chosen == null) {
            // The server's own clock: the path answers its current time under the field.
            return ok(clock(path, new JsonObject()));
        }
        // What the request sends, as one object.
        JsonObject fields = new JsonObject();
        params.forEach(fields::add);
        JsonObject last = intervals.containsKey(path) ? latest(intervals.get(path), fields) : null;
        if (chosen != null && (last != null || !intervals.containsKey(path))) {
            // A path with a fixed answer still sets the signed-in user's fields that it is sent (userSaves).
            toUser(path, fields, account);
            JsonElement answer = withUser(path, held(answers.get(chosen).deepCopy(), account, fields), account);
            if (clocks.containsKey(path) && answer.isJsonObject()) {
                clock(path, answer.getAsJsonObject());
            }
            if (last != null) {
                // The record it follows closely: its fields, and the time since it.
                JsonObject rule = intervals.get(path);
                rule.getAsJsonObject("fields").entrySet().forEach(entry -> answer.getAsJsonObject().add(entry.getKey(), last.get(entry.getValue().getAsString())));
                answer.getAsJsonObject().addProperty(str(rule, "name"), duration(str(last, str(rule, "time")), LocalDateTime.now().toString()));
            }
            return ok(unpaid(path, answer));
        }

        // Records by resource.
        String resource = parent + "/" + stem(action);
        // A resource kept with another's gives back its own names, else those of the one it is kept with.
        JsonObject renamed = fieldNames.get(resource);
        resource = sameResource.getOrDefault(resource, resource);
        List<JsonObject> list = records.computeIfAbsent(resource, k -> new ArrayList<>());
        // A sent field that must match the field that the user's state of the resource holds (an old pay password).
        for (Map.Entry<String, JsonElement> check : checks.getOrDefault(path, new JsonObject()).entrySet()) {
            JsonArray rule = check.getValue().getAsJsonArray();
            if (!str(fields.get(check.getKey())).equals(str(state(resource, account), rule.get(0).getAsString()))) {
                return envelope(400, rule.get(1).getAsString(), JsonNull.INSTANCE);
            }
        }
        rename(renamed != null ? renamed : fieldNames.getOrDefault(resource, new JsonObject()), fields);
        lookUp(resource, fields);
        address(resource, fields, account);
        decode(resource, fields);
        yuan(resource, fields);
        merge(fields, sets.getOrDefault(path, new JsonObject()));
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        stamp(fields, stamps.getOrDefault(resource, new JsonObject()), now, list);
        // The records that a sent value names within them (a bill's step by its relation id) take the path's sets too (as stamped).
        marks.getOrDefault(path, new JsonObject()).entrySet().forEach(entry -> records.forEach((held, rows) -> rows.stream()
                .filter(row -> fields.has(entry.getKey()) && holding(row, entry.getValue().getAsString(), str(fields.get(entry.getKey())), entry.getValue().getAsString()) != null)
                .forEach(row -> {
                    sets.getOrDefault(path, new JsonObject()).keySet().forEach(key -> row.add(key, fields.get(key).deepCopy()));
                    join(held, row);
                })));
        String id = idOf(params, idKeys.get(resource));
        if (id != null && id.equals(allIds.get(path))) {
            // An id that names every record (全部已读's 0): the other fields sent are set on each of the resource's.
            fields.remove("id");
            list.forEach(row -> merge(row, fields));
            return ok(new JsonObject());
        }
        Action kind = plainLists.contains(path) || bareLists.contains(path) ? Action.LIST
                : !saves.contains(path) ? classify(action)
                : id != null && findRecord(resource, parent, id) != null ? Action.EDIT : Action.ADD;
        if (kind == Action.OTHER && !method.equals("GET") && fields.size() > 0) {
            // Other actions store what they are sent as a new record.
            kind = Action.ADD;
        }
        switch (kind) {
            case LIST: {
                // A resource whose records name their user (owners) lists the signed-in user's own.
                String owner = owners.get(resource);
                List<JsonObject> own = new ArrayList<>(list);
                own.removeIf(row -> !owns(owner, row, account));
                JsonObject paged = page(resource, own, params);
                JsonArray rows = paged.getAsJsonArray("data");
                if (bareLists.contains(path)) {
                    return ok(unpaid(path, rows));
                }
                JsonObject answer = paged.deepCopy();
                answer.add("list", plainLists.contains(path) ? rows : paged);
                if (answerKeys.containsKey(path)) {
                    // A plain list's key also holds its rows under "list".
                    answer.add(answerKeys.get(path), plainLists.contains(path) ? answer.deepCopy() : paged);
                }
                return ok(unpaid(path, withUser(path, answer, account)));
            }
            case ADD: {
                JsonObject record = withDefaults(resource, fields);
                if (!record.has("created_at")) {
                    // The server dates each record it adds.
                    record.addProperty("created_at", now);
                }
                userFields.getOrDefault(resource, new JsonObject()).entrySet().stream().filter(entry -> account != null && !record.has(entry.getKey()))
                        .forEach(entry -> record.addProperty(entry.getKey(), str(account.getAsJsonObject("user"), entry.getValue().getAsString())));
                number(resource, record);
                join(resource, record);
                time(resource, record);
                log(resource, null, record, now);
                list.add(record);
                merge(state(resource, account), record);
                // A record that takes an amount (a withdrawal) lowers the user's own field by it.
                lowers.getOrDefault(resource, new JsonObject()).entrySet().stream().filter(entry -> account != null && record.has(entry.getKey())).forEach(entry -> {
                    JsonObject user = account.getAsJsonObject("user");
                    String field = entry.getValue().getAsString();
                    BigDecimal held = str(user, field).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(user, field));
                    user.addProperty(field, held.subtract(new BigDecimal(str(record, entry.getKey()))));
                });
                toUser(resource, record, account);
                JsonObject answer = record.deepCopy();
                if (answerKeys.containsKey(path)) {
                    answer.add(answerKeys.get(path), record.deepCopy());
                }
                return ok(unpaid(path, answer));
            }
            case EDIT: {
                JsonObject found = id == null ? null : findRecord(resource, parent, id);
                // The record that the id names, else the resource's state.
                JsonObject record = found != null ? found : state(resource, account);
                // A path that appends makes what it is sent a new item of the record's list; the record takes its sets.
                JsonObject saved = appends.containsKey(path) ? append(appends.get(path), record, fields, sets.getOrDefault(path, new JsonObject())) : fields;
                log(resource, record, saved, now);
                merge(record, saved);
                join(resource, record);
                time(resource, record);
                toUser(resource, record, account);
                return ok(unpaid(path, record.deepCopy()));
            }
            case DELETE: {
                JsonObject record = id == null ? null : findRecord(resource, parent, id);
                for (List<JsonObject> rows : records.values()) {
                    rows.remove(record);
                }
                return ok(new JsonObject());
            }
            case SHOW: {
                JsonObject record = id == null ? null : findRecord(resource, parent, id);
                JsonObject answer = (record != null ? record : state(resource, account)).deepCopy();
                // A record's detail also gives the page of another resource's records that name it.
                String idKey = idKeys.getOrDefault(resource, "id");
                pages.getOrDefault(resource, new JsonObject()).entrySet().stream().filter(entry -> record != null && !answer.has(entry.getKey())).forEach(entry -> {
                    JsonObject rule = entry.getValue().getAsJsonObject();
                    String held = str(rule, "records");
                    List<JsonObject> naming = new ArrayList<>(records.getOrDefault(held, new ArrayList<>()));
                    naming.removeIf(row -> !str(row, str(rule, "key")).equals(str(record, idKey)));
                    answer.add(entry.getKey(), rule.has("by") ? groups(naming, rule.getAsJsonArray("by")) : page(held, naming, params));
                });
                count(resource, answer);
                answer.add("info", answer.deepCopy());
                if (answerKeys.containsKey(path)) {
                    answer.add(answerKeys.get(path), answer.get("info").deepCopy());
                }
                return ok(unpaid(path, answer));
            }
            default: {
                // Another action that names a record of its resource answers that record.
                JsonObject record = id == null ? null : findRecord(resource, parent, id);
                return ok(unpaid(path, (record != null && list.contains(record) ? record : state(resource, account)).deepCopy()));
            }
        }
    }

    /**
     * One page of the records that match what the list is sent, newest first (page, per_page), with
     * the resource's sums of the matching records' fields.
     */
    private JsonObject page(String resource, List<JsonObject> list, Map<String, JsonElement> params) {
        int page = Math.max(1, intParam(params, 1, "page"));
        int perPage = Math.max(1, intParam(params, 10, "per_page", "limit", "page_size", "pageSize"));
        List<JsonObject> shown = new ArrayList<>(list);
        filter(resource, shown, params);
        JsonArray rows = new JsonArray();
        for (int i = shown.size() - 1 - (page - 1) * perPage; i >= 0 && rows.size() < perPage; i--) {
            rows.add(shown.get(i).deepCopy());
            count(resource, rows.get(rows.size() - 1).getAsJsonObject());
        }
        JsonObject paged = new JsonObject();
        paged.addProperty("current_page", page);
        paged.addProperty("last_page", Math.max(1, (shown.size() + perPage - 1) / perPage));
        paged.addProperty("per_page", perPage);
        paged.addProperty("total", shown.size());
        sums.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> paged.add(entry.getKey(), sum(entry.getValue(), shown, list)));
        paged.add("data", rows);
        return paged;
    }

    /**
     * The sum of the field that name gives over the rows shown (a row without it counts 0), or, for
     * a name that holds an object of them, those sums over all the rows (a header's statistics).
     */
    private static JsonElement sum(JsonElement name, List<JsonObject> shown, List<JsonObject> all) {
        if (name.isJsonObject()) {
            JsonObject sums = new JsonObject();
            name.getAsJsonObject().entrySet().forEach(entry -> sums.add(entry.getKey(), sum(entry.getValue(), all, all)));
            return sums;
        }
        return new JsonPrimitive(shown.stream().map(row -> amount(row, name.getAsString())).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    /** The amount that the object's field holds, 0 where it has none. */
    private static BigDecimal amount(JsonObject object, String field) {
        return str(object, field).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(object, field));
    }

    /** Gives the fields the resource's amounts in yuan: under each name, the sum of those of its fields in fen that they hold (12000: "120.00"). */
    private void yuan(String resource, JsonObject fields) {
        yuans.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> {
            List<String> fen = entry.getValue().getAsJsonArray().asList().stream().map(JsonElement::getAsString).filter(fields::has).toList();
            if (!fen.isEmpty()) {
                fields.addProperty(entry.getKey(), fen.stream().map(field -> amount(fields, field)).reduce(BigDecimal.ZERO, BigDecimal::add).movePointLeft(2).setScale(2).toPlainString());
            }
        });
    }

    /**
     * Adds the fields, with an id of their own, as an item of the record's list that the rule names
     * (a payment in its bill); what the record takes: the sets, and each of its fields that the rule
     * names raised by the item's amount (the bill's sum awaiting review).
     */
    private JsonObject append(JsonArray rule, JsonObject record, JsonObject fields, JsonObject sets) {
        JsonObject item = fields.deepCopy();
        item.addProperty("id", nextId++);
        String list = rule.get(0).getAsString();
        JsonArray items = record.has(list) && record.get(list).isJsonArray() ? record.getAsJsonArray(list) : new JsonArray();
        items.add(item);
        record.add(list, items);
        JsonObject saved = sets.deepCopy();
        rule.get(1).getAsJsonObject().entrySet().forEach(entry -> saved.addProperty(entry.getValue().getAsString(),
                amount(record, entry.getValue().getAsString()).add(amount(item, entry.getKey()))));
        return saved;
    }

    /**
     * Sets the stamped fields to now in the object and each object within it that holds the field
     * that stamps them (a sent field may stamp several), where it has none; a field ending in
     * "_date" or "_day", or one that the resource's records hold as a day (a contract's sign_time), takes the day alone.
     */
    private static void stamp(JsonElement element, JsonObject rules, String now, List<JsonObject> held) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> stamp(item, rules, now, held));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            object.asMap().values().forEach(value -> stamp(value, rules, now, held));
            rules.entrySet().stream().filter(entry -> object.has(entry.getKey())).forEach(entry -> {
                for (JsonElement stamped : entry.getValue().isJsonArray() ? entry.getValue().getAsJsonArray() : List.of(entry.getValue())) {
                    String name = stamped.getAsString();
                    if (!object.has(name)) {
                        boolean day = name.matches(".*_(date|day)") || held.stream().anyMatch(row -> str(row, name).matches("\\d{4}-\\d{2}-\\d{2}"));
                        object.addProperty(name, day ? now.substring(0, 10) : now);
                    }
                }
            });
        }
    }

    /**
     * Keeps the rows that match what the list is sent: each of the resource's filters (a sent field
     * and the record field it is compared with), a sent field ending in "name" as a filter on the
     * same field, and keywords held in any field.
     */
    private void filter(String resource, List<JsonObject> rows, Map<String, JsonElement> params) {
        JsonObject rules = filters.getOrDefault(resource, new JsonObject()).deepCopy();
        params.keySet().stream().filter(key -> key.endsWith("name") && !rules.has(key)).forEach(key -> rules.addProperty(key, key));
        rules.entrySet().forEach(entry -> {
            JsonObject rule = entry.getValue().isJsonObject() ? entry.getValue().getAsJsonObject() : new JsonObject();
            if (!entry.getValue().isJsonObject()) {
                rule.add("is", entry.getValue());
            }
            String sent = params.containsKey(entry.getKey()) ? str(params.get(entry.getKey())) : str(rule.get("default"));
            if (sent.isEmpty() || sent.equals(str(rule.get("all")))) {
                return;
            }
            for (String test : new String[]{"is", "from", "to", "in"}) {
                if (rule.has(test)) {
                    // The record field, or the one that another sent field chooses ({"date_type": {"1": "order_time"}}).
                    Map.Entry<String, JsonElement> by = rule.get(test).isJsonObject() ? rule.getAsJsonObject(test).entrySet().iterator().next() : null;
                    String field = by == null ? rule.get(test).getAsString() : str(by.getValue().getAsJsonObject(), str(params.get(by.getKey())));
                    rows.removeIf(row -> !matches(test, field, str(row, field), sent));
                }
            }
        });
        String keywords = str(params.get("keywords"));
        if (!keywords.isEmpty()) {
            rows.removeIf(record -> record.entrySet().stream().noneMatch(field -> field.getValue().isJsonPrimitive()
                    && field.getValue().getAsString().contains(keywords)));
        }
    }

    /**
     * Whether a record's value matches the sent one: "is" holds it in a name, else is one of the sent
     * values (comma-separated); "from", "to" and "in" compare a date with the sent date, year or day
     * on the sent value's length (on or after, on or before, within).
     */
    private static boolean matches(String test, String field, String value, String sent) {
        if (test.equals("is")) {
            return field.endsWith("name") ? value.contains(sent) : Arrays.asList(sent.split(",")).contains(value);
        }
        int order = value.substring(0, Math.min(value.length(), sent.length())).compareTo(sent);
        return !value.isEmpty() && (test.equals("from") ? order >= 0 : test.equals("to") ? order <= 0 : order == 0);
    }

    /** The fixed or list answer with the signed-in user's fields where the data file's userFields name them (the balance). */
    private JsonElement withUser(String path, JsonElement answer, JsonObject account) {
        if (account != null && userFields.containsKey(path)) {
            setUserFields(account.getAsJsonObject("user"), userFields.get(path), answer.getAsJsonObject());
        }
        return answer;
    }

    private static void setUserFields(JsonObject user, JsonObject names, JsonObject into) {
        names.entrySet().forEach(entry -> {
            if (entry.getValue().isJsonObject()) {
                setUserFields(user, entry.getValue().getAsJsonObject(), into.getAsJsonObject(entry.getKey()));
            } else {
                into.add(entry.getKey(), user.get(entry.getValue().getAsString()));
            }
        });
    }

    /** Sets the signed-in user's fields that the resource's saved records give (userSaves): those fields of the record, joined. */
    private void toUser(String resource, JsonObject record, JsonObject account) {
        userSaves.getOrDefault(resource, new JsonObject()).entrySet().stream().filter(entry -> account != null).forEach(entry -> {
            StringBuilder joined = new StringBuilder();
            entry.getValue().getAsJsonArray().forEach(field -> joined.append(str(record, field.getAsString())));
            account.getAsJsonObject("user").addProperty(entry.getKey(), joined.toString());
        });
    }

    /**
     * The answer with each {"held": resource} in it as that resource's records (those that hold the
     * sent values of the fields that its "sent" names), {"held": resource, "field": name} as that
     * field of its state (with "where": { field: value }, of its records those that hold the values;
     * the field: of the first), and
     * {"held": resource, "open": { field: true, false or a value }} as the user's last record of it (the
     * one its state names) while it holds the fields marked true, not those marked false, and the
     * values given (a visit begun and not ended), else null; with "values": [ none, some ], the one
     * that says which.
     */
    private JsonElement held(JsonElement element, JsonObject account, JsonObject sent) {
        if (element.isJsonObject() && element.getAsJsonObject().has("held") && element.getAsJsonObject().has("open")) {
            JsonObject rule = element.getAsJsonObject();
            String resource = str(rule, "held");
            String id = str(state(resource, account), "id");
            JsonObject last = id.isEmpty() ? null : findRecord(resource, resource, id);
            boolean open = last != null && rule.getAsJsonObject("open").entrySet().stream().allMatch(entry -> entry.getValue().getAsJsonPrimitive().isBoolean()
                    ? entry.getValue().getAsBoolean() != str(last, entry.getKey()).isEmpty() : str(entry.getValue()).equals(str(last, entry.getKey())));
            return rule.has("values") ? rule.getAsJsonArray("values").get(open ? 1 : 0) : open ? last.deepCopy() : JsonNull.INSTANCE;
        }
        if (element.isJsonObject() && element.getAsJsonObject().has("held")) {
            String resource = str(element.getAsJsonObject(), "held");
            JsonObject where = element.getAsJsonObject().has("where") ? element.getAsJsonObject().getAsJsonObject("where") : null;
            JsonArray rows = new JsonArray();
            // Rows listed for what the request names (the visit whose customers they are): those that name it;
            // with "where", only the records that hold its values (the agreement still to sign).
            List<JsonElement> names = element.getAsJsonObject().has("sent") ? element.getAsJsonObject().getAsJsonArray("sent").asList() : List.of();
            records.getOrDefault(resource, new ArrayList<>()).stream().filter(row -> owns(owners.get(resource), row, account)).filter(row -> names.stream()
                    .allMatch(name -> !sent.has(name.getAsString()) || str(sent, name.getAsString()).equals(str(row, name.getAsString()))))
                    .filter(row -> where == null || where.entrySet().stream().allMatch(value -> str(row, value.getKey()).equals(str(value.getValue()))))
                    .forEach(row -> rows.add(row.deepCopy()));
            JsonObject of = where == null ? state(resource, account) : rows.isEmpty() ? new JsonObject() : rows.get(0).getAsJsonObject();
            JsonElement field = element.getAsJsonObject().has("field") ? of.get(str(element.getAsJsonObject(), "field")) : rows;
            return field == null ? JsonNull.INSTANCE : field.deepCopy();
        }
        if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, held(element.getAsJsonArray().get(i), account, sent));
            }
        } else if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(entry -> entry.setValue(held(entry.getValue(), account, sent)));
        }
        return element;
    }

    /** Whether the row is the signed-in user's to see: his own, where the resource's records name their user in the field owner (owners). */
    private static boolean owns(String owner, JsonObject row, JsonObject account) {
        return owner == null || str(row, owner).equals(str(account == null ? null : account.getAsJsonObject("user"), "id"));
    }

    /** Gives a new record its id, also under the resource's id key where it has none. */
    private void number(String resource, JsonObject record) {
        record.addProperty("id", nextId++);
        String key = idKeys.get(resource);
        if (key != null && !record.has(key)) {
            record.add(key, record.get("id"));
        }
    }

    /** A new record of the resource: the sent fields, and the resource's defaults where missing. */
    private JsonObject withDefaults(String resource, JsonObject fields) {
        JsonObject record = fields.deepCopy();
        defaults.getOrDefault(resource, new JsonObject()).entrySet()
                .forEach(entry -> record.add(entry.getKey(), fields.has(entry.getKey()) ? fields.get(entry.getKey()) : entry.getValue().deepCopy()));
        return record;
    }

    private static Action classify(String action) {
        if (action.matches("(del|delete|remove).*|.*(del|delete|remove)")) {
            return Action.DELETE;
        }
        if (action.matches("(edit|doedit|update|modify).*|.*(edit|update|modify)")) {
            return Action.EDIT;
        }
        if (action.matches("(add|doadd|create|save|upload).*|.*(add|create|save)")) {
            return Action.ADD;
        }
        if (action.matches("(show|detail).*|.*(show|detail|details|info|cha|desc)")) {
            return Action.SHOW;
        }
        if (action.matches(".*(list|lists|records|history)")) {
            return Action.LIST;
        }
        return Action.OTHER;
    }

    /** The action without its verbs, so that e.g. dailyWorkList, dailyWorkEdit and appDailyWorkDetail meet. */
    private static String stem(String action) {
        String stem = action.replace("_", "");
        boolean changed = true;
        while (changed) {
            changed = false;
            for (String prefix : STEM_PREFIXES) {
                // "apply" (applyLogout) is a verb of its own, not the "app" prefix.
                if (stem.startsWith(prefix) && stem.length() > prefix.length() && !stem.startsWith("apply")) {
                    stem = stem.substring(prefix.length());
                    changed = true;
                }
            }
            for (String suffix : STEM_SUFFIXES) {
                if (stem.endsWith(suffix)) {
                    stem = stem.substring(0, stem.length() - suffix.length());
                    changed = true;
                }
            }
        }
        return stem;
    }

    /** The resource's stored state, the signed-in user's own (from the data file's states at first); the user's data for the user resource. */
    private JsonObject state(String resource, JsonObject account) {
        if (resource.equals("api/v1/user") && account != null) {
            return account.getAsJsonObject("user");
        }
        return states.computeIfAbsent(resource + "@" + str(account == null ? null : account.getAsJsonObject("user"), "id"),
                k -> startStates.getOrDefault(k, startStates.getOrDefault(resource, new JsonObject())).deepCopy());
    }

    private JsonObject findRecord(String resource, String parent, String id) {
        List<List<JsonObject>> order = new ArrayList<>();
        order.add(records.get(resource));
        for (Map.Entry<String, List<JsonObject>> entry : records.entrySet()) {
            if (entry.getKey().startsWith(parent + "/")) {
                order.add(entry.getValue());
            }
        }
        for (List<JsonObject> rows : order) {
            for (JsonObject record : rows) {
                if (id.equals(str(record, "id")) || id.equals(str(record, idKeys.getOrDefault(resource, "id")))) {
                    return record;
                }
            }
        }
        return null;
    }

    private JsonObject findAccount(String phone) {
        for (JsonObject account : accounts) {
            if (phone.equals(str(account.getAsJsonObject("user"), "phone"))) {
                return account;
            }
        }
        return null;
    }

    private static String phoneOf(Map<String, JsonElement> params, String fallback) {
        for (String key : new String[]{"phone", "new_phone", "mobile", "bindmobile"}) {
            if (params.containsKey(key)) {
                return str(params.get(key));
            }
        }
        return fallback;
    }

    /** The record id a request names: id, the resource's id key, or a *_id field when it is the request's only field. */
    private static String idOf(Map<String, JsonElement> params, String idKey) {
        if (params.containsKey("id") || params.containsKey(idKey)) {
            return str(params.get(params.containsKey("id") ? "id" : idKey));
        }
        if (params.size() == 1) {
            Map.Entry<String, JsonElement> only = params.entrySet().iterator().next();
            return only.getKey().endsWith("_id") ? str(only.getValue()) : null;
        }
        return null;
    }

    /** Sets every payment state in the answer to unpaid (0), or paid (1) where a test asked for it. */
    private JsonElement unpaid(String path, JsonElement element) {
        Set<String> paid = new HashSet<>();
        paidFields.forEach((prefix, fields) -> {
            if (path.startsWith(prefix)) {
                paid.addAll(fields);
            }
        });
        if (element.isJsonObject()) {
            JsonElement info = element.getAsJsonObject().get("info");
            for (String field : paid) {
                element.getAsJsonObject().addProperty(field, 1);
                if (info != null && info.isJsonObject()) {
                    info.getAsJsonObject().addProperty(field, 1);
                }
            }
        }
        return states(element, paid);
    }

    private static JsonElement states(JsonElement element, Set<String> paid) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                states(item, paid);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                boolean primitive = !entry.getValue().isJsonObject() && !entry.getValue().isJsonArray();
                if (primitive && paid.contains(entry.getKey())) {
                    entry.setValue(new JsonPrimitive(1));
                } else if (primitive && PAY_STATES.contains(entry.getKey().replace("_", "").toLowerCase(Locale.ROOT))) {
                    entry.setValue(new JsonPrimitive(0));
                } else {
                    states(entry.getValue(), paid);
                }
            }
        }
        return element;
    }

    /** Sets the path's clock on its answer: the server's current time under the field, in ms or as the rule's pattern gives it. */
    private JsonObject clock(String path, JsonObject answer) {
        JsonElement rule = clocks.get(path);
        if (rule.isJsonArray()) {
            answer.addProperty(rule.getAsJsonArray().get(0).getAsString(), LocalDateTime.now().format(DateTimeFormatter.ofPattern(rule.getAsJsonArray().get(1).getAsString())));
        } else {
            answer.addProperty(rule.getAsString(), System.currentTimeMillis());
        }
        return answer;
    }

    /** Sets the resource's times on a saved record: the time of day that one of its fields holds, or the time from one to another. */
    private void time(String resource, JsonObject record) {
        times.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> {
            if (entry.getValue().isJsonArray()) {
                String from = str(record, entry.getValue().getAsJsonArray().get(0).getAsString());
                String to = str(record, entry.getValue().getAsJsonArray().get(1).getAsString());
                if (!from.isEmpty() && !to.isEmpty()) {
                    record.addProperty(entry.getKey(), duration(from, to));
                }
                return;
            }
            Matcher hourMinute = Pattern.compile("\\d{1,2}:\\d{2}").matcher(str(record, entry.getValue().getAsString()));
            if (hourMinute.find()) {
                record.addProperty(entry.getKey(), hourMinute.group());
            }
        });
    }

    /** The time from one date-time to another, in started minutes: 20分钟, 2小时, 1小时5分钟. */
    private static String duration(String from, String to) {
        long minutes = (Duration.between(LocalDateTime.parse(from.replace(' ', 'T')), LocalDateTime.parse(to.replace(' ', 'T'))).toMillis() + 59_999) / 60_000;
        return minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /**
     * Gives the record the resource's counts that it holds none of: how many records of another
     * resource name it (its id or id key) under key, those dated today where the rule names their
     * date field, or the rule's values for none and for some.
     */
    private void count(String resource, JsonObject record) {
        List<String> named = Arrays.asList(str(record, "id"), str(record, idKeys.getOrDefault(resource, "id")));
        counts.getOrDefault(resource, new JsonObject()).entrySet().stream().filter(entry -> !record.has(entry.getKey())).forEach(entry -> {
            JsonObject rule = entry.getValue().getAsJsonObject();
            long naming = records.getOrDefault(str(rule, "records"), new ArrayList<>()).stream()
                    .filter(row -> !str(row, str(rule, "key")).isEmpty() && named.contains(str(row, str(rule, "key"))))
                    .filter(row -> !rule.has("today") || str(row, str(rule, "today")).startsWith(LocalDate.now().toString())).count();
            record.add(entry.getKey(), rule.has("values") ? rule.getAsJsonArray("values").get(naming == 0 ? 0 : 1) : new JsonPrimitive(naming));
        });
    }

    /** The rows in groups that hold the same values of the fields: each group those fields, and its rows under "records". */
    private static JsonArray groups(List<JsonObject> rows, JsonArray by) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            StringBuilder values = new StringBuilder();
            by.forEach(field -> values.append(str(row, field.getAsString())).append('\n'));
            groups.computeIfAbsent(values.toString(), k -> {
                JsonObject group = new JsonObject();
                by.forEach(field -> group.add(field.getAsString(), row.get(field.getAsString())));
                group.add("records", new JsonArray());
                return group;
            }).getAsJsonArray("records").add(row.deepCopy());
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    /** The newest record of the rule's resource that holds the sent key value, dated (time) within the rule's minutes before now, or null. */
    private JsonObject latest(JsonObject rule, JsonObject fields) {
        String sent = str(fields, str(rule, "key"));
        return records.getOrDefault(str(rule, "records"), new ArrayList<>()).stream()
                .filter(row -> !sent.isEmpty() && sent.equals(str(row, str(rule, "key"))) && !str(row, str(rule, "time")).isEmpty())
                .filter(row -> !LocalDateTime.parse(str(row, str(rule, "time")).replace(' ', 'T')).isBefore(LocalDateTime.now().minusMinutes(rule.get("minutes").getAsLong())))
                .max((a, b) -> str(a, str(rule, "time")).compareTo(str(b, str(rule, "time")))).orElse(null);
    }

    /**
     * Adds to the resource's log field (logs) of a record that is added (before is null) or edited: its
     * creation, named by the first logged field, or each change of a logged field that the fields
     * make; newest first.
     */
    private void log(String resource, JsonObject before, JsonObject fields, String now) {
        logs.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> {
            JsonObject record = before != null ? before : fields;
            JsonArray entries = record.has(entry.getKey()) ? record.getAsJsonArray(entry.getKey()) : new JsonArray();
            for (JsonElement field : entry.getValue().getAsJsonArray()) {
                String name = field.getAsString();
                if (before == null || fields.has(name) && !str(fields, name).equals(str(before, name))) {
                    JsonObject log = new JsonObject();
                    log.addProperty("type", before == null ? "1" : "2");
                    log.addProperty("before_name", before == null ? "" : str(before, name));
                    log.addProperty("after_name", str(fields, name));
                    log.addProperty("created_time", now);
                    entries.asList().add(0, log);
                }
                if (before == null) {
                    break;
                }
            }
            record.add(entry.getKey(), entries);
        });
    }

    /** Sets each item of the record's joined fields (joinKeys) on the record's objects with the same key value. */
    private void join(String resource, JsonObject record) {
        joinKeys.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> {
            JsonElement sent = record.get(entry.getKey());
            JsonElement items = sent != null && sent.isJsonPrimitive() ? JsonParser.parseString(sent.getAsString()) : sent;
            for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                setOnMatches(record, entry.getValue().getAsString(), item.getAsJsonObject());
            }
        });
    }

    /** The rules of an entry that holds one rule or a list of rules. */
    private static List<JsonArray> eachRule(JsonArray rules) {
        List<JsonArray> each = new ArrayList<>();
        (rules.get(0).isJsonArray() ? rules : List.<JsonElement>of(rules)).forEach(rule -> each.add(rule.getAsJsonArray()));
        return each;
    }

    /**
     * Gives each sent field (or field of a sent object, "object.field") back also under the names given (fieldNames):
     * a name given as { "name": { "sent value": value } } with the value that the sent one stands for (as sent where
     * it lists none); a null among the names keeps the sent field under them alone.
     */
    private static void rename(JsonObject names, JsonObject fields) {
        names.entrySet().forEach(entry -> {
            JsonElement value = at(fields, entry.getKey());
            if (value != null) {
                entry.getValue().getAsJsonArray().forEach(name -> {
                    if (name.isJsonNull()) {
                        fields.remove(entry.getKey());
                    } else if (name.isJsonObject()) {
                        Map.Entry<String, JsonElement> values = name.getAsJsonObject().entrySet().iterator().next();
                        JsonElement given = values.getValue().getAsJsonObject().get(str(value));
                        fields.add(values.getKey(), given != null ? given : value);
                    } else {
                        fields.add(name.getAsString(), value);
                    }
                });
            }
        });
    }

    /** Gives the fields what the objects that their sent values name hold (the resource's lookups). */
    private void lookUp(String resource, JsonObject fields) {
        lookups.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> {
            JsonArray rules = entry.getValue().getAsJsonArray();
            String sent = str(fields.get(entry.getKey()));
            for (JsonArray rule : eachRule(rules)) {
                JsonObject named = sent.isEmpty() ? null : holding(source(rule.get(0).getAsString()),
                        rule.get(1).getAsString(), sent, rule.get(2).getAsString());
                if (named != null) {
                    fields.add(rule.get(3).getAsString(), named.get(rule.get(2).getAsString()).deepCopy());
                }
            }
        });
    }

    /**
     * Gives each sent key of a stored object (the resource's addresses) back under its name, and its address: the
     * field of the fixed answer that the rule names followed by the key, or the one that the user's state holds with it.
     */
    private void address(String resource, JsonObject fields, JsonObject account) {
        addresses.getOrDefault(resource, new JsonObject()).entrySet().stream().filter(entry -> fields.has(entry.getKey())).forEach(entry -> {
            List<String> rule = entry.getValue().getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList();
            String key = str(fields.get(entry.getKey()));
            JsonObject held = state(resource, account);
            put(fields, rule.get(1), key.equals(str(at(held, rule.get(0)))) ? at(held, rule.get(1))
                    : new JsonPrimitive(addressOf(rule.get(2), rule.get(3), key)));
            put(fields, rule.get(0), new JsonPrimitive(key));
        });
    }

    /** A stored object's address: the field of the path's fixed answer (sts_token's image_domain) followed by its key. */
    private String addressOf(String path, String field, String key) {
        return str(source(path).getAsJsonObject(), field) + key;
    }

    /** The field that name gives, or for "object.field" that field of the object; null where there is none. */
    private static JsonElement at(JsonObject fields, String name) {
        String[] path = name.split("\\.", 2);
        JsonElement value = fields.get(path[0]);
        return path.length == 1 ? value : value != null && value.isJsonObject() ? value.getAsJsonObject().get(path[1]) : null;
    }

    /** Sets the field that name gives, or for "object.field" that field of the object (made where there is none). */
    private static void put(JsonObject fields, String name, JsonElement value) {
        String[] path = name.split("\\.", 2);
        if (path.length > 1 && (!fields.has(path[0]) || !fields.get(path[0]).isJsonObject())) {
            fields.add(path[0], new JsonObject());
        }
        (path.length == 1 ? fields : fields.getAsJsonObject(path[0])).add(path[path.length - 1], value == null ? JsonNull.INSTANCE : value.deepCopy());
    }

    /**
     * Gives each sent JSON list (as text) back as that list under its name, its items' fields also under theirs,
     * or as the list of one field of its items where the rule names that field (the resource's jsonLists); a sent
     * JSON object (as text) is given back as that object, as an item would be.
     */
    private void decode(String resource, JsonObject fields) {
        jsonLists.getOrDefault(resource, new JsonObject()).entrySet().forEach(entry -> {
            JsonArray rules = entry.getValue().getAsJsonArray();
            JsonElement text = fields.has(entry.getKey()) ? JsonParser.parseString(str(fields.get(entry.getKey()))) : JsonNull.INSTANCE;
            if (!text.isJsonArray() && !text.isJsonObject()) {
                return;
            }
            JsonArray items = text.isJsonArray() ? text.getAsJsonArray() : new JsonArray();
            if (text.isJsonObject()) {
                items.add(text);
            }
            for (JsonArray rule : eachRule(rules)) {
                JsonArray sent = items.deepCopy();
                for (int i = 0; i < sent.size(); i++) {
                    JsonObject item = sent.get(i).getAsJsonObject();
                    if (rule.get(1).isJsonPrimitive()) {
                        sent.set(i, item.get(rule.get(1).getAsString()));
                        continue;
                    }
                    rule.get(1).getAsJsonObject().entrySet().stream().filter(name -> item.has(name.getKey())).forEach(name -> {
                        if (!name.getValue().isJsonArray()) {
                            item.add(name.getValue().getAsString(), item.get(name.getKey()).deepCopy());
                            return;
                        }
                        JsonArray address = name.getValue().getAsJsonArray();
                        item.add(address.get(0).getAsString(), new JsonPrimitive(addressOf(address.get(1).getAsString(),
                                address.get(2).getAsString(), str(item.get(name.getKey())))));
                    });
                    JsonObject whole = rule.size() < 4 ? null : holding(source(rule.get(2).getAsString()), rule.get(3).getAsString(),
                            str(item, rule.get(3).getAsString()), rule.get(3).getAsString());
                    if (whole != null) {
                        whole.entrySet().stream().filter(field -> !item.has(field.getKey())).forEach(field -> item.add(field.getKey(), field.getValue().deepCopy()));
                    }
                }
                fields.add(rule.get(0).getAsString(), text.isJsonObject() ? sent.get(0) : sent);
            }
        });
    }

    /** A fixed answer (source a path), or a resource's records (source a resource) as a list. */
    private JsonElement source(String name) {
        JsonArray rows = new JsonArray();
        records.getOrDefault(name, new ArrayList<>()).forEach(rows::add);
        return answers.getOrDefault(trimPath(name), rows);
    }

    /** The first object in element (itself or within) whose key holds value and that has the field, or null. */
    private static JsonObject holding(JsonElement element, String key, String value, String field) {
        if (element.isJsonObject() && value.equals(str(element.getAsJsonObject(), key)) && element.getAsJsonObject().has(field)) {
            return element.getAsJsonObject();
        }
        Iterable<JsonElement> children = element.isJsonArray() ? element.getAsJsonArray()
                : element.isJsonObject() ? element.getAsJsonObject().asMap().values() : new JsonArray();
        for (JsonElement child : children) {
            JsonObject found = holding(child, key, value, field);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void setOnMatches(JsonElement element, String key, JsonObject item) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> setOnMatches(child, key, item));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            object.entrySet().forEach(entry -> setOnMatches(entry.getValue(), key, item));
            if (object.has(key) && str(object, key).equals(str(item, key))) {
                item.entrySet().stream().filter(field -> !field.getKey().equals(key))
                        .forEach(field -> object.add(field.getKey(), field.getValue().deepCopy()));
            }
        }
    }

    private static void merge(JsonObject target, JsonObject fields) {
        fields.entrySet().forEach(entry -> target.add(entry.getKey(), entry.getValue().deepCopy()));
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "success", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        envelope.addProperty("msg_option", "MSG_NO_SHOW_BOX");
        return envelope;
    }

    private static int intParam(Map<String, JsonElement> params, int fallback, String... names) {
        for (String name : names) {
            if (params.containsKey(name)) {
                try {
                    return Integer.parseInt(str(params.get(name)));
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String trimPath(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private static String str(JsonObject object, String key) {
        return object == null ? "" : str(object.get(key));
    }

    private static String str(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
