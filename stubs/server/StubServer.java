/*
 * Runs a JDK HTTP server on the loopback address that serves uploaded files, generated placeholder
 * and QR-code PNGs, a waiting-for-payment page, and JSON API routes that AccountApi and MallApi
 * register through route(). An API request's fields come from the query string, then from the JSON
 * body, which may carry them AES-encrypted under "encryptData". The server answers with code, msg
 * and data. The code is "00" on success, "17" when a route that is not open gets an unknown token,
 * an ApiError's own code, or "500" for other failures. Route handlers and the test hooks
 * (markPaid, ship, receiveGift) all lock the one shared State, and each found API route first
 * expires due orders.
 */
package server;

// Stand-in for the app's own REST server, for local runs and tests: the app's wire format over the JDK's HTTP server.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {
    /** AES/ECB/PKCS5Padding key of the request body; the app's AesEncodeUtil holds the same. */
    static final String AES_KEY = "IxneviaBossApi16";

    interface Handler {
        Object handle(Req r);
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError("01", msg);
    }

    /** The request's fields (every value may arrive as a string) and the logged-in user, if any. */
    static final class Req {
        final JSONObject p;
        final JSONObject user;
        final String token;

        Req(JSONObject p, JSONObject user, String token) {
            this.p = p;
            this.user = user;
            this.token = token;
        }

        String str(String k) {
            String v = p.getString(k);
            return v == null ? "" : v;
        }

        Integer num(String k) {
            String v = p.getString(k);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        BigDecimal dec(String k) {
            String v = p.getString(k);
            return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        }

        int uid() {
            return user.getIntValue("id");
        }
    }

    private record Route(boolean open, Handler handler) {
    }

    final State st;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Path uploads;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // the data's picture paths ("/img/...") become URLs on this server's address
        st = new State(JSON.parseObject(readData().replace("\"/img/", "\"" + url() + "img/")));
        uploads = Files.createTempDirectory("stub-uploads");
        http.createContext("/", this::exchange);
        AccountApi.register(this);
        MallApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8866);
        System.out.println("[stub] listening on " + start(port).url());
    }

    // ---- in-process API for tests ----

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return st;
    }

    public String lastSmsCode(String phone) {
        synchronized (st) {
            String[] c = st.smsCodes.get(phone);
            return c == null ? null : c[0];
        }
    }

    /** The outside processor reports the order (or top-up) paid: settles it with the payment asked for. */
    public void markPaid(String orderNo) {
        synchronized (st) {
            JSONObject x = st.payable(orderNo);
            JSONObject pay = st.payments.remove(orderNo);
            st.settle(x, pay == null ? new JSONObject() : pay);
        }
    }

    /** The back office ships a paid order or a gift sent for self use. */
    public void ship(String orderSn, String company, String shipSn) {
        synchronized (st) {
            JSONObject o = st.order(orderSn);
            String now = State.now();
            if ("gift".equals(o.get("_kind"))) o.put("_ownStatus", 1);
            else o.put("orderStatus", 301);
            o.fluentPut("shipTime", now).fluentPut("shipChannel", company).fluentPut("shipSn", shipSn)
                    .put("_trace", new JSONObject(true).fluentPut("time", now).fluentPut("context", company + "已揽件")
                            .fluentPut("address", "").fluentPut("location", "").fluentPut("status", 101));
        }
    }

    /** The mini-program that a transfer link opens: the user with this phone receives the gift; answers its new order number. */
    public String receiveGift(String orderSn, String phone) {
        synchronized (st) {
            JSONObject o = st.order(orderSn), receiver = st.userByPhone(phone);
            if ("gift".equals(o.get("_kind"))) {
                if (o.getIntValue("giveDealStatus") != 2 || o.getIntValue("_giveStatus") != 0) throw new IllegalStateException("not passed on");
                o.put("_giveStatus", 1);
            } else {
                if (o.getIntValue("status") != 2) throw new IllegalStateException("not transferred");
                o.put("status", 3);
            }
            o.fluentPut("receiveUserPhone", phone).put("receiveTime", State.now());
            JSONObject g = st.gift(o, receiver);
            st.orders.add(g);
            return g.getString("orderSn");
        }
    }

    // ---- wire format ----

    void route(String path, boolean open, Handler h) {
        routes.put(path, new Route(open, h));
    }

    private static String readData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    static String decrypt(String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Path f = uploads.resolve(path.substring(7));
                send(ex, 200, Files.probeContentType(f), Files.readAllBytes(f));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", picture(path));
            } else if (path.equals("/qr")) {
                send(ex, 200, "image/png", qr(query(ex).getString("text")));
            } else if (path.equals("/pay/h5")) {
                String html = "<html><body><h3>等待支付</h3><p>订单号 " + query(ex).getString("orderNo") + "</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static JSONObject query(HttpExchange ex) {
        JSONObject q = new JSONObject();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private void api(HttpExchange ex, String path) throws IOException {
        JSONObject out = new JSONObject(true);
        Route route = routes.get(path);
        if (route == null) {
            out.fluentPut("code", "404").put("msg", "接口不存在");
            json(ex, out);
            return;
        }
        try {
            JSONObject p = query(ex);
            if (path.equals("/api/sys/upload")) {
                p = upload(ex);
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) {
                    JSONObject b = JSON.parseObject(body);
                    p.putAll(b.containsKey("encryptData") ? JSON.parseObject(decrypt(b.getString("encryptData"))) : b);
                }
            }
            String token = ex.getRequestHeaders().getFirst("accessToken");
            synchronized (st) {
                st.expireOrders();
                JSONObject user = st.userByToken(token);
                if (user == null && !route.open) {
                    out.fluentPut("code", "17").put("msg", "登录已失效，请重新登录");
                } else {
                    Object data = route.handler.handle(new Req(p, user, token));
                    out.fluentPut("code", "00").fluentPut("msg", "success").put("data", data);
                }
            }
        } catch (ApiError e) {
            out.fluentPut("code", e.code).put("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out.fluentPut("code", "500").put("msg", "服务器错误");
        }
        json(ex, out);
    }

    private static void json(HttpExchange ex, JSONObject out) throws IOException {
        send(ex, 200, "application/json;charset=utf-8",
                JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** The multipart upload: stores part "file" under part "path" and answers the fields of FileInfo. */
    private JSONObject upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String dir = "image", name = "file", fileType = "";
        byte[] file = new byte[0];
        for (String part : body.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String value = part.substring(h + 4, part.length() - 2);
            String field = attr(head, "[; ]name"), fileName = attr(head, "filename");
            if (fileName != null) {
                name = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                file = value.getBytes(StandardCharsets.ISO_8859_1);
                Matcher m = Pattern.compile("Content-Type: *(\\S+)", Pattern.CASE_INSENSITIVE).matcher(head);
                fileType = m.find() ? m.group(1) : "";
            } else if ("path".equals(field)) {
                dir = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        int id = st.nextId();
        String key = dir + "/" + id + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.createDirectories(uploads.resolve(dir));
        Files.write(uploads.resolve(key), file);
        String now = State.now();
        return new JSONObject(true).fluentPut("_file", new JSONObject(true).fluentPut("addTime", now).fluentPut("id", String.valueOf(id))
                .fluentPut("key", key).fluentPut("name", name).fluentPut("size", file.length).fluentPut("type", fileType)
                .fluentPut("updateTime", now).fluentPut("url", url() + "files/" + key));
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** The placeholder picture /img/WxH/name: one solid disc on white, its colour picked by the name. */
    private static byte[] picture(String path) throws IOException {
        String[] p = path.split("/"), size = p[2].split("x");
        BufferedImage img = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.getHSBColor((float) (p[3].hashCode() * 0.618034 % 1), 0.5f, 0.9f));
        int d = Math.min(img.getWidth(), img.getHeight()) * 4 / 5;
        g.fillOval((img.getWidth() - d) / 2, (img.getHeight() - d) / 2, d, d);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
