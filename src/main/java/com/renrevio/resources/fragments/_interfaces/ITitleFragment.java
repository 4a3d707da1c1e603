/*
 * Contract for a fragment that supplies a title string through getFragmentTitle.
 */
package com.renrevio.resources.fragments._interfaces;

public interface ITitleFragment {
    String getFragmentTitle();
}
