/*
 * Parses an arithmetic expression into a tree of IMathGroup lambdas. It splits recursively at the
 * rightmost top-level operator of lowest precedence, then unwraps outer parentheses, then reads a
 * BigDecimal literal.
 */
package com.cylelor.math.impl;

import com.cylelor.math.api.*;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Splits an expression at its last lowest-priority operator
 */
public class MathHandlerImpl implements IMathHandler {

    /** The shared instance */
    public static final MathHandlerImpl INSTANCE = new MathHandlerImpl();

    @Override
    public IMathGroup parse(String expr) {
        String e = expr.trim();
        int depth = 0, split = 0, rank = 0;
        // The scan stops once depth goes negative, so a stray ')' leaves depth at -1 and is
        // rejected below.
        for (int i = 0; i < e.length() && depth >= 0; i++) {
            char c = e.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            // -1 for no operator, 0 for * and /, 1 for + and -
            int r = "*/+-".indexOf(c) >> 1;
            // Using >= lets a later operator of equal rank replace an earlier one, giving left
            // associativity: "8 - 3 - 3" splits at the second '-', so it computes (8 - 3) - 3 = 2.
            // The i > 0 test skips a leading unary minus.
            if (depth == 0 && i > 0 && r >= rank) {
                rank = r;
                split = i;
            }
        }
        if (depth != 0) {
            throw new MathExpressionParseException(expr);
        }
        if (split > 0) {
            IMathGroup a = parse(e.substring(0, split)), b = parse(e.substring(split + 1));
            char op = e.charAt(split);
            // Both subtrees are evaluated again on each eval(); only division rounds, to 16
            // significant digits via DECIMAL64.
            return () -> op == '+' ? a.eval().add(b.eval()) : op == '-' ? a.eval().subtract(b.eval())
                    : op == '*' ? a.eval().multiply(b.eval()) : a.eval().divide(b.eval(), MathContext.DECIMAL64);
        }
        // This is reached only when no operator sits at depth zero, as in "(1 + 2)".
        if (e.startsWith("(") && e.endsWith(")")) {
            return parse(e.substring(1, e.length() - 1));
        }
        try {
            BigDecimal n = new BigDecimal(e);
            return () -> n;
        } catch (NumberFormatException ex) {
            // This catches empty operands, such as the right side of "1 +", and text like "x".
            throw new MathExpressionParseException(ex);
        }
    }
}
