package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SecurityTest extends ServiceTest {

	@BeforeAll
	static void startWithPermissions() throws Exception {
		start();
	}

	@Test
	void acceptsTheTokensOfTheOidcServerOnly() throws Exception {
		String token = send("GET", OIDC_SERVER + "/token?user=alice&roles=user").body();
		assertEquals(200, send("GET", "/q/health").statusCode());
		assertEquals(200, send("GET", "/q/health", "Authorization", "Bearer " + token).statusCode());
		assertEquals(401, send("GET", "/q/health", "Authorization", "Bearer " + token + "x").statusCode());
	}
}
