/*
 * Passes the Vert.x supplier under proxykey19 to VertxRecorder.configureVertx with two empty maps,
 * NORMAL mode and the shutdown context. It then calls forceStart on the same supplier and stores
 * the result under proxykey78. The Vert.x core task must fill proxykey19 first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxProcessor.build");

		Object[] ___arguments = new Object[5];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {
		// Slots 2 and 4 re-type the maps in slots 1 and 3; both maps are still empty when passed
		// to configureVertx.
		___arguments[1] = new java.util.HashMap();
		___arguments[2] = (java.util.Map) ___arguments[1];
		___arguments[3] = new java.util.HashMap();
		___arguments[4] = (java.util.Map) ___arguments[3];

		___arguments[0] = new io.quarkus.vertx.runtime.VertxRecorder();

		((io.quarkus.vertx.runtime.VertxRecorder) ___arguments[0]).configureVertx(
				(java.util.function.Supplier) startupContext.getValue("proxykey19"),
				(java.util.Map) ___arguments[2],
				io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
				(io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
				(java.util.Map) ___arguments[4]);

		startupContext.putValue("proxykey78",
				((io.quarkus.vertx.runtime.VertxRecorder) ___arguments[0]).forceStart(
						(java.util.function.Supplier) startupContext.getValue("proxykey19")));
	}

}
