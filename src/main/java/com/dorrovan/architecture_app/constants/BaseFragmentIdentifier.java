/*
 * Identifies a fragment through an enum constant, typed as raw Enum so any enum type fits.
 */
package com.dorrovan.architecture_app.constants;

public interface BaseFragmentIdentifier {

    Enum getFragmentID();
}
