/*
 * Loads a JavaScript file from the classpath into one shared script engine on first use, then
 * calls a named function in it with string arguments and returns the result as text. Loading and
 * calling both happen inside one synchronized static method, so all use is serialized across
 * threads. The engine holds whichever script the first successful call loaded and is reused
 * afterwards. hex_sha1 is the shortcut for the default sha1 script.
 */
package sog.base.commons.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import lombok.extern.slf4j.Slf4j;

/**
 * 执行js文件
 *
 */
@Slf4j
public class JsUtils {

    /**
     * Set only after a script evaluates without error; later calls reuse it and ignore their
     * fileName.
     */
    private static ScriptEngine engine = null;
    private static final String DEFAULT_FILE_NAME = "sha1";
    private static final String FILE_SUFFIX = ".js";

    /**
     * 运行方法
     *
     * @param fileName   执行的js文件全名称
     * @param methodName 执行的js方法
     * @param parameters 方法参数
     * @return
     */
    public static synchronized String execute(String fileName, String methodName, String... parameters) {

        // Null or empty names fall back to sha1, i.e. the classpath resource sha1.js.
        if (StringUtils.isEmpty(fileName)) {
            fileName = DEFAULT_FILE_NAME;
        }

        if (engine == null) {
            // A missing resource makes getResourceAsStream return null; building the reader then
            // throws, which the catch below reports as a load failure.
            try (
                    InputStream jsIs = JsUtils.class.getClassLoader().getResourceAsStream(fileName + FILE_SUFFIX);
                    InputStreamReader isr = new InputStreamReader(jsIs);
                    BufferedReader bre = new BufferedReader(isr)) {
                StringBuffer jsContent = new StringBuffer();

                String str = null;
                // Line breaks are kept, so a // comment ends at its line.
                while ((str = bre.readLine()) != null) {
                    jsContent.append(str).append('\n');
                }
                ScriptEngineManager manager = new ScriptEngineManager();
                // getEngineByName returns null when the JVM provides no JavaScript engine. The
                // engine is kept only once the script is loaded, so a failed load is tried again.
                ScriptEngine jsEngine = manager.getEngineByName("javascript");
                jsEngine.eval(jsContent.toString());
                engine = jsEngine;

            } catch (Exception e) {
                log.error("js执行异常：", e);
                throw new IllegalStateException("js加载异常：" + fileName + FILE_SUFFIX, e);
            }
        }

        Object result = "";
        try {
            if (parameters != null && parameters.length > 0) {
                StringBuffer paramBuffer = new StringBuffer();
                for (String parameter : parameters) {
                    // 转义反斜杠和单引号，防止参数跳出字符串字面量
                    String escaped = String.valueOf(parameter).replace("\\", "\\\\").replace("'", "\\'");
                    // Each argument becomes a single-quoted literal, e.g. ("a'b", "c") produces
                    // f('a\'b','c'); a null argument becomes the string 'null', not JavaScript
                    // null.
                    paramBuffer.append("'").append(escaped).append("',");
                }
                // Drops the trailing comma the loop leaves after the last argument.
                paramBuffer = paramBuffer.deleteCharAt(paramBuffer.length() - 1);
                result = engine.eval(methodName + "(" + paramBuffer.toString() + ")");
            } else {
                // Null or empty parameters call the function with no arguments.
                result = engine.eval(methodName + "()");
            }

        } catch (ScriptException e) {
            log.error(">>>>>>执行JS方法异常：" + e);
            throw new IllegalStateException(">>>>>>执行JS方法异常：" + methodName, e);
        }
        // The script's return value is turned into text, e.g. the hex digest string from hex_sha1.
        return result.toString();
    }

    /**
     * Runs against sha1.js only if no other script was loaded first, since the engine is shared.
     */
    public static String hex_sha1(String parameter) {
        return execute(DEFAULT_FILE_NAME, "hex_sha1", parameter);
    }

    /**
     * Starts eleven threads that each call hex_sha1 at once, exercising the synchronized loading
     * and calls.
     */
    public static void main(String[] args) {

        MyThread myThread = new MyThread();
        myThread.start();
        for (int i = 1; i <= 10; i++) {
            MyThread myThread1 = new MyThread();
            myThread1.start();
        }

    }

    private static class MyThread extends Thread {

        @Override
        public void run() {
            JsUtils.hex_sha1("123233_" + Thread.currentThread().getName());
            log.debug(">>>>:" + Thread.currentThread().getName());
        }
    }
}
