/*
 * Uniform response wrapper: static factories pair a status constant (SUCCESS, FAIL, ERROR or the
 * fallback status) with a message and a payload, and addExtData chains extra data onto the built
 * result. The trace id falls back to the logging MDC when none is stored, so toString's JSON
 * carries the current thread's trace.
 */
package sog.base.commons;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import org.slf4j.MDC;

/**
 * 返回的model
 */
public class ResultData implements Serializable {
    public final static String SUCCESS = "SUCCESS";
    public final static String FAIL = "FAIL";
    public final static String ERROR = "ERROR";
    public final static String FALL_BACK = "NETWORK_UNSTABITILY";
    private static final long serialVersionUID = 1L;
    private String status;
    private String msg;
    private Object data;
    private String traceId;
    /**
     * Starts as an empty string rather than null, the same default the constructor gives a missing
     * payload.
     */
    private Object extData = "";
    private static String DEFAULT_ERROR_MSG = "网络不稳定";

    private ResultData() {
    }

    private ResultData(String status, String msg, Object data) {
        this.status = status;
        this.msg = msg;
        // A null payload becomes "", so success() yields data "" and results built by the
        // factories start with a non-null payload until setData changes it.
        this.data = data != null ? data : "";
    }

    public static ResultData build(String status, String msg, Object data) {
        return new ResultData(status, msg, data);
    }

    public static ResultData build(String status, String msg) {
        return new ResultData(status, msg, null);
    }

    public static ResultData fail(String status, String msg) {
        return new ResultData(status, msg, null);
    }

    public static ResultData fail(String msg) {
        return new ResultData(FAIL, msg, null);
    }

    public static ResultData success(Object data) {
        return new ResultData(SUCCESS, null, data);
    }

    public static ResultData success(String msg, Object data) {
        return new ResultData(SUCCESS, msg, data);
    }

    public static ResultData success() {
        return new ResultData(SUCCESS, null, null);
    }

    public static ResultData error(String msg) {
        return new ResultData(ERROR, msg, null);
    }

    public static ResultData error() {
        return new ResultData(ERROR, DEFAULT_ERROR_MSG, null);
    }

    public static ResultData fallback() {
        return new ResultData(FALL_BACK, DEFAULT_ERROR_MSG, null);
    }

    /**
     * Returns this so the call can follow a factory, e.g.
     * ResultData.success(list).addExtData(total).
     */
    public ResultData addExtData(Object extData) {
        setExtData(extData);
        return this;
    }

    /**
     * Compares by value against SUCCESS, so FAIL, ERROR and the fallback status all count as not
     * successful.
     */
    public boolean isSuccess() {
        return status.equals(SUCCESS);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unchecked cast to whatever type the caller expects; a wrong type fails with
     * ClassCastException where the value is used, not here.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getExtData() {
        return (T) extData;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * A blank stored traceId (null, empty or whitespace) defers to the "traceId" key of the SLF4J
     * MDC, which is per thread, so the value depends on the thread reading it.
     */
    public String getTraceId() {
        if (StrUtil.isBlank(traceId)) {
            return MDC.get("traceId");
        }
        return traceId;
    }
}
