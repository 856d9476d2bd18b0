package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;

/**
 * Starts the stand-in OIDC server of stubs/, which the program reaches when it starts, then the
 * program the way its start does, with the given settings, on port 8181. Each test class runs in
 * a JVM of its own, so each starts the program once with its own settings.
 */
abstract class ServiceTest {

	static final String OIDC_SERVER = "http://localhost:8180";

	static ApplicationImpl application;
	static Process oidcServer;

	static void start(String... settings) throws Exception {
		oidcServer = new ProcessBuilder(ProcessHandle.current().info().command().get(), "stubs/OidcServer.java")
				.inheritIO().start();
		for (int tries = 0; tries < 100; tries++) {
			try {
				send("GET", OIDC_SERVER + "/keys");
				break;
			} catch (java.net.ConnectException e) {
				Thread.sleep(200);
			}
		}
		System.setProperty("quarkus.http.port", "8181");
		for (int i = 0; i < settings.length; i += 2) {
			System.setProperty(settings[i], settings[i + 1]);
		}
		application = new ApplicationImpl();
		application.start(new String[] { "--from-test" });
	}

	@AfterAll
	static void stop() {
		application.stop();
		oidcServer.destroy();
	}

	static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
		URI uri = URI.create(path.startsWith("http") ? path : "http://localhost:8181" + path);
		HttpRequest.Builder request = HttpRequest.newBuilder(uri).method(method, HttpRequest.BodyPublishers.noBody());
		for (int i = 0; i < headers.length; i += 2) {
			request.header(headers[i], headers[i + 1]);
		}
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
