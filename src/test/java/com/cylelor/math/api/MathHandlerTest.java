/*
 * Checks precedence, left associativity, a parenthesised leading minus and DECIMAL64 division,
 * plus rejection of malformed input.
 */
package com.cylelor.math.api;

import org.junit.Test;

import static org.junit.Assert.*;

public class MathHandlerTest {

    private static String eval(String expr) {
        return IMathHandler.getMathHandler().parse(expr).eval().toString();
    }

    @Test
    public void evaluates() {
        assertEquals("14", eval("2 + 3 * 4"));
        assertEquals("2", eval("8 - 3 - 3"));
        // Here 2.0 * 3 gives 6.0, whose scale survives the division, so the result prints as 3.0.
        assertEquals("3.0", eval("((1.5 + 0.5) * (-1 + 4)) / 2"));
        assertEquals("0.3333333333333333", eval("1 / 3"));
    }

    @Test
    public void rejectsMalformed() {
        // The cases are empty text, unbalanced parentheses on either side, a missing operand, a
        // non-number, and two numbers with no operator.
        for (String expr : new String[] {"", "(1 + 2", "1 + 2)", "1 +", "2 * x", "1 2"}) {
            assertThrows(MathExpressionParseException.class, () -> eval(expr));
        }
    }
}
