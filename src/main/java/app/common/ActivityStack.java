/*
 * Keeps a process-wide stack of base activities so callers can close them together, either every
 * entry or every entry except the main screen.
 */
package app.common;

import com.fennolix.app.MainActivity;
import com.fennolix.app.base.BaseActivity;

import java.util.Stack;

public class ActivityStack {
    public static Stack<BaseActivity> activities = new Stack<>();

    public static void finishAllExceptMain() {
        for (BaseActivity activity : activities) {
            // Any MainActivity is skipped; every other entry gets finish(), even one that is
            // already finishing.
            if (activity instanceof MainActivity && (activity instanceof MainActivity || activity.isFinishing())) {
                continue;
            }
            activity.finish();
        }
    }

    public static void finishAll() {
        for (BaseActivity activity : activities) {
            if (!activity.isFinishing())
                activity.finish();
        }
    }
}
