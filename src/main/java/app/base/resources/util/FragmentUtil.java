/*
 * Adds a fragment to a container view under a tag in one transaction.
 */
package app.base.resources.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtil {
    public static void addFragment(FragmentManager manager, Fragment fragment, String tag, int containerId) {
        // commit is asynchronous, and it throws if the activity has already saved its state.
        manager.beginTransaction().add(containerId, fragment, tag).commit();
    }
}
