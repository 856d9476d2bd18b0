/*
 * Starts the service once for the whole class with an OpenAPI title property, then checks it over
 * HTTP and through the container: redirects and 404s, the synthetic beans, health reporting, and
 * the OpenAPI document and its UI. start and send come from ServiceTest. All tests share the
 * container and the server, so state changed by one test remains for the next.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.health.registry.LivenessHealthRegistry;

class ApplicationImplTest extends ServiceTest {

	@BeforeAll
	static void startDefault() throws Exception {
		// The property pair sets the title that servesTheDocument looks for in both formats.
		start("mp.openapi.extensions.smallrye.info.title", "Test API");
	}

	@Test
	void servesRedirectsAndNotFoundWithoutCors() throws Exception {
		// Each old health path answers 301 with the same path under /q, so /health/live moves to
		// /q/health/live, and group and well do the same.
		for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/group", "/health/well" }) {
			var response = send("GET", path);
			assertEquals(301, response.statusCode());
			assertEquals("/q" + path, response.headers().firstValue("location").get());
		}
		assertEquals(404, send("GET", "/anything-else").statusCode());
		// The missing allow-origin header holds only while quarkus.http.cors stays off, since the
		// cors task then stores no handler.
		var preflight = send("OPTIONS", "/anything-else", "Origin", "http://example.com",
				"Access-Control-Request-Method", "GET");
		assertFalse(preflight.headers().firstValue("access-control-allow-origin").isPresent());
	}

	@Test
	void containerServesTheSyntheticBeans() {
		ArcContainer container = Arc.container();
		// The container's Vertx is the very instance the core recorder holds, so the synthetic
		// bean's supplier hands out that object and not a new one.
		assertSame(VertxCoreRecorder.getVertx().get(), container.instance(io.vertx.core.Vertx.class).get());
		// The two EventLoopGroup beans are found only through their qualifier literals.
		assertNotNull(container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
		assertNotNull(container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
		// CommandLineArguments has no Literal, so an anonymous AnnotationLiteral stands in for it;
		// the expected array assumes the start passed exactly --from-test.
		assertArrayEquals(new String[] { "--from-test" }, container.instance(String[].class,
				new AnnotationLiteral<CommandLineArguments>() {
				}).get());
		// The remaining field beans are looked up by type alone, which relies on their Default
		// qualifier; the type name labels any failure.
		for (Class<?> type : new Class<?>[] { io.smallrye.context.SmallRyeManagedExecutor.class,
				io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class,
				io.quarkus.oidc.runtime.TenantConfigBean.class,
				io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class,
				io.quarkus.jackson.runtime.JacksonConfigSupport.class }) {
			assertNotNull(container.instance(type).get(), type.getName());
		}
	}

	@Test
	void downLivenessCheckTurnsHealthDown() throws Exception {
		// Whitespace is stripped so the comparison ignores JSON formatting; before this test
		// registers anything, the check list is empty.
		assertEquals("{\"status\":\"UP\",\"checks\":[]}", send("GET", "/q/health").body().replaceAll("\\s", ""));
		// The failing check goes into the liveness registry only, and nothing removes it, so later
		// requests in this class still see it.
		Arc.container().instance(LivenessHealthRegistry.class, Liveness.Literal.INSTANCE).get()
				.register(() -> HealthCheckResponse.down("broken-check"));
		for (String path : new String[] { "/q/health/live", "/q/health" }) {
			var response = send("GET", path);
			assertEquals(503, response.statusCode());
			assertTrue(response.body().contains("\"DOWN\"") && response.body().contains("broken-check"));
		}
		// Readiness stays at 200 because the failing check is not in the readiness registry.
		assertEquals(200, send("GET", "/q/health/ready").statusCode());
	}

	@Test
	void servesTheDocument() throws Exception {
		// The same document is served as YAML by default and as JSON when JSON is requested, both
		// carrying the title set at start.
		assertTrue(send("GET", "/swagger").body().contains("title: Test API"));
		assertTrue(send("GET", "/swagger", "Accept", "application/json").body().contains("\"title\" : \"Test API\""));
	}

	@Test
	void servesTheUi() throws Exception {
		// Without the trailing slash the UI redirects to /swagger-ui/.
		assertEquals("/swagger-ui/", send("GET", "/swagger-ui").headers().firstValue("location").get());
		// The index page loads its document from /swagger, the path the previous test reads.
		assertTrue(send("GET", "/swagger-ui/").body().contains("url: \"/swagger\""));
		// The bundled script and stylesheet are served as well.
		assertEquals(200, send("GET", "/swagger-ui/swagger-ui-bundle.js").statusCode());
		assertEquals(200, send("GET", "/swagger-ui/swagger-ui.css").statusCode());
	}
}
