/*
 * Creates two routers from the Vert.x supplier under proxykey19 and fills them with routes. The
 * main router is stored under proxykey113 and the second under proxykey114, which the finalize
 * task mounts at /q/. The Swagger paths and a catch-all route go on the main router, and the five
 * health endpoints go on the second router. Each health path is also added to the main router with
 * a redirect handler, reusing the route objects built for the second router. One recorder instance
 * makes every call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter_2005395277
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");

		Object[] ___arguments = new Object[31];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {

		___arguments[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

		// The main router has to be in the context before any addRoute call reads proxykey113, so
		// this put comes first.
		startupContext.putValue(
				"proxykey113",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).initializeRouter(
						(java.util.function.Supplier) startupContext.getValue("proxykey19")));
		// BasicRoute objects are passed to addRoute as Functions, configured by path and, for the
		// catch-all routes, by order. /swagger uses the handler under proxykey34 in BLOCKING mode.
		___arguments[1] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[1]).setPath("/swagger");
		___arguments[2] = (java.util.function.Function) ___arguments[1];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[2],
				(io.vertx.core.Handler) startupContext.getValue("proxykey34"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
		___arguments[3] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[3]).setPath("/swagger-ui");
		___arguments[4] = (java.util.function.Function) ___arguments[3];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[4],
				(io.vertx.core.Handler) startupContext.getValue("proxykey39"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
		// Same handler and NORMAL mode as the bare /swagger-ui route above.
		___arguments[5] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[5]).setPath("/swagger-ui/*");
		___arguments[6] = (java.util.function.Function) ___arguments[5];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[6],
				(io.vertx.core.Handler) startupContext.getValue("proxykey39"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));

		// A second router from the same Vert.x supplier, stored under proxykey114. The health
		// routes below go on it, and the finalize task passes it with the main router and /q/ to
		// mountFrameworkRouter.
		startupContext.putValue(
				"proxykey114",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).initializeRouter(
						(java.util.function.Supplier) startupContext.getValue("proxykey19")));
		// Each health route gets a new handler instance and BLOCKING mode. The route objects in
		// slots 8, 12, 16, 20 and 24 are kept so the redirect routes at the end can reuse them.
		___arguments[7] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[7]).setPath("/health");
		___arguments[8] = (java.util.function.Function) ___arguments[7];
		// Slot 10 is the handler from slot 9, only re-typed; slots 14, 18, 22 and 26 repeat this
		// pattern.
		___arguments[9] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();

		___arguments[10] = (io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) ___arguments[9];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey114"),
				(java.util.function.Function) ___arguments[8],
				(io.vertx.core.Handler) ___arguments[10],
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
		___arguments[11] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[11]).setPath("/health/live");
		___arguments[12] = (java.util.function.Function) ___arguments[11];
		___arguments[13] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();

		___arguments[14] = (io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) ___arguments[13];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey114"),
				(java.util.function.Function) ___arguments[12],
				(io.vertx.core.Handler) ___arguments[14],
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
		___arguments[15] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[15]).setPath("/health/ready");
		___arguments[16] = (java.util.function.Function) ___arguments[15];
		___arguments[17] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();

		___arguments[18] = (io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) ___arguments[17];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey114"),
				(java.util.function.Function) ___arguments[16],
				(io.vertx.core.Handler) ___arguments[18],
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
		___arguments[19] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[19]).setPath("/health/group");
		___arguments[20] = (java.util.function.Function) ___arguments[19];
		___arguments[21] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();

		___arguments[22] = (io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) ___arguments[21];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey114"),
				(java.util.function.Function) ___arguments[20],
				(io.vertx.core.Handler) ___arguments[22],
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
		___arguments[23] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[23]).setPath("/health/well");
		___arguments[24] = (java.util.function.Function) ___arguments[23];
		___arguments[25] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();

		___arguments[26] = (io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) ___arguments[25];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey114"),
				(java.util.function.Function) ___arguments[24],
				(io.vertx.core.Handler) ___arguments[26],
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
		___arguments[27] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[27]).setPath("/");
		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[27]).setOrder(10001);
		___arguments[28] = (java.util.function.Function) ___arguments[27];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[28],
				(io.vertx.core.Handler) startupContext.getValue("proxykey111"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
		// Catch-all counterpart of the / route, with the same order and handler.
		___arguments[29] = new io.quarkus.vertx.http.runtime.BasicRoute();

		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[29]).setPath("/*");
		((io.quarkus.vertx.http.runtime.BasicRoute) ___arguments[29]).setOrder(10001);
		___arguments[30] = (java.util.function.Function) ___arguments[29];

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[30],
				(io.vertx.core.Handler) startupContext.getValue("proxykey111"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).setNonApplicationRedirectHandler(
				"/q/",
				"/");

		// The /q/ and / paths are set on the recorder before the first of the five
		// getNonApplicationRedirectHandler calls. Each handler is stored under its own key,
		// proxykey116 to proxykey120, and is read back from the context for addRoute. Putting
		// before reading keeps each key filled when it is read. The route in slot 8 is the same
		// /health object already added to the second router, now added to the main router as well.
		startupContext.putValue("proxykey116",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).getNonApplicationRedirectHandler());

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[8],
				(io.vertx.core.Handler) startupContext.getValue("proxykey116"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

		// Reuses the /health/live route from slot 12 on the main router, with the redirect handler
		// under proxykey117.
		startupContext.putValue("proxykey117",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).getNonApplicationRedirectHandler());

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[12],
				(io.vertx.core.Handler) startupContext.getValue("proxykey117"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

		// Reuses the /health/ready route from slot 16, with the redirect handler under
		// proxykey118.
		startupContext.putValue("proxykey118",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).getNonApplicationRedirectHandler());

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[16],
				(io.vertx.core.Handler) startupContext.getValue("proxykey118"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

		// Reuses the /health/group route from slot 20, with the redirect handler under
		// proxykey119.
		startupContext.putValue("proxykey119",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).getNonApplicationRedirectHandler());

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[20],
				(io.vertx.core.Handler) startupContext.getValue("proxykey119"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

		// Reuses the /health/well route from slot 24, with the redirect handler under proxykey120.
		startupContext.putValue("proxykey120",
				((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).getNonApplicationRedirectHandler());

		((io.quarkus.vertx.http.runtime.VertxHttpRecorder) ___arguments[0]).addRoute(
				(io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey113"),
				(java.util.function.Function) ___arguments[24],
				(io.vertx.core.Handler) startupContext.getValue("proxykey120"),
				io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
	}

}
