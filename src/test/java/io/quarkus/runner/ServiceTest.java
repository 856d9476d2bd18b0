package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;

/**
 * Starts the program the way its start does, with the given settings, on port 8181. Each test
 * class runs in a JVM of its own, so each starts the program once with its own settings.
 */
abstract class ServiceTest {

	static ApplicationImpl application;

	static void start(String... settings) {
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
	}

	static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8181" + path))
				.method(method, HttpRequest.BodyPublishers.noBody());
		for (int i = 0; i < headers.length; i += 2) {
			request.header(headers[i], headers[i + 1]);
		}
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
