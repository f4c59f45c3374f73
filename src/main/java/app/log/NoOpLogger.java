package app.log;

/**
 * Discards every call, for places that need a Logger but should log nothing.
 */
public class NoOpLogger<INFO> implements Logger<INFO> {

    private static final Logger NO_OP = new NoOpLogger();

    @Override
    public void verbose(String msg, INFO info) {
    }

    @Override
    public void debug(String crUrl, INFO ws, LogInfo info) {
    }

    @Override
    public void error(String error) {
    }

    @Override
    public void info(String msg, Throwable tr, LogInfo info) {
    }

    @Override
    public void event(String eventName, LogInfo info) {
    }

    @Override
    public void warn(String msg, Object pi, LogInfo info) {
    }
}
