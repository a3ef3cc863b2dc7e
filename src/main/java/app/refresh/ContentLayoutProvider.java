/*
 * Exposes the ViewGroup that refresh headers receive when they are initialized, start animating or
 * finish.
 */
package app.refresh;

import android.view.ViewGroup;

public interface ContentLayoutProvider {

   ViewGroup getLayout();

}
