package unnamed;

/**
 * ApiProvider that discards every message.
 */
final class NullLogger implements ApiProvider {
    public void error(String _what, Throwable _error) {
    }

    public void info(String _what) {
    }

    public void debug(String _what) {
    }
}
