/*
 * Callback that passes the position of a clicked list item back to its host.
 */
package com.app.learn_english.grammer.Interfac;

public interface ClickInterface {
    void OnClickInterface(int position);
}
