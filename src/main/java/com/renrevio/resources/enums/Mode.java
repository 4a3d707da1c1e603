/*
 * Declares four enum constants; their declaration order fixes each constant's ordinal value.
 */
package com.renrevio.resources.enums;

public enum Mode {
    FEE_PAYMENT,
    FEE_PAYMENT_USER_SUMM,
    DOMAINS_PROLONGATION,
    DOMAINS_REGISTRATION,
}
