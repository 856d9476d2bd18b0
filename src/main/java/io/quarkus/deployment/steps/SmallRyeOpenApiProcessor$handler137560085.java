/*
 * Runtime task that builds the OpenAPI document handler from the quarkus.smallrye-openapi runtime
 * settings and stores it under proxykey34 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler137560085
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
		startupContext.putValue("proxykey34", new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder()
				.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
	}

}
