/*
 * Configures Vert.x from the VertxConfiguration in NORMAL launch mode and stores the resulting
 * supplier under proxykey19, along with the main and boss suppliers under proxykey24 and
 * proxykey25. The router, synthetic bean and Vert.x tasks read these keys, so this task must run
 * before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build_956362597
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");

		Object[] ___arguments = new Object[4];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {
		___arguments[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;

		// An empty list is passed as the last configureVertx argument; slot 3 is the same list,
		// re-typed.
		___arguments[2] = new java.util.ArrayList();
		___arguments[3] = (java.util.List) ___arguments[2];

		___arguments[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

		startupContext.putValue(
				"proxykey19",
				((io.quarkus.vertx.core.runtime.VertxCoreRecorder) ___arguments[0])
						.configureVertx(
								(io.quarkus.vertx.core.runtime.config.VertxConfiguration) ___arguments[1],
								io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
								(io.quarkus.runtime.ShutdownContext) startupContext
										.getValue("io.quarkus.runtime.ShutdownContext"),
								(java.util.List) ___arguments[3]));

		// Both suppliers come from the same recorder after configureVertx, and they fill the
		// event-loop entries of the runtime bean map.
		startupContext.putValue("proxykey24",
				((io.quarkus.vertx.core.runtime.VertxCoreRecorder) ___arguments[0]).mainSupplier());

		startupContext.putValue("proxykey25",
				((io.quarkus.vertx.core.runtime.VertxCoreRecorder) ___arguments[0]).bossSupplier());
	}

}
