/*
 * Completes HTTP router setup in four steps. It creates a graceful shutdown handler, mounts the
 * framework router from proxykey114 on the main router from proxykey113 at /q/, and wraps three
 * context handlers as prioritised filters. It then calls VertxHttpRecorder.finalizeRouter with the
 * bean container, the configs, the Vert.x supplier from proxykey19 and the main router. The task
 * therefore runs after the router initialisation and Vert.x core tasks. One recorder instance
 * makes every call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter_617594651
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");

		Object[] ___arguments = new Object[13];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {

		___arguments[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

		// Stored first because finalizeRouter below reads it back from the context as a
		// GracefulShutdownFilter; moving this put after that call would leave the key unset when
		// it is read.
		startupContext.putValue(
				"proxykey122",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).createGracefulShutdownHandler());

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).mountFrameworkRouter(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey114"),
				"/q/");
		// The filter list receives the handlers under proxykey37, proxykey57 and proxykey59 with
		// priorities 300, 200 and 100, added in that order.
		___arguments[7] = new java.util.ArrayList();

		___arguments[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[1]).setHandler(
				(io.vertx.core.Handler) startupContext.getValue("proxykey37"));

		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[1]).setPriority(300);
		// Slots 2, 4 and 6 hold the same filter objects as slots 1, 3 and 5, so the handler and
		// priority set on each carry into the list.
		___arguments[2] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[1];

		___arguments[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[3]).setHandler(
				(io.vertx.core.Handler) startupContext.getValue("proxykey57"));

		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[3]).setPriority(200);
		___arguments[4] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[3];

		___arguments[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[5]).setHandler(
				(io.vertx.core.Handler) startupContext.getValue("proxykey59"));

		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[5]).setPriority(100);
		___arguments[6] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) ___arguments[5];

		((java.util.Collection) ___arguments[7]).add(
				___arguments[2]);

		((java.util.Collection) ___arguments[7]).add(
				___arguments[4]);

		((java.util.Collection) ___arguments[7]).add(
				___arguments[6]);
		___arguments[8] = (java.util.List) ___arguments[7];
		___arguments[9] = io.quarkus.runtime.generated.Config.LiveReloadConfig;

		// No value is supplied for this Optional argument. The literal arguments further down pass
		// the root path "/", NORMAL launch mode, false and null.
		___arguments[10] = java.util.Optional.empty();
		___arguments[11] = io.quarkus.runtime.generated.Config.HttpConfiguration;

		___arguments[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).finalizeRouter(
				(io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey102"),
				(java.util.function.Consumer) startupContext.getValue("proxykey104"),
				(java.util.List) ___arguments[8],
				(java.util.function.Supplier) startupContext.getValue("proxykey19"),
				(io.quarkus.runtime.LiveReloadConfig) ___arguments[9],
				(java.util.Optional) ___arguments[10],
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				"/",
				io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
				false,
				null,
				(io.quarkus.vertx.http.runtime.HttpConfiguration) ___arguments[11],
				(io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext.getValue("proxykey122"),
				(io.quarkus.runtime.shutdown.ShutdownConfig) ___arguments[12],
				(java.util.concurrent.Executor) startupContext.getValue("proxykey41"));
	}

}
