package com.cylelor.math.api;

import com.cylelor.math.impl.MathHandlerImpl;

/**
 * The class responsible for parsing expressions into {@link IMathGroup}'s
 */
public interface IMathHandler {

    /**
     * Parses a string expression into an {@link IMathGroup} instance ready to evaluate
     * @param expr String parseable math expression
     * @return A group containing expression-wise elements
     */
    IMathGroup parse(String expr);

    /**
     * @return An instance of {@code IMathHandler}
     */
    static IMathHandler getMathHandler() {
        // Returns the shared static instance from MathHandlerImpl instead of creating a new
        // handler on each call.
        return MathHandlerImpl.INSTANCE;
    }
}
