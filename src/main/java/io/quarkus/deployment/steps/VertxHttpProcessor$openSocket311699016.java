/*
 * Last runtime task: starts the HTTP server with the proxykey19 supplier, the shutdown context,
 * both HTTP configs, NORMAL mode and the event loop thread count worked out from the Vert.x
 * config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket311699016
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		try {
			new io.quarkus.vertx.http.runtime.VertxHttpRecorder().startServer(
					(java.util.function.Supplier) startupContext.getValue("proxykey19"),
					(io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
					io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,
					io.quarkus.runtime.generated.Config.HttpConfiguration,
					io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true,
					new io.quarkus.vertx.core.runtime.VertxCoreRecorder().calculateEventLoopThreads(
							io.quarkus.runtime.generated.Config.VertxConfiguration), "");
		} catch (java.io.IOException e) {
			// An IOException while opening the server leaves doStart as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

}
