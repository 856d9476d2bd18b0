/*
 * Hands the container every bean it serves: getComponents turns each field, CurrentVertxRequest,
 * each listed class and each @Produces method of those classes into a Bean. A Bean works out its
 * types, qualifiers and scope once, in its constructor. get then picks a path by scope, and create
 * makes the instance from a supplier, a producer call, or a constructor followed by field
 * injection and @PostConstruct hooks. resolve serves every parameter and injected field of those
 * calls by asking Arc.container(), so producer and class beans can only be made once the container
 * is up. CurrentVertxRequestProxy stands in for the request-scoped bean, so a held reference
 * follows the current request.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;

import javax.annotation.PostConstruct;
import javax.enterprise.context.*;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.*;
import javax.inject.*;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.ext.web.RoutingContext;

/**
 * The program's beans. Each field is a synthetic bean: its name is the key of its supplier in
 * ArcRecorder.supplierMap, its type and annotations are the bean's. The listed classes are
 * created the way their annotations say, and their producer methods are beans too. A bean's
 * types are raw classes, so that an injection point such as Instance<IdentityProvider<?>> finds
 * every provider.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

	/**
	 * Both EventLoopGroup fields have the same type, so only their annotations can tell them apart
	 * when they are looked up.
	 */
	@MainEventLoopGroup
	EventLoopGroup io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0;
	@BossEventLoopGroup
	EventLoopGroup io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d;
	io.vertx.core.Vertx io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c;
	io.smallrye.context.SmallRyeManagedExecutor io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c;
	/**
	 * isDefaultBean reads this annotation straight off the field, which makes this the one default
	 * bean here.
	 */
	@DefaultBean
	io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c;
	/**
	 * The field name, not the String[] type, is the supplier key; array supertypes give this bean
	 * the types String[], Object, Cloneable and Serializable.
	 */
	@CommandLineArguments
	String[] java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707;
	io.quarkus.oidc.runtime.TenantConfigBean io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c;
	io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c;
	io.quarkus.jackson.runtime.JacksonConfigSupport io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c;

	@Override
	public Components getComponents() {
		// A fresh list is built on each call; nothing is cached between calls.
		List<InjectableBean<?>> beans = new ArrayList<>();
		// Every declared field becomes a bean, so a field added to this class needs a supplier
		// under its exact name.
		for (Field field : Default_ComponentsProvider.class.getDeclaredFields()) {
			beans.add(new Bean(field, field.getType()));
		}
		// CurrentVertxRequest is added on its own: its scope comes from its class annotations, and
		// none of its methods are scanned for producers.
		beans.add(new Bean(CurrentVertxRequest.class, CurrentVertxRequest.class));
		Class<?>[] classes = {
				io.quarkus.vertx.http.runtime.RouterProducer.class,
				io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider.class,
				io.smallrye.health.SmallRyeHealthReporter.class,
				io.smallrye.health.AsyncHealthCheckFactory.class,
				io.smallrye.health.registry.LivenessHealthRegistry.class,
				io.smallrye.health.registry.ReadinessHealthRegistry.class,
				io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService.class,
				io.quarkus.vertx.http.runtime.security.HttpAuthenticator.class,
				io.quarkus.security.runtime.IdentityProviderManagerCreator.class,
				io.quarkus.oidc.runtime.OidcAuthenticationMechanism.class,
				io.quarkus.oidc.runtime.DefaultTenantConfigResolver.class,
				io.quarkus.oidc.runtime.OidcIdentityProvider.class,
				io.quarkus.vertx.http.runtime.security.HttpAuthorizer.class,
				io.quarkus.security.spi.runtime.AuthorizationController.class,
				io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy.class,
		};
		for (Class<?> type : classes) {
			beans.add(new Bean(type, type));
			// Only methods the listed class declares itself are scanned, so a producer inherited
			// from a superclass is not registered.
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(Produces.class)) {
					beans.add(new Bean(method, method.getReturnType()));
				}
			}
		}
		// Only beans are supplied; the other three arguments are empty.
		return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
	}

	/**
	 * One bean per annotated element; type is both the reported bean class and the class whose
	 * constructor create uses when the element is neither a field nor a method.
	 */
	static class Bean implements InjectableBean<Object> {

		final AnnotatedElement element;
		final Class<?> type;
		/**
		 * Filled once by addTypes: the type itself, then its superclass chain and all of its
		 * interfaces, each added once.
		 */
		final Set<Type> types = new HashSet<>();
		final Set<Annotation> qualifiers = new HashSet<>();
		/**
		 * Stays Dependent unless an annotation meta-annotated with Scope or NormalScope says
		 * otherwise; when there are several, the last one read wins.
		 */
		Class<? extends Annotation> scope = Dependent.class;

		Bean(AnnotatedElement element, Class<?> type) {
			this.element = element;
			this.type = type;
			addTypes(type);
			// Annotations are sorted by their own meta-annotations: a qualifier goes to
			// qualifiers, a scope replaces the scope, and any other annotation is ignored.
			for (Annotation annotation : element.getAnnotations()) {
				Class<? extends Annotation> annotationType = annotation.annotationType();
				if (annotationType.isAnnotationPresent(Qualifier.class)) {
					qualifiers.add(annotation);
				} else if (annotationType.isAnnotationPresent(Scope.class)
						|| annotationType.isAnnotationPresent(NormalScope.class)) {
					scope = annotationType;
				}
			}
			// With no qualifier of its own the bean gets Default, so the Vertx field ends with
			// {Default, Any}; a qualified bean gets no Default, so a plain lookup of its type
			// passes it by.
			if (qualifiers.isEmpty()) {
				qualifiers.add(Default.Literal.INSTANCE);
			}
			qualifiers.add(Any.Literal.INSTANCE);
			// This is set last, so it overrides any scope annotation on a field: every field bean
			// is a singleton, and its supplier runs only when the singleton context has no
			// instance yet.
			if (element instanceof Field) {
				scope = Singleton.class;
			}
		}

		void addTypes(Class<?> type) {
			// types.add returns false for a type already seen, which stops the recursion where
			// interfaces are shared; null ends it above Object, and above an interface, whose
			// superclass is null.
			if (type != null && types.add(type)) {
				addTypes(type.getSuperclass());
				for (Class<?> implemented : type.getInterfaces()) {
					addTypes(implemented);
				}
			}
		}

		/**
		 * Only a Dependent bean reaches create directly; other scopes go through a context, which
		 * calls create when it holds no instance yet.
		 */
		@Override
		public Object get(CreationalContext<Object> creationalContext) {
			if (scope == Dependent.class) {
				return create(creationalContext);
			}
			// A request-scoped bean hands out a new proxy on every call instead of an instance,
			// and the proxy looks the instance up on each use.
			if (scope == RequestScoped.class) {
				return new CurrentVertxRequestProxy(this);
			}
			// Any other scope, such as Singleton for the field beans, is served by the container's
			// active context for that scope.
			return Arc.container().getActiveContext(scope).get(this, creationalContext);
		}

		@Override
		public Object create(CreationalContext<Object> creationalContext) {
			try {
				if (element instanceof Field) {
					// A field bean's instance is whatever the supplier registered under the
					// field's name returns.
					return ArcRecorder.supplierMap.get(((Field) element).getName()).get();
				}
				if (element instanceof Method) {
					Method method = (Method) element;
					method.setAccessible(true);
					// The producer runs on the container's instance of its declaring class, with
					// each parameter resolved like an injection point; for a static producer
					// Method.invoke ignores that receiver.
					return method.invoke(Arc.container().instance(method.getDeclaringClass()).get(),
							arguments(method.getGenericParameterTypes(), method.getParameterAnnotations()));
				}
				Constructor<?> constructor = null;
				for (Constructor<?> declared : type.getDeclaredConstructors()) {
					// && binds before ||, so the first no-argument constructor is taken unless an
					// @Inject constructor turns up; an @Inject constructor always wins, and if
					// there are several, the last one seen wins.
					if (constructor == null && declared.getParameterCount() == 0 || declared.isAnnotationPresent(Inject.class)) {
						constructor = declared;
					}
				}
				constructor.setAccessible(true);
				Object bean = constructor.newInstance(
						arguments(constructor.getGenericParameterTypes(), constructor.getParameterAnnotations()));
				List<Method> postConstruct = new ArrayList<>();
				// Walks from the class up to Object, so the @Inject fields of every level are set
				// on the new instance before any @PostConstruct hook runs.
				for (Class<?> declaring = type; declaring != Object.class; declaring = declaring.getSuperclass()) {
					for (Field field : declaring.getDeclaredFields()) {
						if (field.isAnnotationPresent(Inject.class)) {
							field.setAccessible(true);
							field.set(bean, resolve(field.getGenericType(), field.getAnnotations()));
						}
					}
					for (Method method : declaring.getDeclaredMethods()) {
						if (method.isAnnotationPresent(PostConstruct.class)) {
							// Inserting at the front puts ancestor hooks first: for C extends B,
							// C's hook gives [c], then B's gives [b, c], so B's hook runs first.
							postConstruct.add(0, method);
						}
					}
				}
				for (Method method : postConstruct) {
					method.setAccessible(true);
					method.invoke(bean);
				}
				return bean;
			} catch (ReflectiveOperationException e) {
				// Every reflective failure becomes a CreationException, including an exception
				// thrown inside a constructor, producer or hook, which arrives wrapped as
				// InvocationTargetException.
				throw new CreationException(e);
			}
		}

		/**
		 * Resolves one argument per position: annotations[i] holds the annotations of parameter i,
		 * so both arrays must have the same length.
		 */
		static Object[] arguments(Type[] types, Annotation[][] annotations) {
			Object[] arguments = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				arguments[i] = resolve(types[i], annotations[i]);
			}
			return arguments;
		}

		static Object resolve(Type type, Annotation[] annotations) {
			List<Annotation> qualifiers = new ArrayList<>();
			for (Annotation annotation : annotations) {
				if (annotation instanceof ConfigProperty) {
					ConfigProperty property = (ConfigProperty) annotation;
					SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
					// A missing property falls back to the declared default; when the default is
					// the unconfigured marker, the value becomes null.
					String value = config.getOptionalValue(property.name(), String.class).orElse(
							ConfigProperty.UNCONFIGURED_VALUE.equals(property.defaultValue()) ? null : property.defaultValue());
					// For Optional<Integer>, raw gives Optional and the argument gives Integer,
					// and the converted value is wrapped with ofNullable; any other type is
					// converted to its raw class.
					return raw(type) == Optional.class ? Optional.ofNullable(config.convert(value, raw(argument(type))))
							: config.convert(value, raw(type));
				}
				if (annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
					qualifiers.add(annotation);
				}
			}
			Annotation[] required = qualifiers.toArray(new Annotation[0]);
			// For Instance<IdentityProvider<?>>, raw gives Instance and the argument gives
			// IdentityProvider<?>, whose raw class is selected with the gathered qualifiers, so
			// every provider matches.
			if (raw(type) == Instance.class) {
				return Arc.container().select(raw(argument(type)), required);
			}
			if (raw(type) == Event.class) {
				// An Event<T> point gets the bean manager's event, narrowed to T and the gathered
				// qualifiers.
				return Arc.container().beanManager().getEvent().select(raw(argument(type)), required);
			}
			// Anything else is a single instance of the raw type, so type arguments play no part
			// in matching.
			return Arc.container().instance(raw(type), required).get();
		}

		static Type argument(Type type) {
			// Only the first type argument is used; the caller must pass a parameterized type.
			return ((ParameterizedType) type).getActualTypeArguments()[0];
		}

		static Class<?> raw(Type type) {
			// Strips type arguments, so List<String> gives List.class; a plain Class passes
			// through unchanged.
			return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
		}

		@Override
		public String getIdentifier() {
			// Uses the element's toString, meaning the class, field or method signature, which
			// differs for each bean built here.
			return element.toString();
		}

		@Override
		public Set<Type> getTypes() {
			return types;
		}

		@Override
		public Set<Annotation> getQualifiers() {
			return qualifiers;
		}

		@Override
		public Class<? extends Annotation> getScope() {
			return scope;
		}

		@Override
		public Class<?> getBeanClass() {
			return type;
		}

		@Override
		public boolean isDefaultBean() {
			// True only when the element itself carries DefaultBean, as the basic authentication
			// field does.
			return element.isAnnotationPresent(DefaultBean.class);
		}
	}

	/** The client proxy of the request-scoped CurrentVertxRequest: each call reaches the instance of the active request. */
	static class CurrentVertxRequestProxy extends CurrentVertxRequest {

		/**
		 * The bean whose instance in the request context each call reaches.
		 */
		final Bean bean;

		CurrentVertxRequestProxy(Bean bean) {
			this.bean = bean;
		}

		/**
		 * Looks the instance up in the request context on every call, creating it there when the
		 * current request has none yet.
		 */
		CurrentVertxRequest instance() {
			return (CurrentVertxRequest) Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
		}

		/**
		 * The call reaches the current request's instance and returns what that instance returns.
		 */
		@Override
		public CurrentVertxRequest setCurrent(RoutingContext current) {
			return instance().setCurrent(current);
		}
	}
}
