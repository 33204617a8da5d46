/*
 * Checks ResultData, the status, message and data result object. A success result's toString
 * renders JSON carrying msg, data, extData and a traceId read from the SLF4J MDC. Every status
 * other than SUCCESS, from whichever factory, reports not successful.
 */
package sog.base.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class ResultDataTest {

    @AfterEach
    void clearMdc() {
        // The MDC is bound to the thread, so a traceId left by one test would leak into the next
        // test run on the same thread.
        MDC.clear();
    }

    @Test
    void successWithExtDataRendersAsJsonWithTraceIdFromMdc() {
        MDC.put("traceId", "trace-1");
        ResultData result = ResultData.success("ok", 42).addExtData("more");

        JSONObject json = JSON.parseObject(result.toString());
        assertTrue(result.isSuccess());
        assertEquals("SUCCESS", json.getString("status"));
        assertEquals("ok", json.getString("msg"));
        assertEquals(42, json.getIntValue("data"));
        assertEquals("more", json.getString("extData"));
        assertEquals("trace-1", json.getString("traceId"));
    }

    @Test
    void onlySuccessStatusIsSuccessfulAndNullDataBecomesEmpty() {
        ResultData result = ResultData.fail("CUSTOM", "m");
        assertEquals("CUSTOM", result.getStatus());
        // A fail result built without data reports its data as the empty string rather than null.
        assertEquals("", result.getData());
        assertFalse(result.isSuccess());
        assertFalse(ResultData.fail("m").isSuccess());
        assertFalse(ResultData.error().isSuccess());
        assertFalse(ResultData.fallback().isSuccess());
        // isSuccess follows the status value, not the factory that built the result, so build with
        // SUCCESS passes while fail with "CUSTOM" does not.
        assertTrue(ResultData.build(ResultData.SUCCESS, "m").isSuccess());
    }
}
