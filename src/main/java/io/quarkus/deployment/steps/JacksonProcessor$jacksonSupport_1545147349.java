/*
 * Static-init task that builds the Jackson config support from the quarkus.jackson settings and
 * stores it under proxykey55, before the synthetic beans and the container are set up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport_1545147349
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
		startupContext.putValue("proxykey55", new io.quarkus.jackson.runtime.JacksonRecorder()
				.jacksonConfigSupport(io.quarkus.runtime.generated.Config.JacksonBuildTimeConfig));
	}

}
