/*
 * Builds the configuration objects when the class loads. Each static field holds a new object
 * filled by read, which calls ConfigInstantiator's private handleObject through reflection with
 * the object's prefix and the installed config. The static block then adds what that call leaves
 * out: the default OIDC tenant's server settings, plus the named HTTP permissions and role
 * policies found by scanning every property name. Field initializers run in textual order before
 * the static block, so CONFIG must stay first and the HTTP objects must exist before the block
 * fills their maps.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration objects the startup tasks read, each filled under its real prefix from the
 * configuration that the start installed (application.properties, system properties, environment).
 */
public class Config {

	/**
	 * Captured once when the class loads, so the config must be installed before anything touches
	 * this class.
	 */
	static final SmallRyeConfig CONFIG = (SmallRyeConfig) ConfigProvider.getConfig();

	public static VertxConfiguration VertxConfiguration = read(new VertxConfiguration(), "quarkus.vertx");
	public static HttpConfiguration HttpConfiguration = read(new HttpConfiguration(), "quarkus.http");
	/**
	 * Read from the same quarkus.http prefix as HttpConfiguration, into a separate object.
	 */
	public static HttpBuildTimeConfig HttpBuildTimeConfig = read(new HttpBuildTimeConfig(), "quarkus.http");
	public static LiveReloadConfig LiveReloadConfig = read(new LiveReloadConfig(), "quarkus.live-reload");
	public static ShutdownConfig ShutdownConfig = read(new ShutdownConfig(), "quarkus.shutdown");
	public static ThreadPoolConfig ThreadPoolConfig = read(new ThreadPoolConfig(), "quarkus.thread-pool");
	public static TlsConfig TlsConfig = read(new TlsConfig(), "quarkus.tls");
	public static JacksonBuildTimeConfig JacksonBuildTimeConfig = read(new JacksonBuildTimeConfig(), "quarkus.jackson");
	public static ResteasyVertxConfig ResteasyVertxConfig = read(new ResteasyVertxConfig(), "quarkus.resteasy.vertx");
	public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = read(new SwaggerUiRuntimeConfig(), "quarkus.swagger-ui");
	public static OpenApiRuntimeConfig OpenApiRuntimeConfig = read(new OpenApiRuntimeConfig(), "quarkus.smallrye-openapi");
	/**
	 * Not filled through read; its parts are set one by one in the static block.
	 */
	public static OidcConfig OidcConfig = new OidcConfig();

	static {
		// The default tenant sits directly under "quarkus.oidc" and inherits its server settings,
		// which the instantiator does not read: those the bearer token flow needs are set here.
		OidcConfig.defaultTenant = new OidcTenantConfig();
		// Stored as Optional values, empty when the property is unset; the rest of the default
		// tenant keeps what its constructor gives it.
		OidcConfig.defaultTenant.authServerUrl = CONFIG.getOptionalValue("quarkus.oidc.auth-server-url", String.class);
		OidcConfig.defaultTenant.clientId = CONFIG.getOptionalValue("quarkus.oidc.client-id", String.class);
		// Stays empty, so only the default tenant is set up.
		OidcConfig.namedTenants = new HashMap<>();
		// The instantiator leaves maps empty: the named permissions and role policies are read here.
		for (String name : CONFIG.getPropertyNames()) {
			String[] key = name.split("\\.");
			// Exactly six dot-separated parts are required:
			// quarkus.http.auth.permission.admin.paths gives key[4] = admin, while a name with a
			// dot in it, such as a.b, makes seven parts and is skipped.
			if (key.length == 6 && name.startsWith("quarkus.http.auth.permission.")) {
				// Each property of a named entry reads the whole entry again and replaces it, so
				// three properties under admin read it three times with the same result.
				HttpBuildTimeConfig.auth.permissions.put(key[4],
						read(new PolicyMappingConfig(), "quarkus.http.auth.permission." + key[4]));
			} else if (key.length == 6 && name.startsWith("quarkus.http.auth.policy.")) {
				// Same six-part rule: quarkus.http.auth.policy.admins.roles-allowed stores a
				// policy under admins, which ArcProcessor turns into a roles policy.
				HttpBuildTimeConfig.auth.rolePolicy.put(key[4], read(new PolicyConfig(), "quarkus.http.auth.policy." + key[4]));
			}
		}
	}

	/**
	 * Fills the given object in place and returns that same object, so the call can sit in a field
	 * initializer.
	 */
	static <T> T read(T config, String prefix) {
		try {
			// The method is looked up by name and parameter types on every call, so a change to
			// that private signature makes every read fail.
			Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
					SmallRyeConfig.class);
			handleObject.setAccessible(true);
			// The null receiver means handleObject is invoked as a static method.
			handleObject.invoke(null, prefix, config, CONFIG);
			return config;
		} catch (ReflectiveOperationException e) {
			// A failure here happens during static initialization, so it reaches the first user of
			// Config as ExceptionInInitializerError.
			throw new IllegalStateException(e);
		}
	}
}
