/*
 * Declares leveled log calls that each take a message plus optional context. LogInfo carries that
 * context as public mutable fields, and the INFO type parameter is the extra argument that verbose
 * and debug take.
 */
package app.log;

import android.net.Uri;

import java.util.Map;

public interface Logger<INFO> {
    /**
     * The fields are public and mutable, so a LogInfo reused across calls shows every later
     * change.
     */
    public static class LogInfo {
        public Uri uri;
        public Map<String, Object> headers;
        public Map<String, Object> params;
        public Object payload;
        public Map<String, Object> attributes;
        /**
         * A value of -1 marks requestCode, scaleX, scaleY and index as unset, and object fields
         * stay null until they are assigned.
         */
        public int requestCode = -1;
        public Object data;
        public float scaleX = -1;
        public float scaleY = -1;
        public int index = -1;
        public Map<String, Object> extras;
    }

    void event(String message, LogInfo info);

    void verbose(String message, INFO info);

    void debug(String message, INFO info, LogInfo logInfo);

    void warn(String message, Object t, LogInfo info);

    void error(String message);

    void info(String message, Throwable t, LogInfo info);
}
