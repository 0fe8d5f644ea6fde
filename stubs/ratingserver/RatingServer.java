/*
 * Stand-in for the rating server, which can't be had here. It serves POST baholash under the base
 * path /api/v1/ on a loopback port, as MainAPI declares it: it takes the JSON of a MainRequest,
 * checks the Basic credentials it was started with (401 otherwise), counts every score of 2 to 5
 * in each of the five groups (a 0 is no vote), and answers a MainResponse with each group's
 * counts so far, as four rows for balls 2, 3, 4 and 5 in that order.
 */
package ratingserver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talneza.app.bojxonaxizmatinibaholash.requests.MainRequest;
import com.talneza.app.bojxonaxizmatinibaholash.responses.MainResponse;
import com.talneza.app.bojxonaxizmatinibaholash.rows.MainRows;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

public class RatingServer {
    public static final String BASE_PATH = "/api/v1/";

    private final Gson gson = new Gson();
    private final String authorization;
    private final HttpServer server;
    // counts[group][ball - 2], the groups in MainRequest's order
    private final int[][] counts = new int[5][4];

    public RatingServer(int port, String user, String password) throws IOException {
        authorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH + "baholash", this::handle);
        server.start();
    }

    /** The base URL that the app's BASE_URL setting takes to reach this server. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "");
                return;
            }
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"baholash\"");
                send(exchange, 401, "");
                return;
            }
            MainRequest request;
            try {
                request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), MainRequest.class);
            } catch (JsonParseException e) {
                request = null;
            }
            if (request == null) {
                send(exchange, 400, "");
                return;
            }
            send(exchange, 200, gson.toJson(vote(new float[]{request.getMuomala(), request.getRasmiylashturuv(),
                    request.getKurik(), request.getElektron(), request.getSharoit()})));
        }
    }

    private synchronized MainResponse vote(float[] scores) {
        for (int group = 0; group < scores.length; group++) {
            int ball = (int) scores[group];
            if (ball == scores[group] && ball >= 2 && ball <= 5) {
                counts[group][ball - 2]++;
            }
        }
        return new MainResponse(rows(0), rows(1), rows(2), rows(3), rows(4));
    }

    private ArrayList<MainRows> rows(int group) {
        ArrayList<MainRows> rows = new ArrayList<>();
        for (int ball = 2; ball <= 5; ball++) {
            rows.add(new MainRows(ball, counts[group][ball - 2]));
        }
        return rows;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }

    /** Arguments: port, user, password. */
    public static void main(String[] args) throws IOException {
        RatingServer server = new RatingServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Rating server stand-in at " + server.baseUrl());
    }
}
