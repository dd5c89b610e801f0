/*
 * Forwards to app.base.resources.util.FragmentUtil.addFragment, which adds the fragment and
 * commits.
 */
package app.common.resources.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtil {
    public static void addFragment(FragmentManager manager, Fragment fragment, String tag, int containerId) {
        app.base.resources.util.FragmentUtil.addFragment(manager, fragment, tag, containerId);
    }
}
