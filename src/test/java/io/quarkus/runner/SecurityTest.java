/*
 * Starts the program once with three path permissions in its config. It then checks the status
 * codes the health endpoints give with no token, with a token signed by the OIDC server, and with
 * that token altered.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SecurityTest extends ServiceTest {

	@BeforeAll
	static void startWithPermissions() throws Exception {
		// With these settings, live needs any signed-in user, ready is denied to everyone, and
		// well needs the admin role through the admins policy.
		start("quarkus.http.auth.permission.a.paths", "/q/health/live", "quarkus.http.auth.permission.a.policy", "authenticated",
				"quarkus.http.auth.permission.d.paths", "/q/health/ready", "quarkus.http.auth.permission.d.policy", "deny",
				"quarkus.http.auth.permission.r.paths", "/q/health/well", "quarkus.http.auth.permission.r.policy", "admins",
				"quarkus.http.auth.policy.admins.roles-allowed", "admin");
	}

	/** The status of a request with a token of the OIDC server, altered by the given suffix. */
	static int status(String path, String roles, String alteration) throws Exception {
		String token = send("GET", OIDC_SERVER + "/token?user=alice&roles=" + roles).body();
		// The alteration is appended after the token's signature part, so a non-empty suffix
		// changes the signature and the token no longer verifies.
		return send("GET", path, "Authorization", "Bearer " + token + alteration).statusCode();
	}

	@Test
	void acceptsTheTokensOfTheOidcServerOnly() throws Exception {
		assertEquals(200, send("GET", "/q/health").statusCode());
		assertEquals(200, status("/q/health", "user", ""));
		// Appending "x" breaks the signature, so the same request that gave 200 now gives 401.
		assertEquals(401, status("/q/health", "user", "x"));
	}

	@Test
	void checksThePermissionsOfTheConfig() throws Exception {
		assertEquals(401, send("GET", "/q/health/live").statusCode());
		assertEquals(200, status("/q/health/live", "user", ""));
		// A denied path still answers 401 without a token, so authentication is checked first.
		assertEquals(401, send("GET", "/q/health/ready").statusCode());
		// Even a valid token carrying the admin role gets 403 here, because deny refuses every
		// caller.
		assertEquals(403, status("/q/health/ready", "admin", ""));
		assertEquals(403, status("/q/health/well", "user", ""));
		assertEquals(200, status("/q/health/well", "admin", ""));
	}
}
