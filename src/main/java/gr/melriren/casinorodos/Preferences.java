/*
 * Single shared-preference string holding the player code used by MyPointsActivity.
 */
package gr.melriren.casinorodos;

import com.googlecode.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(value=SharedPref.Scope.UNIQUE)
public interface Preferences {
    String code();
}
