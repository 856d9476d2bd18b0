/*
 * Runtime task that builds the basic authentication value from the HTTP build config, the
 * authentication mechanism handler and the permission check handler, and stores them under
 * proxykey32, proxykey57 and proxykey59 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
		io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
		startupContext.putValue("proxykey32",
				recorder.setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
		startupContext.putValue("proxykey57", recorder.authenticationMechanismHandler(true));
		startupContext.putValue("proxykey59", recorder.permissionCheckHandler());
	}

}
