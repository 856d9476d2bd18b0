/*
 * Gathers seven objects already stored in the startup context into one map, keyed by fixed bean
 * identifier strings, and passes the map to ArcRecorder.initRuntimeSupplierBeans. The values
 * include the suppliers the Vert.x core task puts under proxykey19, proxykey24 and proxykey25, and
 * the raw command-line arguments. This task must therefore run after the tasks that fill those
 * keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

		Object[] ___arguments = new Object[3];
		deploy_0(startupContext, ___arguments);

	}

	public void deploy_0(StartupContext startupContext, Object[] ___arguments) {
		// Each value is read from the context when its entry is added, so replacing a context key
		// later does not change what this map holds.
		___arguments[1] = new java.util.HashMap();

		((java.util.Map) ___arguments[1]).put(
				"io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
				startupContext.getValue("proxykey25"));

		((java.util.Map) ___arguments[1]).put(
				"io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
				startupContext.getValue("proxykey19"));

		((java.util.Map) ___arguments[1]).put(
				"io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
				startupContext.getValue("proxykey47"));

		((java.util.Map) ___arguments[1]).put(
				"io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
				startupContext.getValue("proxykey32"));

		((java.util.Map) ___arguments[1]).put(
				"java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
				startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

		((java.util.Map) ___arguments[1]).put(
				"io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
				startupContext.getValue("proxykey24"));

		((java.util.Map) ___arguments[1]).put(
				"io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
				startupContext.getValue("proxykey51"));
		// Slot 2 is the same map as slot 1, only re-typed for the call; nothing is copied.
		___arguments[2] = (java.util.Map) ___arguments[1];

		___arguments[0] = new io.quarkus.arc.runtime.ArcRecorder();

		((io.quarkus.arc.runtime.ArcRecorder) ___arguments[0])
				.initRuntimeSupplierBeans(
						(java.util.Map) ___arguments[2]);
	}

}
