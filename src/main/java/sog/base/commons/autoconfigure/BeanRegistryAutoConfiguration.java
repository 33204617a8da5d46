/*
 * Registers the context helper beans, Spring's method-level validation post processor and the
 * custom server properties bean as an auto-configuration.
 */
package sog.base.commons.autoconfigure;

import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

import sog.base.commons.beans.ApplicationContextUtils;
import sog.base.commons.beans.SogServerProperties;
import sog.base.commons.beans.SpringContextUtils;

/**
 * Integer.MIN_VALUE is the highest precedence among auto-configurations, so its beans are
 * registered before those of Spring Boot's own, which back off.
 */
@Configuration
@AutoConfigureOrder(Integer.MIN_VALUE)
public class BeanRegistryAutoConfiguration {
    /**
     * SpringContextUtils, a subclass of ApplicationContextUtils, is registered as a second bean
     * next to this one.
     */
    @Bean
    public ApplicationContextUtils applicationContextUtils() {
        return new ApplicationContextUtils();
    }

    @Bean
    public SpringContextUtils springContextUtils() {
        return new SpringContextUtils();
    }

    @Bean
    public MethodValidationPostProcessor methodValidationPostProcessor() {
        return new MethodValidationPostProcessor();
    }

    @Bean
    public SogServerProperties sogServerProperties() {
        return new SogServerProperties();
    }
}
