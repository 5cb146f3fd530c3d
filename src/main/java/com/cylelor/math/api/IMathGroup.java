package com.cylelor.math.api;

import java.math.BigDecimal;

/**
 * Represents a group of elements inside the math parentheses signs, Mostly usable for operator priority.
 */
public interface IMathGroup {

    /**
     * Calculates the result of this group and it's sub-groups
     * @return the calculated result
     */
    BigDecimal eval();

}
