/*
 * Binds the server.* configuration properties and resolves the application's context path,
 * preferring the nested servlet value over the top-level one. Lombok generates the other accessors
 * with chained setters, while the hand-written getContextPath replaces the generated getter.
 */
package sog.base.commons.beans;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

import sog.base.commons.util.StringUtils;

@ConfigurationProperties(
        prefix = "server",
        ignoreUnknownFields = true
)
@Component
@EnableConfigurationProperties({SogServerProperties.class})
@Data
@EqualsAndHashCode(doNotUseGetters = true)
@ToString(doNotUseGetters = true)
@Slf4j
@Accessors(
        chain = true
)
public class SogServerProperties {

    /**
     * Context path of the application.
     */
    private String contextPath;

    /**
     * ServletWebServer properties.
     */
    private Servlet servlet;



    public SogServerProperties() {
        log.info("加载自定义{}成功", getClass().getName());
    }

    // Example: server.servlet.context-path=/api with server.context-path=/old returns /api; when
    // servlet is null or its value is null or "", the top-level value is returned, which may
    // itself be null.
    public String getContextPath() {
        if (servlet!=null&&StringUtils.isNotBlank(servlet.contextPath)) {
            return servlet.contextPath;
        } else
        {
            return contextPath;
        }
    }

    @Data
    @Accessors(
            chain = true
    )
    public static class Servlet {
        private String contextPath;
    }
}
