/*
 * Boots a Spring Boot app and reads beans through the static ApplicationContextUtils holder. It
 * then runs each non-option argument through a method-validated bean and prints a ResultData for
 * each, whether the word passes or fails.
 */
package sog.base.commons.example;

import jakarta.validation.ConstraintViolationException;
import jakarta.validation.constraints.NotBlank;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.validation.annotation.Validated;

import sog.base.commons.ResultData;
import sog.base.commons.beans.ApplicationContextUtils;
import sog.base.commons.beans.SogServerProperties;

/**
 * 示例应用: prints the context path that SogServerProperties resolves, then greets each plain
 * word through a @Validated bean, e.g. --server.servlet.context-path=/shop apple ' '
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        // The static holder only answers once the context has called setApplicationContext, so
        // these lookups must come after run returns.
        System.out.println("contextPath: " + ApplicationContextUtils.getBean(SogServerProperties.class).getContextPath());
        Greeter greeter = ApplicationContextUtils.getBean(Greeter.class);
        // Non-option arguments leave out --name=value options, so the context-path flag is never
        // greeted.
        for (String word : context.getBean(ApplicationArguments.class).getNonOptionArgs()) {
            try {
                System.out.println(greeter.greet(word));
            } catch (ConstraintViolationException e) {
                // Method validation throws before greet runs; only the first violation's message
                // is printed, wrapped as a fail result.
                System.out.println(ResultData.fail(e.getConstraintViolations().iterator().next().getMessage()));
            }
        }
        context.close();
    }

    @Validated
    @Component
    public static class Greeter {
        public ResultData greet(@NotBlank String word) {
            return ResultData.success(word);
        }
    }
}
