/*
 * Starts the program with CORS on and both Swagger UI and OpenAPI turned off. It then checks that
 * a CORS preflight echoes back the origin and method asked for, and that the Swagger paths answer
 * 404.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SettingsTest extends ServiceTest {

	@BeforeAll
	static void startWithSettings() throws Exception {
		start("quarkus.http.cors", "true", "quarkus.swagger-ui.enable", "false", "quarkus.smallrye-openapi.enable", "false");
	}

	@Test
	void answersPreflight() throws Exception {
		var preflight = send("OPTIONS", "/anything-else", "Origin", "http://example.com",
				"Access-Control-Request-Method", "GET");
		assertEquals("http://example.com", preflight.headers().firstValue("access-control-allow-origin").get());
		assertEquals("GET", preflight.headers().firstValue("access-control-allow-methods").get());
	}

	@Test
	void disabledSwaggerAnswersNotFound() throws Exception {
		assertEquals(404, send("GET", "/swagger-ui/").statusCode());
		assertEquals(404, send("GET", "/swagger").statusCode());
	}
}
