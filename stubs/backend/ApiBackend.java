/*
 * Stand-in for the app's backend (h5.api-host.example, h5cms.api-host.example), which can't be had
 * here. JDK only, on 127.0.0.1: java -cp target/classes backend.ApiBackend <port> <stats file>.
 * It checks each signed request with the key and text that the app signs, refuses a bad sign with
 * 403, and computes its replies from the request and from the stats file (lines
 * articleId=commentCount,praiseCount).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiBackend {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String BANK_KEY = "stand-in bank 16";

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }

    public static HttpServer start(int port, Path stats) throws IOException {
        Properties counts = new Properties();
        try (Reader reader = Files.newBufferedReader(stats)) {
            counts.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> p = params(exchange);
            String path = exchange.getRequestURI().toString().split("\\?")[0];
            String reply = null;
            int status = 403;
            try {
                switch (path) {
                    case "/api/getArticleStatCount":
                        String[] count = counts.getProperty(p.get("articleId"), "0,0").split(",");
                        reply = "{\"commentCount\":" + count[0] + ",\"praiseCount\":" + count[1] + "}";
                        break;
                    case "//api/getCiticbankSignAndEncryptBody":
                        if (signed(p, p.get("sid") + p.get("sources") + p.get("mobile") + p.get("uid"))) {
                            String body = encryptBody(p.get("uid"), p.get("mobile"));
                            reply = "{\"sign\":\"" + hmac(BANK_KEY, body) + "\",\"encryptBody\":\"" + body + "\"}";
                        }
                        break;
                    case "/api/youzanInitToken":
                        if (signed(p, p.get("sid") + p.get("deviceID"))) {
                            reply = "{\"access_token\":\"" + hmac(SIGN_KEY, "token" + p.get("sign")) + "\"}";
                        }
                        break;
                    case "/api/youzanLogin":
                        if (signed(p, p.get("sid") + p.get("uid") + p.get("deviceid"))) {
                            reply = "{\"uid\":\"" + p.get("uid") + "\",\"access_token\":\""
                                    + hmac(SIGN_KEY, "token" + p.get("sign")) + "\"}";
                        }
                        break;
                    default:
                        status = 404;
                }
            } catch (GeneralSecurityException e) {
                status = 500;
            }
            byte[] out = (reply == null ? "refused" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? status : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Base64 of uid=...&mobile=... under AES with the bank's key.
     */
    public static String encryptBody(String uid, String mobile) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BANK_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] text = ("uid=" + uid + "&mobile=" + mobile).getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text));
    }

    public static String hmac(String key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static boolean signed(Map<String, String> p, String text) throws GeneralSecurityException {
        return hmac(SIGN_KEY, text).equals(p.get("sign"));
    }

    /**
     * The query of a GET, or the form body of a POST.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }
}
