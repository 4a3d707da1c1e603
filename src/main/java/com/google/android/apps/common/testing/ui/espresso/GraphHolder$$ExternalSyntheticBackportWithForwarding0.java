/*
 * Declares an empty final class with no members and no behavior.
 */
package com.google.android.apps.common.testing.ui.espresso;

public final /* synthetic */ class GraphHolder$$ExternalSyntheticBackportWithForwarding0 {
}
