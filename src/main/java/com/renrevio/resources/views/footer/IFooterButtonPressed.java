/*
 * Callbacks that FooterView sends when its right or left button is clicked.
 */
package com.renrevio.resources.views.footer;

public interface IFooterButtonPressed {

    void onPressFooterNext();
    void onPressFooterBack();
}
