/*
 * Prints the boolean false to standard output and does nothing else.
 */
package com.renrevio.resources.utils.validators;

public class Test {

    public static void main(String[] args) {
        System.out.print(false);
    }
}
