package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1709510616
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
		// Null while quarkus.http.cors is off: finalizeRouter then adds no CORS filter.
		startupContext.putValue("proxykey37", new io.quarkus.vertx.http.runtime.cors.CORSRecorder()
				.corsHandler(io.quarkus.runtime.generated.Config.HttpConfiguration));
	}

}
