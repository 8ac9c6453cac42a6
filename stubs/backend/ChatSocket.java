package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the backend stand-in (see BackendServer): the realtime socket the app's socket.io client talks
 * to (chat, encounters, video-call signalling), on its own loopback port: Socket.IO over Engine.IO 4 over a
 * WebSocket, text packets only (the app's client uses the websocket transport alone). A connection names
 * its user by the token in its query (the api_token sign-in gave); events go to the handlers of the parts
 * (ChatRoutes), whose reply is the event's acknowledgement, and a part can push an event to a user's
 * connections. Every event received is logged.
 */
public final class ChatSocket {

    /** One event from a connection: the connection's user and the event's first argument. */
    public interface Handler {
        /** The acknowledgement's argument (null: an empty acknowledgement). */
        Object handle(Map<String, Object> user, JsonElement data);
    }

    /** Finds the user a socket token belongs to (null when none). */
    public interface Users {
        Map<String, Object> byToken(String token);
    }

    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private final Gson gson = new Gson();
    private final Users users;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    /** The socket stand-in serving now: a backend started later takes over from it (one app, one chat server). */
    private static ChatSocket running;

    public ChatSocket(Users users) {
        this.users = users;
    }

    public ChatSocket on(String event, Handler handler) {
        handlers.put(event, handler);
        return this;
    }

    /** "event {data}" of every event received so far, in order. */
    public List<String> events() {
        return new ArrayList<>(events);
    }

    /** Starts on a free loopback port and returns the address the app's socket setting takes. */
    public synchronized String start() throws IOException {
        synchronized (ChatSocket.class) {
            if (running != null && running != this) running.stop();
            running = this;
        }
        if (server == null) {
            server = new ServerSocket();
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            Thread accept = new Thread(this::accept, "chat-socket");
            accept.setDaemon(true);
            accept.start();
        }
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    /** Closes the port and every connection (the app sees its socket disconnect). */
    public synchronized void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Connection connection : connections) connection.close();
        connections.clear();
    }

    /** Sends an event to every connection of the user with this id; the number of connections reached. */
    public int emit(Object userId, String event, Object data) {
        int sent = 0;
        for (Connection connection : connections) {
            if (connection.user != null && String.valueOf(connection.user.get("id")).equals(String.valueOf(userId))) {
                JsonArray packet = new JsonArray();
                packet.add(event);
                packet.add(gson.toJsonTree(data));
                if (connection.send("42" + packet)) sent++;
            }
        }
        return sent;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> serve(socket), "chat-socket-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Connection connection = null;
        try (socket) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            Map<String, String> headers = new HashMap<>();
            String requestLine = readLine(in);
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String key = headers.get("sec-websocket-key");
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            String token = query(requestLine).get("token");
            connection = new Connection(socket, out, token == null ? null : users.byToken(token));
            connections.add(connection);
            // Engine.IO open; the socket.io client answers pings the server sends, and waits this long for one
            connection.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":600000,\"pingTimeout\":600000,\"maxPayload\":1000000}");
            DataInputStream frames = new DataInputStream(in);
            while (true) {
                String message = connection.read(frames);
                if (message == null) break;
                receive(connection, message);
            }
        } catch (Exception closed) {
            // the connection ended
        } finally {
            if (connection != null) connections.remove(connection);
        }
    }

    private void receive(Connection connection, String message) {
        if (message.startsWith("2")) {
            connection.send("3" + message.substring(1));
        } else if (message.startsWith("40")) {
            connection.send("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        } else if (message.startsWith("41")) {
            connection.send("41");
        } else if (message.startsWith("42")) {
            int at = 2;
            while (at < message.length() && Character.isDigit(message.charAt(at))) at++;
            String ackId = message.substring(2, at);
            JsonArray packet = JsonParser.parseString(message.substring(at)).getAsJsonArray();
            String event = packet.get(0).getAsString();
            JsonElement data = packet.size() > 1 ? packet.get(1) : null;
            // the app sends most payloads as their JSON text
            if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
                String text = data.getAsString().trim();
                if (text.startsWith("{") || text.startsWith("[")) data = JsonParser.parseString(text);
            }
            events.add(event + " " + data);
            System.out.println("[socket] " + event + " " + data);
            Handler handler = handlers.get(event);
            Object reply = null;
            try {
                if (handler != null) reply = handler.handle(connection.user, data);
            } catch (RuntimeException fault) {
                fault.printStackTrace(System.out);
                reply = BackendServer.error("The socket stand-in failed: " + fault);
            }
            if (!ackId.isEmpty()) {
                JsonArray args = new JsonArray();
                if (reply != null) args.add(gson.toJsonTree(reply));
                connection.send("43" + ackId + args);
            }
        }
    }

    private static Map<String, String> query(String requestLine) {
        Map<String, String> query = new HashMap<>();
        String[] parts = requestLine.split(" ");
        if (parts.length < 2 || !parts[1].contains("?")) return query;
        for (String pair : parts[1].substring(parts[1].indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /** One WebSocket connection: text frames in (masked, as clients send them) and out. */
    private static final class Connection {
        final Socket socket;
        final OutputStream out;
        final Map<String, Object> user;

        Connection(Socket socket, OutputStream out, Map<String, Object> user) {
            this.socket = socket;
            this.out = out;
            this.user = user;
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        synchronized boolean send(String text) {
            byte[] payload = text.getBytes(StandardCharsets.UTF_8);
            try {
                out.write(0x81);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >>> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >>> shift) & 0xff);
                }
                out.write(payload);
                out.flush();
                return true;
            } catch (IOException closed) {
                return false;
            }
        }

        /** The next text message (fragments joined), or null when the connection closes. */
        String read(DataInputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int first = in.read();
                if (first == -1) return null;
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                if ((second & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0f;
                if (opcode == 8) return null;
                if (opcode == 9) {
                    synchronized (this) {
                        out.write(0x8a);
                        out.write(payload.length);
                        out.write(payload);
                        out.flush();
                    }
                    continue;
                }
                if (opcode == 10) continue;
                message.write(payload);
                if ((first & 0x80) != 0) return message.toString(StandardCharsets.UTF_8);
            }
        }
    }
}