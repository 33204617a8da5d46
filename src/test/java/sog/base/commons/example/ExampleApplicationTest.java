/*
 * Starts the example app for real and checks what the auto-configuration provides. The context
 * must be reachable through the static SpringContextUtils and ApplicationContextUtils holders,
 * with a single SogServerProperties bean. That bean's context path prefers
 * server.servlet.context-path and falls back to server.context-path. The Greeter bean must also
 * enforce its parameter validation.
 */
package sog.base.commons.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.validation.ConstraintViolationException;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

import sog.base.commons.beans.ApplicationContextUtils;
import sog.base.commons.beans.SogServerProperties;
import sog.base.commons.beans.SpringContextUtils;

/**
 * Boots the example through the auto-configuration imports file, with Spring Boot's own
 * validation auto-configuration present.
 */
class ExampleApplicationTest {

    @Test
    void autoConfigurationHandsOutTheContextAndValidatesMethodParameters() {
        // Both keys are given so the test proves the servlet key wins; try-with-resources closes
        // the context so the next test boots its own.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class,
                "--server.servlet.context-path=/shop", "--server.context-path=/old")) {
            assertSame(context, SpringContextUtils.getApplicationContext());
            // assertSame shows the holder hands out the context's own singleton, not a fresh
            // instance.
            assertSame(context.getBean(SpringContextUtils.class), SpringContextUtils.getBean(SpringContextUtils.class));
            SogServerProperties properties = ApplicationContextUtils.getBean(SogServerProperties.class);
            assertSame(context.getBean(SogServerProperties.class), properties);
            assertEquals("/shop", properties.getContextPath());

            ExampleApplication.Greeter greeter = context.getBean(ExampleApplication.Greeter.class);
            assertTrue(greeter.greet("apple").isSuccess());
            // A blank word fails @NotBlank before greet runs, so the call throws instead of
            // returning a result.
            assertThrows(ConstraintViolationException.class, () -> greeter.greet(" "));
        }
    }

    @Test
    void contextPathFallsBackToServerContextPath() {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class,
                "--server.context-path=/old")) {
            // With only the older key set, its value is used as the fallback.
            assertEquals("/old", context.getBean(SogServerProperties.class).getContextPath());
        }
    }
}
