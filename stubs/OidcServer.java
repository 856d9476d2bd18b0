// A stand-in for the OIDC sign-in server, not a real one. It serves the discovery document, the
// RSA key it made at start, and tokens it signs for the user and roles asked of it:
//   GET /token?user=alice&roles=admin,user
// Run it with: java stubs/OidcServer.java [port] (8180 by default).
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class OidcServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
		String issuer = "http://localhost:" + port;
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		RSAPublicKey key = (RSAPublicKey) keys.getPublic();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Map<String, String> query = new HashMap<>();
			String rawQuery = exchange.getRequestURI().getQuery();
			for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
				query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
			}
			String body;
			if (path.equals("/.well-known/openid-configuration")) {
				// Unlike a real OpenID Connect discovery document, this one gives only issuer,
				// jwks_uri and token_endpoint, and leaves out required fields such as
				// authorization_endpoint and response_types_supported.
				body = "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + issuer + "/keys\",\"token_endpoint\":\"" + issuer
						+ "/token\"}";
			} else if (path.equals("/keys")) {
				body = "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stub\",\"alg\":\"RS256\",\"use\":\"sig\",\"n\":\""
						+ encode(key.getModulus()) + "\",\"e\":\"" + encode(key.getPublicExponent()) + "\"}]}";
			} else if (path.equals("/token") && query.containsKey("user")) {
				// A real token endpoint takes a POST and answers with JSON holding an
				// access_token. Here a GET with any user name returns the bare signed JWT as plain
				// text.
				long now = System.currentTimeMillis() / 1000;
				String roles = String.join("\",\"", query.getOrDefault("roles", "").split(","));
				String content = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stub\"}") + "."
						+ encode("{\"iss\":\"" + issuer + "\",\"sub\":\"" + query.get("user") + "\",\"upn\":\""
								+ query.get("user") + "\",\"groups\":[\"" + roles + "\"],\"iat\":" + now + ",\"exp\":"
								+ (now + 3600) + "}");
				try {
					Signature signature = Signature.getInstance("SHA256withRSA");
					signature.initSign(keys.getPrivate());
					signature.update(content.getBytes(StandardCharsets.UTF_8));
					body = content + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.out.println("OIDC stand-in listening on " + issuer);
	}

	static String encode(String json) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
	}

	static String encode(BigInteger number) {
		byte[] bytes = number.toByteArray();
		return Base64.getUrlEncoder().withoutPadding()
				.encodeToString(bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes);
	}
}
