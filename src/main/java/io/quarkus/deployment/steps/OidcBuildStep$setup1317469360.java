/*
 * Runtime task that sets up OIDC from its own config, the TLS config and the supplier under
 * proxykey19, which an earlier doStart task must have stored, and keeps the result under
 * proxykey51.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$setup1317469360
		implements
		StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
		startupContext.putValue("proxykey51", new io.quarkus.oidc.runtime.OidcRecorder().setup(
				io.quarkus.runtime.generated.Config.OidcConfig,
				(java.util.function.Supplier) startupContext.getValue("proxykey19"),
				io.quarkus.runtime.generated.Config.TlsConfig));
	}

}
