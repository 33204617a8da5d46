/*
 * Checks that CollectionUtils.convertTarget builds one new target object per source element and
 * copies matching properties by name.
 */
package sog.base.commons.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import lombok.Data;

import org.junit.jupiter.api.Test;

class CollectionUtilsTest {

    @Data
    public static class Source {
        private String name;
        private int age;
        /**
         * extra has no counterpart in Target, so it is simply left out of the copy.
         */
        private String extra;
    }

    @Data
    public static class Target {
        private String name;
        private int age;
    }

    @Test
    void copiesPropertiesByName() {
        Source source = new Source();
        source.setName("Ann");
        source.setAge(30);
        source.setExtra("x");

        // The second source has a null name and age 0, yet still yields a target, so the count
        // stays 2.
        List<Target> targets = CollectionUtils.convertTarget(List.of(source, new Source()), Target.class);
        assertEquals(2, targets.size());
        assertEquals("Ann", targets.get(0).getName());
        assertEquals(30, targets.get(0).getAge());
    }

    @Test
    void aTargetThatCannotBeCreatedIsReported() {
        // Integer has no no-argument constructor, so creating the target fails and is reported as
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> CollectionUtils.convertTarget(List.of(new Source()), Integer.class));
    }
}
