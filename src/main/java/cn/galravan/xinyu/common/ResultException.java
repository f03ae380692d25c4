package cn.galravan.xinyu.common;

/**
 * An error answered by a server (its error code and message) or mapped from a failure by
 * ExceptionHandler (codes 999, 1000, 1001, 1002, -1). It is unchecked so the Rx transformers can
 * throw it from their map functions.
 */
public class ResultException extends RuntimeException {
    private final int errCode;
    /**
     * How many failed tries the server counted (login); 0 when it sent none.
     */
    private int errCnt;

    /**
     * errCnt stays 0 with this constructor.
     */
    public ResultException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public ResultException(int errCode, String message, int errCnt) {
        // Sets the code and message first, then the count of failed tries.
        this(errCode, message);
        this.errCnt = errCnt;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getErrCnt() {
        return errCnt;
    }
}
