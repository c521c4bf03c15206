/*
 * An activity with no behaviour of its own; the tests expect the main screen's second button to
 * start it.
 */
package com.brironor.pistolbuilder;

public class NewLoadBuild extends android.support.v4.app.FragmentActivity {
}
