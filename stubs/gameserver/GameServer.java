// Stand-in for the game's server, which is not part of this project. It serves the two requests
// that the starline bid history screen makes, check_user_account and starline_bid_history, from a
// JSON data file of users and their starline bids, on a loopback port.
// Start it alone with: java -cp <target/classes and gson> gameserver.GameServer [port] [data file]
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Function;

public class GameServer {
    private static final String[] ACCOUNT_KEYS = {"user_demo", "screenshot_enable", "betting_allow",
            "auto_deposit", "transferpoint_permission", "walletbalance"};
    private static final String REJECTED = "Your account is not valid, please login again";
    private final JsonObject data;
    private final HttpServer server;

    /** Port 0 takes any free port; baseUrl() tells which. */
    public GameServer(int port, File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/check_user_account", exchange -> answer(exchange, this::checkUserAccount));
        server.createContext("/starline_bid_history", exchange -> answer(exchange, this::starlineBids));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, Function<JsonObject, JsonObject> handler) throws IOException {
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] body = handler.apply(request).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The user whose id, appkey, apikey and mid the request carries, or null. */
    private JsonObject user(JsonObject request) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (same(user.get("id"), request.get("userid")) && same(user.get("appkey"), request.get("appkey"))
                    && same(user.get("apikey"), request.get("apikey")) && same(user.get("mid"), request.get("mid"))) {
                return user;
            }
        }
        return null;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && a.getAsString().equals(b.getAsString());
    }

    private static JsonObject failed(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failed");
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("data", data);
        return answer;
    }

    /** The account under data.user and the limits under data.appsetting.user. */
    private JsonObject checkUserAccount(JsonObject request) {
        JsonObject user = user(request);
        if (user == null) {
            return failed(REJECTED);
        }
        JsonObject account = new JsonObject();
        for (String key : ACCOUNT_KEYS) {
            account.add(key, user.get(key));
        }
        JsonObject appsetting = new JsonObject();
        appsetting.add("user", data.get("appsetting"));
        JsonObject result = new JsonObject();
        result.add("user", account);
        result.add("appsetting", appsetting);
        return success(result);
    }

    /** The user's starline bids whose bid_date lies from "from" to "to", both included. */
    private JsonObject starlineBids(JsonObject request) {
        JsonObject user = user(request);
        if (user == null) {
            return failed(REJECTED);
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        format.setLenient(false);
        JsonArray bids = new JsonArray();
        try {
            Date from = format.parse(request.get("from").getAsString());
            Date to = format.parse(request.get("to").getAsString());
            for (JsonElement bid : user.getAsJsonArray("starline_bids")) {
                Date date = format.parse(bid.getAsJsonObject().get("bid_date").getAsString());
                if (!date.before(from) && !date.after(to)) {
                    bids.add(bid);
                }
            }
        } catch (ParseException e) {
            return failed("Dates must be dd-MM-yyyy");
        }
        return success(bids);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/gameserver/data.json");
        System.out.println("Game server stand-in at " + new GameServer(port, dataFile).baseUrl());
    }
}
