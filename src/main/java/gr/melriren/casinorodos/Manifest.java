/*
 * Constant strings naming two custom permissions under the app's package, nested in a permission
 * class.
 */
package gr.melriren.casinorodos;

public final class Manifest {

    public static final class permission {

        public static final String MAPS_RECEIVE = "gr.melriren.casinorodos.permission.MAPS_RECEIVE";

        public static final String C2D_MESSAGE = "gr.melriren.casinorodos.permission.C2D_MESSAGE";
    }

}
