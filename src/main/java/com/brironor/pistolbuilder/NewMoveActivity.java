/*
 * An activity with no behaviour of its own; the tests expect the main screen's first button to
 * start it.
 */
package com.brironor.pistolbuilder;

public class NewMoveActivity extends android.support.v4.app.FragmentActivity {
}
