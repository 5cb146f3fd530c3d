package com.cylelor.math.api;

/**
 * An unchecked exception thrown when a parse error occurs
 */
public class MathExpressionParseException extends RuntimeException {

    public MathExpressionParseException() {
        super();
    }

    public MathExpressionParseException(String msg) {
        super(msg);
    }

    /**
     * Keeps the given throwable as the cause; unchecked, so no throws clause is needed.
     */
    public MathExpressionParseException(Throwable e) {
        super(e);
    }
}
