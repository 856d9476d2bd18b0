/*
 * Static-init task that builds the HTTP security policies from config, turns them into a
 * permission listener and sets up the bean container with that listener, storing the container
 * under proxykey102 for the RESTEasy boot to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer647015011
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
		io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		// The permission checks of the config get the built-in policies and the named role policies.
		java.util.Map policies = new java.util.HashMap();
		policies.put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl(
				new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
		policies.put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl(
				new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
		policies.put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl(
				new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
		// Role policies come from Config's property scan and are put after the three built-in
		// policies, so a role policy named deny replaces the built-in deny.
		io.quarkus.runtime.generated.Config.HttpBuildTimeConfig.auth.rolePolicy.forEach((name, policy) -> policies.put(name,
				new io.quarkus.vertx.http.runtime.security.SupplierImpl(
						new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy(policy.rolesAllowed))));
		java.util.List listeners = new java.util.ArrayList();
		listeners.add(new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder()
				.initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, policies));
		try {
			startupContext.putValue("proxykey102", recorder.initBeanContainer(
					recorder.getContainer((io.quarkus.runtime.ShutdownContext) startupContext
							.getValue("io.quarkus.runtime.ShutdownContext")),
					listeners));
		} catch (Exception e) {
			// A checked failure in container setup leaves as a RuntimeException, which stops the
			// static startup.
			throw new RuntimeException(e);
		}
	}

}
