// Stand-in for a bundled library's internals (the support library's fragment manager) that
// BackgroundTask and DeferredCallTask run against: the pending actions and the back stack of
// named entries.
package unnamed;

import android.os.Handler;
import java.util.ArrayList;

class Worker {
    /** The activity that hosts the fragments, with the handler of its main thread. */
    static final class Host {
        final Handler handler;

        Host(Handler handler) {
            this.handler = handler;
        }
    }

    final Host host;
    final ArrayList<Runnable> pendingActions = new ArrayList<>();
    final ArrayList<String> backStack = new ArrayList<>();

    Worker(Handler handler) {
        this.host = new Host(handler);
    }

    /** Runs the pending actions, including those they add; tells whether there were any. */
    boolean runTask() {
        // This runs on any thread and allows re-entry; the support library throws
        // IllegalStateException off the main thread or on recursive entry.
        boolean ran = false;
        while (true) {
            Runnable[] actions;
            synchronized (this) {
                if (pendingActions.isEmpty()) {
                    return ran;
                }
                actions = pendingActions.toArray(new Runnable[0]);
                pendingActions.clear();
            }
            for (Runnable action : actions) {
                action.run();
            }
            ran = true;
        }
    }

    /**
     * Pops the top entry when name is null and id negative; else the entries above the one named
     * (or at index id), and that one too when flags has bit 1. Tells whether anything was popped.
     */
    boolean popBackStackState(Handler handler, String name, int id, int flags) {
        if (name == null && id < 0) {
            if (backStack.isEmpty()) {
                return false;
            }
            backStack.remove(backStack.size() - 1);
            return true;
        }
        int index = name != null ? backStack.lastIndexOf(name) : (id < backStack.size() ? id : -1);
        if (index < 0) {
            return false;
        }
        int keep = (flags & 1) != 0 ? index : index + 1;
        if (keep == backStack.size()) {
            return false;
        }
        backStack.subList(keep, backStack.size()).clear();
        return true;
    }
}
