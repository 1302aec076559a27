package xhttp;

/**
 * A failed request: built from the HTTP status or the server's error code and its message;
 * getMessage returns the message. No caller reads the code back, so it is not kept.
 */
public class HttpException extends Exception {

    public HttpException(int code, String message) {
        super(message);
    }
}
