/*
 * Implements ApiLogger with four methods whose bodies are empty, so calls to it have no effect.
 */
package unnamed;

/**
 * ApiLogger that discards every message.
 */
final class NullLogger implements ApiLogger {
    public void logError(String _what, Throwable _error) {
    }

    public void log(String _what, Throwable _error) {
    }

    public void log(String _what) {
    }

    public void reportBadResponse(String _what) {
    }
}
