package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CorsTest extends ServiceTest {

	@BeforeAll
	static void startWithCors() {
		start("quarkus.http.cors", "true");
	}

	@Test
	void answersPreflight() throws Exception {
		var preflight = send("OPTIONS", "/anything-else", "Origin", "http://example.com",
				"Access-Control-Request-Method", "GET");
		assertEquals("http://example.com", preflight.headers().firstValue("access-control-allow-origin").get());
		assertEquals("GET", preflight.headers().firstValue("access-control-allow-methods").get());
	}
}
